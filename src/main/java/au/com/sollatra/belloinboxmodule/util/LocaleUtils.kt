package au.com.sollatra.belloinboxmodule.util

import android.content.Context
import java.util.Locale

/** The device's first configured locale, for formatting and the Accept-Language header. */
fun Context.getDeviceLocale(): Locale = resources.configuration.locales[0] ?: Locale.getDefault()

@JvmName("getDeviceLocaleOf")
fun getDeviceLocale(context: Context): Locale? = context.getDeviceLocale()
