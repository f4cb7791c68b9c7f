/*
 * Describes the app, device, SDK and tenant details that the debug section and telemetry read, as
 * string, integer and flag getters.
 */
package com.jalsalin.mobile.shared

interface DeviceInfo {
    val appVersion: String

    fun platform(): String

    fun platformVersion(): String

    fun tagId(): String

    fun gamId(): String

    fun gamSdkVersion(): String

    fun fuseSdkVersion(): String

    fun prebidVersion(): String

    fun screenWidth(): Int

    fun screenHeight(): Int

    fun tenantCode(): String

    fun appId(): String

    fun isTestMode(): Boolean
}
