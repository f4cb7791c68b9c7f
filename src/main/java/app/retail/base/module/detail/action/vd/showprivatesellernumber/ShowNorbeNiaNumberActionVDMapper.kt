package app.retail.base.module.detail.action.vd.showprivatesellernumber

import app.tracking.copy.TrackingViewDataMapper2
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.util.Converter
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.response.enquiry.action.fraudnet.ShowNorbeNiaNumberActionData
import au.com.sollatra.retailbasemodule.common.viewdata.action.showprivatesellernumber.ShowNorbeNiaNumberActionVD

/** The detail screen's converter of the show-private-seller-number action to its view data. */
class ShowNorbeNiaNumberActionVDMapper(
    private val trackingViewDataMapper: TrackingViewDataMapper2 = TrackingViewDataMapper2()
) : Converter<ActionViewData, ShowNorbeNiaNumberActionData> {

    override fun convert(source: ShowNorbeNiaNumberActionData): ActionViewData =
        ShowNorbeNiaNumberActionVD(source.actionType, source.target, trackingViewDataMapper.executeMapping(source.tracking), source.clickTrackingUrls, source.number)
}
