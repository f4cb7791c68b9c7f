package au.com.sollatra.basemodule.util

import android.content.Context

/** The app's version name (as the store shows it), or null when the package cannot be read. */
fun Context.getAppVersionName(): String? =
    runCatching { packageManager.getPackageInfo(packageName, 0).versionName }.getOrNull()

@JvmName("appVersionNameOf")
fun getAppVersionName(context: Context?): String? = context?.getAppVersionName()
