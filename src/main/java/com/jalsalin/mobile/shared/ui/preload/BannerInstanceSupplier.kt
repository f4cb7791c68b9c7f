/*
 * Declares a single suspend step that produces a BannerAdViewInstance for one zone and its allowed
 * sizes, using the given factory and breakpoint transformer; params may be null.
 */
package com.jalsalin.mobile.shared.ui.preload

import app.gamrequest.AdSize2
import app.config6.AdZone
import com.jalsalin.mobile.shared.ui.AdParams
import com.jalsalin.mobile.shared.ui.banner.BannerAdViewInstance
import com.jalsalin.mobile.shared.ui.banner.BannerInstanceFactory
import com.jalsalin.mobile.shared.ui.banner.BreakpointMapTransformer

abstract class BannerInstanceSupplier<V : Any> {
	abstract suspend fun createInstance(
		factory: BannerInstanceFactory<V>,
		breakpointMapTransformer: BreakpointMapTransformer,
		zone: AdZone,
		sizes: List<AdSize2>,
		params: AdParams?
	): BannerAdViewInstance<V>
}
