/*
 * Builds a new AndroidFuseAdViewInstance for each createInstance call, and every instance shares
 * the context given to this factory.
 */
package com.jalsalin.fuseappsdk.ads.platform

import android.content.Context
import app.gamrequest.GamRequestParams
import app.gamrequest.AdSize2 as ResolvedAdSize
import app.config6.AdZone
import com.jalsalin.fuseappsdk.FuseSDK
import com.jalsalin.fuseappsdk.ads.AdContainerView
import com.jalsalin.mobile.shared.ui.FuseAdViewParamsInternal
import com.jalsalin.mobile.shared.ui.banner.BannerInstanceFactory

/**
 * Android-specific [BannerInstanceFactory] for [AdContainerView].
 *
 * Produces [AndroidFuseAdViewInstance] instances.
 *
 * @param context Android [Context] forwarded to each [AndroidFuseAdViewInstance].
 */
internal class AndroidFuseAdViewFactory(
    private val context: Context,
) : BannerInstanceFactory<AdContainerView>() {

    /**
     * The zone picks the ad unit id using the internal params, which may be null, and that id is
     * bundled with the resolved sizes into GamRequestParams. The native and custom-format handlers
     * are fetched from FuseSDK each time an instance is created.
     */
    override fun createInstance(
        zone: AdZone,
        sizes: List<ResolvedAdSize>,
        adViewParamsInternal: FuseAdViewParamsInternal?,
    ): AndroidFuseAdViewInstance = AndroidFuseAdViewInstance(
        context = context,
        zone = zone,
        requestParams = GamRequestParams(zone.adUnitIdFor(adViewParamsInternal), sizes, adViewParamsInternal),
        nativeAdHandlers = FuseSDK.getNativeAdFactories(),
        customNativeAdHandlers = FuseSDK.getCustomFormatAdFactories(),
    )
}
