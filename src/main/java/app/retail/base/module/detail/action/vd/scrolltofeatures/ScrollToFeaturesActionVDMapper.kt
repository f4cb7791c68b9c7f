package app.retail.base.module.detail.action.vd.scrolltofeatures

import app.tracking.copy.TrackingViewDataMapper2
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.util.Converter
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.common.action.ScrollToFeaturesAction

/** The detail screen's converter of the scroll-to-features (the common action fields) action to its view data. */
class ScrollToFeaturesActionVDMapper(
    private val trackingViewDataMapper: TrackingViewDataMapper2 = TrackingViewDataMapper2()
) : Converter<ActionViewData, ScrollToFeaturesAction> {

    override fun convert(source: ScrollToFeaturesAction): ActionViewData =
        ActionViewData(source.actionType, source.target, trackingViewDataMapper.executeMapping(source.tracking), source.clickTrackingUrls, source.url)
}
