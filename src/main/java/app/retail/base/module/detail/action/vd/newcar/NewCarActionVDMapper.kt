package app.retail.base.module.detail.action.vd.newcar

import app.tracking.copy.TrackingViewDataMapper2
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.util.Converter
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.common.action.NewCarAction
import mapping.NewCarActionMapper

/** The detail screen's converter of the new-car callback action: its view data as NewCarActionMapper builds it. */
class NewCarActionVDMapper(
    private val mapper: NewCarActionMapper = NewCarActionMapper(TrackingViewDataMapper2())
) : Converter<ActionViewData, NewCarAction> {

    override fun convert(source: NewCarAction): ActionViewData = mapper.executeMapping(source) ?: ActionViewData(source.actionType)
}
