// Stand-in for the Amazon Chime SDK's com.amazonaws.services.chime.sdk.meetings.audiovideo.VolumeLevel
// (software.aws.chimesdk:amazon-chime-sdk, not served).
package com.amazonaws.services.chime.sdk.meetings.audiovideo;

public enum VolumeLevel {
    Muted,
    NotSpeaking,
    Low,
    Medium,
    High
}
