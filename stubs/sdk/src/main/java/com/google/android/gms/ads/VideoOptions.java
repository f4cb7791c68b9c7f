// Stand-in for the Google Mobile Ads SDK's com.google.android.gms.ads.VideoOptions
// (com.google.android.gms:play-services-ads-api, not served).
package com.google.android.gms.ads;

/**
 * Keeps startMuted, true by default as in the SDK, but has no getter, so the setting has no
 * effect.
 */
public final class VideoOptions {
    private final boolean startMuted;

    private VideoOptions(Builder builder) {
        this.startMuted = builder.startMuted;
    }

    public static final class Builder {
        private boolean startMuted = true;

        public Builder setStartMuted(boolean startMuted) {
            this.startMuted = startMuted;
            return this;
        }

        public VideoOptions build() {
            return new VideoOptions(this);
        }
    }
}
