// Stand-in for the Amazon Chime SDK's com.amazonaws.services.chime.sdk.meetings.audiovideo.AttendeeInfo
// (software.aws.chimesdk:amazon-chime-sdk, not served).
package com.amazonaws.services.chime.sdk.meetings.audiovideo;

import java.util.Objects;

public final class AttendeeInfo {
    private final String attendeeId;
    private final String externalUserId;

    public AttendeeInfo(String attendeeId, String externalUserId) {
        this.attendeeId = attendeeId;
        this.externalUserId = externalUserId;
    }

    public String getAttendeeId() {
        return attendeeId;
    }

    public String getExternalUserId() {
        return externalUserId;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AttendeeInfo && Objects.equals(attendeeId, ((AttendeeInfo) other).attendeeId)
                && Objects.equals(externalUserId, ((AttendeeInfo) other).externalUserId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(attendeeId, externalUserId);
    }
}
