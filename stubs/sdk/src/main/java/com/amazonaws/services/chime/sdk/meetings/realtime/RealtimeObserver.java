// Stand-in for the Amazon Chime SDK's com.amazonaws.services.chime.sdk.meetings.realtime.RealtimeObserver
// (software.aws.chimesdk:amazon-chime-sdk, not served). Volume updates use the app's own copy of the SDK's VolumeUpdate (app.meeting.events).
package com.amazonaws.services.chime.sdk.meetings.realtime;

import app.meeting.events.VolumeUpdate;

import com.amazonaws.services.chime.sdk.meetings.audiovideo.AttendeeInfo;
import com.amazonaws.services.chime.sdk.meetings.audiovideo.SignalUpdate;

public interface RealtimeObserver {
    void onVolumeChanged(VolumeUpdate[] volumeUpdates);

    void onSignalStrengthChanged(SignalUpdate[] signalUpdates);

    void onAttendeesJoined(AttendeeInfo[] attendeeInfo);

    void onAttendeesLeft(AttendeeInfo[] attendeeInfo);

    void onAttendeesDropped(AttendeeInfo[] attendeeInfo);

    void onAttendeesMuted(AttendeeInfo[] attendeeInfo);

    void onAttendeesUnmuted(AttendeeInfo[] attendeeInfo);
}
