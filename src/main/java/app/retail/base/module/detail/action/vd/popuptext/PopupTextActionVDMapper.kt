package app.retail.base.module.detail.action.vd.popuptext

import app.action.mapper.popuptext.PopupTextActionMapper
import app.tracking.copy.TrackingViewDataMapper2
import au.com.sollatra.basemodule.api.data.dataStoreFactory.detail.model.response.header.PopUpTextActionTypeData
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.util.Converter

/** The detail screen's converter of the text pop-up action: its view data as PopupTextActionMapper builds it. */
class PopupTextActionVDMapper(
    private val mapper: PopupTextActionMapper = PopupTextActionMapper(TrackingViewDataMapper2())
) : Converter<ActionViewData, PopUpTextActionTypeData> {

    override fun convert(source: PopUpTextActionTypeData): ActionViewData = mapper.executeMapping(source) ?: ActionViewData(source.actionType)
}
