package au.com.sollatra.bellobasemodule.util

import android.content.Context
import au.com.sollatra.basemodule.util.DeviceUtils

/**
 * The small null helpers the inbox and its compose components call. A null receiver falls back to
 * the given value; a string counts as present only when it is neither null nor empty.
 */
fun <T> T?.orElse(value: T): T = this ?: value

@JvmName("orElseOf")
fun <T> orElse(value: T?, default: T): T = value ?: default

fun String?.isNotNullNotEmpty(): Boolean = !this.isNullOrEmpty()

val String?.isNotNullNotEmpty: Boolean
    @JvmName("isNotNullNotEmptyValue") get() = !this.isNullOrEmpty()

@JvmName("isNotNullNotEmptyOf")
fun isNotNullNotEmpty(value: String?): Boolean = !value.isNullOrEmpty()

/** The device class comes from the base module's check, so both modules agree on what a tablet is. */
fun Context.isTablet(): Boolean = DeviceUtils.isTablet(this)

@JvmName("isTabletOf")
fun isTablet(context: Context?): Boolean = DeviceUtils.isTablet(context)
