// Stand-in for the Amazon Chime SDK's com.amazonaws.services.chime.sdk.meetings.audiovideo.video.RemoteVideoSource
// (software.aws.chimesdk:amazon-chime-sdk, not served). The code names it only as a type; no video runs here.
package com.amazonaws.services.chime.sdk.meetings.audiovideo.video;

public final class RemoteVideoSource {
    private RemoteVideoSource() {
    }
}
