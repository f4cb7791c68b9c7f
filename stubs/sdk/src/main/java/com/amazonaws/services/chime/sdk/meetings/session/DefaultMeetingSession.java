// Stand-in for the Amazon Chime SDK's com.amazonaws.services.chime.sdk.meetings.session.DefaultMeetingSession
// (software.aws.chimesdk:amazon-chime-sdk, not served). There is no Chime media server here: the sessions of one meeting meet
// in this process. start() connects the audio session (no audio is carried) and reports who is in the meeting, the local
// attendee included, as the real SDK does; the other sessions of the meeting hear that this attendee joined, and left on stop().
package com.amazonaws.services.chime.sdk.meetings.session;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amazonaws.services.chime.sdk.meetings.audiovideo.AttendeeInfo;
import com.amazonaws.services.chime.sdk.meetings.audiovideo.AudioVideoFacade;
import com.amazonaws.services.chime.sdk.meetings.audiovideo.AudioVideoObserver;
import com.amazonaws.services.chime.sdk.meetings.realtime.RealtimeObserver;
import com.amazonaws.services.chime.sdk.meetings.utils.logger.Logger;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * No onVolumeChanged or onSignalStrengthChanged call is ever made here, unlike the SDK, which
 * reports volume and signal to realtime observers while audio runs.
 */
public class DefaultMeetingSession implements MeetingSession {
    private static final String TAG = "DefaultMeetingSession";
    /** The started sessions of each meeting, by meeting id. */
    private static final Map<String, CopyOnWriteArrayList<InProcessAudioVideo>> MEETINGS = new ConcurrentHashMap<>();

    private final MeetingSessionConfiguration configuration;
    private final Logger logger;
    private final AudioVideoFacade audioVideo = new InProcessAudioVideo();

    public DefaultMeetingSession(MeetingSessionConfiguration configuration, Logger logger, Context context) {
        this.configuration = configuration;
        this.logger = logger;
    }

    @Override
    public AudioVideoFacade getAudioVideo() {
        return audioVideo;
    }

    private final class InProcessAudioVideo implements AudioVideoFacade {
        private final CopyOnWriteArrayList<AudioVideoObserver> audioVideoObservers = new CopyOnWriteArrayList<>();
        private final CopyOnWriteArrayList<RealtimeObserver> realtimeObservers = new CopyOnWriteArrayList<>();
        private final Handler mainHandler = new Handler(Looper.getMainLooper());
        private boolean muted;

        private AttendeeInfo self() {
            return new AttendeeInfo(configuration.getAttendee().getAttendeeId(), configuration.getAttendee().getExternalUserId());
        }

        @Override
        public void start() {
            logger.info(TAG, "Starting audio for meeting " + configuration.getMeetingId());
            mainHandler.post(() -> {
                CopyOnWriteArrayList<InProcessAudioVideo> meeting =
                        MEETINGS.computeIfAbsent(configuration.getMeetingId(), id -> new CopyOnWriteArrayList<>());
                if (meeting.contains(this)) return;
                for (AudioVideoObserver observer : audioVideoObservers) {
                    observer.onAudioSessionStartedConnecting(false);
                    observer.onAudioSessionStarted(false);
                }
                meeting.add(this);
                AttendeeInfo[] present = new AttendeeInfo[meeting.size()];
                for (int i = 0; i < present.length; i++) present[i] = meeting.get(i).self();
                for (RealtimeObserver observer : realtimeObservers) observer.onAttendeesJoined(present);
                for (InProcessAudioVideo other : meeting) {
                    if (other != this) other.realtimeObservers.forEach(o -> o.onAttendeesJoined(new AttendeeInfo[] {self()}));
                }
            });
        }

        @Override
        public void stop() {
            logger.info(TAG, "Stopping audio");
            CopyOnWriteArrayList<InProcessAudioVideo> meeting = MEETINGS.get(configuration.getMeetingId());
            if (meeting == null || !meeting.remove(this)) return;
            MeetingSessionStatus status = new MeetingSessionStatus(MeetingSessionStatusCode.OK);
            mainHandler.post(() -> {
                for (AudioVideoObserver observer : audioVideoObservers) observer.onAudioSessionStopped(status);
                for (InProcessAudioVideo other : meeting) other.realtimeObservers.forEach(o -> o.onAttendeesLeft(new AttendeeInfo[] {self()}));
            });
        }

        @Override
        public boolean realtimeLocalMute() {
            // Mute and unmute only set this flag: no realtime observer in any session hears of it,
            // unlike the SDK, where attendees get the change through onAttendeesMuted and
            // onAttendeesUnmuted.
            muted = true;
            return true;
        }

        @Override
        public boolean realtimeLocalUnmute() {
            muted = false;
            return true;
        }

        /** No audio is carried, so there is no voice to focus. */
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
