// Stand-in for the Amazon Chime SDK's com.amazonaws.services.chime.sdk.meetings.audiovideo.AudioVideoFacade
// (software.aws.chimesdk:amazon-chime-sdk, not served). Audio session control, mute and observers of a meeting session.
package com.amazonaws.services.chime.sdk.meetings.audiovideo;

import com.amazonaws.services.chime.sdk.meetings.realtime.RealtimeObserver;

public interface AudioVideoFacade {
    void start();

    void stop();

    boolean realtimeLocalMute();

    boolean realtimeLocalUnmute();

    boolean realtimeSetVoiceFocusEnabled(boolean enabled);

    void addAudioVideoObserver(AudioVideoObserver observer);

    void removeAudioVideoObserver(AudioVideoObserver observer);

    void addRealtimeObserver(RealtimeObserver observer);

    void removeRealtimeObserver(RealtimeObserver observer);
}
