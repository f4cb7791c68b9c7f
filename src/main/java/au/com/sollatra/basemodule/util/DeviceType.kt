package au.com.sollatra.basemodule.util

import android.content.Context

/** The device type the web pages and APIs take: "Tablet" or "Phone" (DeviceUtils.getDeviceType). */
@JvmName("deviceTypeOf")
fun getDeviceType(context: Context?): String = DeviceUtils.getDeviceType(context)

fun Context.getDeviceType(): String = DeviceUtils.getDeviceType(this)
