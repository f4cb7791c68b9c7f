/*
 * Translates FuseLogLevel into the log levels of the DTB and Prebid SDKs. Neither when has an else
 * branch, so each FuseLogLevel value must be mapped explicitly for the code to compile.
 */
package com.jalsalin.fuseappsdk.utils

import com.amazon.device.ads.DTBLogLevel
import com.jalsalin.mobile.shared.logger.FuseLogLevel
import org.prebid.mobile.PrebidMobile

fun FuseLogLevel.toDtbLogLevel(): DTBLogLevel = when (this) {
    FuseLogLevel.ERROR -> DTBLogLevel.Error
    FuseLogLevel.WARNING -> DTBLogLevel.Warn
    FuseLogLevel.INFO -> DTBLogLevel.Info
    FuseLogLevel.DEBUG -> DTBLogLevel.Debug
    // VERBOSE maps to All, the widest DTB level.
    FuseLogLevel.VERBOSE -> DTBLogLevel.All
}


fun FuseLogLevel.toPrebidLogLevel(): PrebidMobile.LogLevel {
    return when (this) {
        FuseLogLevel.ERROR -> PrebidMobile.LogLevel.ERROR
        FuseLogLevel.WARNING -> PrebidMobile.LogLevel.WARN
        // Prebid gets no info level here: INFO maps to WARN and VERBOSE to DEBUG.
        FuseLogLevel.INFO -> PrebidMobile.LogLevel.WARN
        FuseLogLevel.DEBUG -> PrebidMobile.LogLevel.DEBUG
        FuseLogLevel.VERBOSE -> PrebidMobile.LogLevel.DEBUG
    }
}
