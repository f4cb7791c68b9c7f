// Stand-in for the Amazon Chime SDK's com.amazonaws.services.chime.sdk.meetings.session.MeetingSessionConfiguration
// (software.aws.chimesdk:amazon-chime-sdk, not served).
package com.amazonaws.services.chime.sdk.meetings.session;

public final class MeetingSessionConfiguration {
    private final CreateMeetingResponse createMeetingResponse;
    private final CreateAttendeeResponse createAttendeeResponse;

    public MeetingSessionConfiguration(CreateMeetingResponse createMeetingResponse,
            CreateAttendeeResponse createAttendeeResponse) {
        this.createMeetingResponse = createMeetingResponse;
        this.createAttendeeResponse = createAttendeeResponse;
    }

    public String getMeetingId() {
        return createMeetingResponse.getMeeting().getMeetingId();
    }

    Attendee getAttendee() {
        return createAttendeeResponse.getAttendee();
    }
}
