package app.tracking.copy

import au.com.sollatra.basemodule.api.data.commons.tracking.TrackingData
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.basemodule.tracking.model.adobe.AdobeViewData
import au.com.sollatra.basemodule.tracking.model.fabric.FabricViewData
import au.com.sollatra.basemodule.tracking.model.facebook.FbViewData
import au.com.sollatra.basemodule.tracking.model.ga5.Ga5ViewData
import au.com.sollatra.basemodule.tracking.model.optimizely.OptimizelyViewData
import au.com.sollatra.basemodule.util.DataMapper

/**
 * Maps the tracking block of an API response to the view data the trackers read. A null block
 * maps to null, and each provider part is set only when the response carries it; the maps are
 * copied, so the view data never shares them with the response.
 */
open class TrackingViewDataMapper2 : DataMapper<TrackingViewData, TrackingData> {

    override fun executeMapping(type: TrackingData?): TrackingViewData? = type?.run {
        TrackingViewData(
            fabric = fabric?.let { FabricViewData(map = HashMap(it)) },
            ga5 = ga5?.let { Ga5ViewData(event = HashMap<String, String?>(it)) },
            fb = fb?.let { FbViewData(map = HashMap(it)) },
            optimizely = optimizely?.let { OptimizelyViewData(events = it.toList()) },
            adobe = adobe?.let { AdobeViewData(map = HashMap<String?, Any?>(it)) },
            screenName = screenName,
        )
    }
}
