// Stand-in for the Amazon Chime SDK's com.amazonaws.services.chime.sdk.meetings.session.MeetingSessionStatusCode
// (software.aws.chimesdk:amazon-chime-sdk, not served).
package com.amazonaws.services.chime.sdk.meetings.session;

public enum MeetingSessionStatusCode {
    OK,
    AudioDisconnected,
    AudioAuthenticationRejected
}
