package com.jalsalin.mobile.shared.utils

import android.os.Build

/**
 * The device line of an event's description.
 */
internal object DeviceInfo {
    fun summary(): String = "${Build.MANUFACTURER} ${Build.MODEL}, Android ${Build.VERSION.RELEASE} (API ${Build.VERSION.SDK_INT})"
}
