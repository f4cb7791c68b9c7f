// Stand-in for the Amazon Chime SDK's com.amazonaws.services.chime.sdk.meetings.session.DefaultMeetingSession
// (software.aws.chimesdk:amazon-chime-sdk, not served). There is no Chime media server here: start() reports that the audio session is
// connecting, then that it stopped with AudioDisconnected, as the real SDK does when it cannot connect.
package com.amazonaws.services.chime.sdk.meetings.session;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amazonaws.services.chime.sdk.meetings.audiovideo.AudioVideoFacade;
import com.amazonaws.services.chime.sdk.meetings.audiovideo.AudioVideoObserver;
import com.amazonaws.services.chime.sdk.meetings.realtime.RealtimeObserver;
import com.amazonaws.services.chime.sdk.meetings.utils.logger.Logger;

import java.util.concurrent.CopyOnWriteArrayList;

public class DefaultMeetingSession implements MeetingSession {
    private static final String TAG = "DefaultMeetingSession";

    private final MeetingSessionConfiguration configuration;
    private final Logger logger;
    private final AudioVideoFacade audioVideo = new OfflineAudioVideo();

    public DefaultMeetingSession(MeetingSessionConfiguration configuration, Logger logger, Context context) {
        this.configuration = configuration;
        this.logger = logger;
    }

    @Override
    public AudioVideoFacade getAudioVideo() {
        return audioVideo;
    }

    private final class OfflineAudioVideo implements AudioVideoFacade {
        private final CopyOnWriteArrayList<AudioVideoObserver> audioVideoObservers = new CopyOnWriteArrayList<>();
        private final CopyOnWriteArrayList<RealtimeObserver> realtimeObservers = new CopyOnWriteArrayList<>();
        private final Handler mainHandler = new Handler(Looper.getMainLooper());
        private boolean muted;

        @Override
        public void start() {
            logger.info(TAG, "Starting audio for meeting " + configuration.getMeetingId());
            mainHandler.post(() -> {
                for (AudioVideoObserver observer : audioVideoObservers) {
                    observer.onAudioSessionStartedConnecting(false);
                }
                logger.error(TAG, "Cannot connect to the meeting's audio host");
                MeetingSessionStatus status = new MeetingSessionStatus(MeetingSessionStatusCode.AudioDisconnected);
                for (AudioVideoObserver observer : audioVideoObservers) {
                    observer.onAudioSessionStopped(status);
                }
            });
        }

        @Override
        public void stop() {
            logger.info(TAG, "Stopping audio");
        }

        @Override
        public boolean realtimeLocalMute() {
            muted = true;
            return true;
        }

        @Override
        public boolean realtimeLocalUnmute() {
            muted = false;
            return true;
        }

        /** Voice Focus needs a started audio session; none starts here. */
        @Override
        public boolean realtimeSetVoiceFocusEnabled(boolean enabled) {
            return false;
        }

        @Override
        public void addAudioVideoObserver(AudioVideoObserver observer) {
            audioVideoObservers.add(observer);
        }

        @Override
        public void removeAudioVideoObserver(AudioVideoObserver observer) {
            audioVideoObservers.remove(observer);
        }

        @Override
        public void addRealtimeObserver(RealtimeObserver observer) {
            realtimeObservers.add(observer);
        }

        @Override
        public void removeRealtimeObserver(RealtimeObserver observer) {
            realtimeObservers.remove(observer);
        }
    }
}
