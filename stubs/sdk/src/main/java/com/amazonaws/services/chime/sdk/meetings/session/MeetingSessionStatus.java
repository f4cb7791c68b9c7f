// Stand-in for the Amazon Chime SDK's com.amazonaws.services.chime.sdk.meetings.session.MeetingSessionStatus
// (software.aws.chimesdk:amazon-chime-sdk, not served).
package com.amazonaws.services.chime.sdk.meetings.session;

public final class MeetingSessionStatus {
    private final MeetingSessionStatusCode statusCode;

    public MeetingSessionStatus(MeetingSessionStatusCode statusCode) {
        this.statusCode = statusCode;
    }

    public MeetingSessionStatusCode getStatusCode() {
        return statusCode;
    }
}
