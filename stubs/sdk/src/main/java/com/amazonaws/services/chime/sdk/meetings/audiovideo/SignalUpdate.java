// Stand-in for the Amazon Chime SDK's com.amazonaws.services.chime.sdk.meetings.audiovideo.SignalUpdate
// (software.aws.chimesdk:amazon-chime-sdk, not served). The code names it only as a type.
package com.amazonaws.services.chime.sdk.meetings.audiovideo;

public final class SignalUpdate {
    private SignalUpdate() {
    }
}
