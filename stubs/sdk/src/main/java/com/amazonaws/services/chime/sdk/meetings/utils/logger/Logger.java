// Stand-in for the Amazon Chime SDK's com.amazonaws.services.chime.sdk.meetings.utils.logger.Logger
// (software.aws.chimesdk:amazon-chime-sdk, not served).
package com.amazonaws.services.chime.sdk.meetings.utils.logger;

public interface Logger {
    void info(String tag, String msg);

    void error(String tag, String msg);
}
