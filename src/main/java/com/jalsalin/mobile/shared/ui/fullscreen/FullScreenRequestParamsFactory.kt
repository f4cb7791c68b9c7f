/*
 * Turns a zone, ad type and ad params into request parameters, filling the Prebid and Amazon
 * identifiers from the most recent config it was notified of.
 */
package com.jalsalin.mobile.shared.ui.fullscreen

import app.config6.AdZone
import app.config6.FuseAmazonConfig
import app.config6.FuseConfig
import app.config6.FusePrebidConfig
import com.jalsalin.mobile.shared.config.ConfigListener
import com.jalsalin.mobile.shared.ui.AdParams

class FullScreenRequestParamsFactory : ConfigListener {
    private var amazonSlots: FuseAmazonConfig? = null
    private var prebidConfigs: FusePrebidConfig? = null

    fun createParams(
        zone: AdZone,
        adType: FuseFullScreenAdType,
        params: AdParams?,
    ): GamFullScreenRequestParams {
        val adUnitId = zone.adUnitIdFor(params)
        var prebidConfigId: String? = null
        var amazonSlotUuid: String? = null
        // A missing config, a missing fullscreen map or no entry for the type leaves that id null;
        // before any onConfigChanged call both ids are null.
        prebidConfigs?.fullscreen?.get(adType)?.let { prebidConfigId = it }
        amazonSlots?.fullscreen?.get(adType)?.let { amazonSlotUuid = it }

        return GamFullScreenRequestParams(adUnitId, adType, prebidConfigId, amazonSlotUuid, params)
    }

    override fun onConfigChanged(config: FuseConfig) {
        amazonSlots = config.amazon
        prebidConfigs = config.prebid
    }
}
