/*
 * Base for factories that build a BannerAdViewInstance for a zone and a list of ad sizes, with
 * optional extra parameters.
 */
package com.jalsalin.mobile.shared.ui.banner

import app.gamrequest.AdSize2
import app.config6.AdZone
import com.jalsalin.mobile.shared.ui.FuseAdViewParamsInternal

abstract class BannerInstanceFactory<V> {
    abstract fun createInstance(
        zone: AdZone,
        sizes: List<AdSize2>,
        params: FuseAdViewParamsInternal?,
    ): BannerAdViewInstance<V>
}
