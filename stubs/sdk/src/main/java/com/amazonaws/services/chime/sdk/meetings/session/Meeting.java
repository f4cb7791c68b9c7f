// Stand-in for the Amazon Chime SDK's com.amazonaws.services.chime.sdk.meetings.session.Meeting
// (software.aws.chimesdk:amazon-chime-sdk, not served).
package com.amazonaws.services.chime.sdk.meetings.session;

/**
 * Equality is by reference here; the SDK's data class compares all fields.
 */
public final class Meeting {
    private final String externalMeetingId;
    private final MediaPlacement mediaPlacement;
    private final String mediaRegion;
    private final String meetingId;

    public Meeting(String externalMeetingId, MediaPlacement mediaPlacement, String mediaRegion, String meetingId) {
        this.externalMeetingId = externalMeetingId;
        this.mediaPlacement = mediaPlacement;
        this.mediaRegion = mediaRegion;
        this.meetingId = meetingId;
    }

    public String getExternalMeetingId() {
        return externalMeetingId;
    }

    public MediaPlacement getMediaPlacement() {
        return mediaPlacement;
    }

    public String getMediaRegion() {
        return mediaRegion;
    }

    public String getMeetingId() {
        return meetingId;
    }
}
