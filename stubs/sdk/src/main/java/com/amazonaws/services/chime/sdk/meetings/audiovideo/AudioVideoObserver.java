// Stand-in for the Amazon Chime SDK's com.amazonaws.services.chime.sdk.meetings.audiovideo.AudioVideoObserver
// (software.aws.chimesdk:amazon-chime-sdk, not served).
package com.amazonaws.services.chime.sdk.meetings.audiovideo;

import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.RemoteVideoSource;
import com.amazonaws.services.chime.sdk.meetings.session.MeetingSessionStatus;

import java.util.List;

public interface AudioVideoObserver {
    void onAudioSessionStartedConnecting(boolean reconnecting);

    void onAudioSessionStarted(boolean reconnecting);

    void onAudioSessionDropped();

    void onAudioSessionStopped(MeetingSessionStatus sessionStatus);

    void onAudioSessionCancelledReconnect();

    void onConnectionRecovered();

    void onConnectionBecamePoor();

    void onVideoSessionStartedConnecting();

    void onVideoSessionStarted(MeetingSessionStatus sessionStatus);

    void onVideoSessionStopped(MeetingSessionStatus sessionStatus);

    void onRemoteVideoSourceAvailable(List<RemoteVideoSource> sources);

    void onRemoteVideoSourceUnavailable(List<RemoteVideoSource> sources);

    void onCameraSendAvailabilityUpdated(boolean available);
}
