// Stand-in for the Amazon Chime SDK's com.amazonaws.services.chime.sdk.meetings.session.MeetingSession
// (software.aws.chimesdk:amazon-chime-sdk, not served).
package com.amazonaws.services.chime.sdk.meetings.session;

import com.amazonaws.services.chime.sdk.meetings.audiovideo.AudioVideoFacade;

public interface MeetingSession {
    AudioVideoFacade getAudioVideo();
}
