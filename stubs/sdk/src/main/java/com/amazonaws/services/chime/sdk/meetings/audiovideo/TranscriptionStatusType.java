// Stand-in for the Amazon Chime SDK's com.amazonaws.services.chime.sdk.meetings.audiovideo.TranscriptionStatusType
// (software.aws.chimesdk:amazon-chime-sdk, not served).
package com.amazonaws.services.chime.sdk.meetings.audiovideo;

public enum TranscriptionStatusType {
    Started,
    Interrupted,
    Resumed,
    Stopped,
    Failed
}
