/*
 * Implements DeviceInfo by reading the screen size from display metrics, identifiers from the
 * manifest meta-data bundle and package info, and version strings from the ad SDK and the OS. Each
 * string getter that reads a nullable source falls back to an empty string instead of returning
 * null.
 */
package com.jalsalin.fuseappsdk

import android.content.Context
import android.content.pm.PackageInfo
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import com.google.android.gms.ads.MobileAds
import com.newrelic.agent.android.instrumentation.Instrumented
import com.jalsalin.fuseappsdk.utils.DisplayUtils
import com.jalsalin.mobile.shared.DeviceInfo

@Instrumented
class AppEnvironment(
    private val context: Context? = null,
    private val packageInfo: PackageInfo? = null,
    private val metaData: Bundle? = null,
    private val displayMetrics: DisplayMetrics = Resources.getSystem().displayMetrics
) : DeviceInfo {

    /**
     * DisplayUtils converts the raw pixel height to an Int in dp. With the default metrics this is
     * the system display, not any particular window.
     */
    override fun screenHeight(): Int {
        return DisplayUtils.pxToDpInt(displayMetrics.heightPixels)
    }
    override fun screenWidth(): Int {
        return DisplayUtils.pxToDpInt(displayMetrics.widthPixels)
    }
    /**
     * Bundle.getInt returns 0 when the key is absent, so a bundle without the key gives "0". Only
     * a null bundle gives the empty string.
     */
    override fun tagId(): String {
        return metaData?.getInt("com.jalsalin.mobile.TAG_ID")?.toString() ?: ""
    }

    override fun prebidVersion(): String {
        return "3.2.0"
    }

    /**
     * Delegates to FuseSDK, so the result depends on that object's state and not on anything held
     * here.
     */
    override fun isTestMode(): Boolean {
        return FuseSDK.isTestDevice()
    }

    override fun tenantCode(): String {
        return metaData?.getString("com.jalsalin.mobile.TENANT_CODE") ?: ""
    }

    override fun gamSdkVersion(): String {
       return MobileAds.getVersion().toString()
    }

    /**
     * This is recomputed on each read. A null versionName also falls back to "".
     */
    override val appVersion: String get() {
        return packageInfo?.versionName ?: ""
    }

    override fun gamId(): String {
        return metaData?.getString("com.google.android.gms.ads.APPLICATION_ID") ?: ""
    }

    override fun platformVersion(): String {
        return Build.VERSION.RELEASE
    }

    override fun appId(): String {
        return packageInfo?.packageName ?: ""
    }

    override fun platform(): String {
        return "Android"
    }

    override fun fuseSdkVersion(): String {
        return "2.4.0"
    }
}
