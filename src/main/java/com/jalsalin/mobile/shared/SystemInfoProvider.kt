/*
 * Turns a DeviceInfo into one debug section titled "System Info" whose twelve entries are all
 * strings.
 */
package com.jalsalin.mobile.shared

import com.jalsalin.mobile.shared.ui.DebugSectionProvider

class SystemInfoProvider(private val deviceInfo: DeviceInfo) : DebugSectionProvider {
    /**
     * Rebuilds the map on each call, so values reflect DeviceInfo at that moment. The screen size
     * is joined as width x height, e.g. 1080 and 2400 give "1080x2400", and the test flag becomes
     * "true" or "false".
     */
    override fun getSections(): List<DebugSectionProvider.Section> =
        listOf(
            DebugSectionProvider.Section(
                "System Info",
                mapOf(
                    "App ID" to deviceInfo.appId(),
                    "App Version" to deviceInfo.appVersion,
                    "Fuse SDK Version" to deviceInfo.fuseSdkVersion(),
                    "GAM ID" to deviceInfo.gamId(),
                    "GAM SDK Version" to deviceInfo.gamSdkVersion(),
                    "Platform" to deviceInfo.platform(),
                    "Platform Version" to deviceInfo.platformVersion(),
                    "Prebid SDK Version" to deviceInfo.prebidVersion(),
                    "Screen Size" to "${deviceInfo.screenWidth()}x${deviceInfo.screenHeight()}",
                    "Tag ID" to deviceInfo.tagId(),
                    "Tenant Code" to deviceInfo.tenantCode(),
                    "Test Mode" to deviceInfo.isTestMode().toString(),
                ),
            ),
        )
}
