// Stand-in for the Amazon Chime SDK's com.amazonaws.services.chime.sdk.meetings.session.CreateMeetingResponse
// (software.aws.chimesdk:amazon-chime-sdk, not served).
package com.amazonaws.services.chime.sdk.meetings.session;

public final class CreateMeetingResponse {
    private final Meeting meeting;

    public CreateMeetingResponse(Meeting meeting) {
        this.meeting = meeting;
    }

    public Meeting getMeeting() {
        return meeting;
    }
}
