// Stand-in for the Amazon Chime SDK's com.amazonaws.services.chime.sdk.meetings.session.MediaPlacement
// (software.aws.chimesdk:amazon-chime-sdk, not served). Where a meeting's audio is hosted.
package com.amazonaws.services.chime.sdk.meetings.session;

public final class MediaPlacement {
    private final String audioFallbackUrl;
    private final String audioHostUrl;

    public MediaPlacement(String audioFallbackUrl, String audioHostUrl) {
        this.audioFallbackUrl = audioFallbackUrl;
        this.audioHostUrl = audioHostUrl;
    }

    public String getAudioFallbackUrl() {
        return audioFallbackUrl;
    }

    public String getAudioHostUrl() {
        return audioHostUrl;
    }
}
