package au.com.sollatra.bellobasemodule.tracking.model

import au.com.sollatra.basemodule.api.data.commons.tracking.TrackingData
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.bellobasemodule.tracking.model.adobe.AdobeViewDataMapper
import au.com.sollatra.bellobasemodule.tracking.model.bi.BiViewDataMapper
import au.com.sollatra.bellobasemodule.tracking.model.fabric.FabricViewDataMapper
import au.com.sollatra.bellobasemodule.tracking.model.facebook.FbViewDataMapper
import au.com.sollatra.bellobasemodule.tracking.model.ga.GaViewDataMapper
import au.com.sollatra.bellobasemodule.tracking.model.ga5.Ga5ViewDataMapper
import au.com.sollatra.bellobasemodule.tracking.model.optimizely.OptimizelyViewDataMapper

/**
 * Maps the tracking block of an inbox response to the view data the trackers read, one provider
 * part through each provider's mapper. A null block maps to null. The inbox's blocks carry no GA
 * or BI part, so those two mappers have nothing to map here.
 */
class TrackingViewDataMapper(
    private val fabricViewDataMapper: FabricViewDataMapper,
    gaViewDataMapper: GaViewDataMapper,
    private val ga5ViewDataMapper: Ga5ViewDataMapper,
    private val fbViewDataMapper: FbViewDataMapper,
    biViewDataMapper: BiViewDataMapper,
    private val optimizelyViewDataMapper: OptimizelyViewDataMapper,
    private val adobeViewDataMapper: AdobeViewDataMapper,
) {
    fun map(data: TrackingData?): TrackingViewData? = data?.let {
        TrackingViewData(
            fabric = fabricViewDataMapper.map(it.fabric),
            ga5 = ga5ViewDataMapper.map(it.ga5),
            fb = fbViewDataMapper.map(it.fb),
            optimizely = optimizelyViewDataMapper.map(it.optimizely),
            adobe = adobeViewDataMapper.map(it.adobe),
            screenName = it.screenName,
        )
    }
}
