// Stand-in for the Amazon Chime SDK's com.amazonaws.services.chime.sdk.meetings.utils.logger.ConsoleLogger
// (software.aws.chimesdk:amazon-chime-sdk, not served). Logs to android.util.Log at or above its level.
package com.amazonaws.services.chime.sdk.meetings.utils.logger;

import android.util.Log;

public class ConsoleLogger implements Logger {
    private final LogLevel level;

    public ConsoleLogger(LogLevel level) {
        this.level = level;
    }

    @Override
    public void info(String tag, String msg) {
        if (level.compareTo(LogLevel.INFO) <= 0) {
            Log.i(tag, msg);
        }
    }

    @Override
    public void error(String tag, String msg) {
        if (level.compareTo(LogLevel.ERROR) <= 0) {
            Log.e(tag, msg);
        }
    }
}
