// Stand-in for the Amazon Chime SDK's com.amazonaws.services.chime.sdk.meetings.utils.logger.LogLevel
// (software.aws.chimesdk:amazon-chime-sdk, not served).
package com.amazonaws.services.chime.sdk.meetings.utils.logger;

public enum LogLevel {
    VERBOSE,
    DEBUG,
    INFO,
    WARN,
    ERROR,
    OFF
}
