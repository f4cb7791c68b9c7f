// Stand-in for the Amazon Chime SDK's com.amazonaws.services.chime.sdk.meetings.session.Attendee
// (software.aws.chimesdk:amazon-chime-sdk, not served).
package com.amazonaws.services.chime.sdk.meetings.session;

/**
 * Equality is by reference here; the SDK compares the three fields.
 */
public final class Attendee {
    private final String attendeeId;
    private final String externalUserId;
    private final String joinToken;

    public Attendee(String attendeeId, String externalUserId, String joinToken) {
        this.attendeeId = attendeeId;
        this.externalUserId = externalUserId;
        this.joinToken = joinToken;
    }

    public String getAttendeeId() {
        return attendeeId;
    }

    public String getExternalUserId() {
        return externalUserId;
    }

    public String getJoinToken() {
        return joinToken;
    }
}
