package app.action.mapper.popuptext

import app.tracking.copy.TrackingViewDataMapper2
import au.com.sollatra.basemodule.api.data.dataStoreFactory.detail.model.response.header.PopUpTextActionTypeData
import au.com.sollatra.basemodule.common.viewdata.action.popuptext.PopupTextActionVD
import au.com.sollatra.basemodule.util.DataMapper

/** Maps the text pop-up action to its view data: its title and content. A null action maps to null. */
class PopupTextActionMapper(private val trackingViewDataMapper: TrackingViewDataMapper2) : DataMapper<PopupTextActionVD, PopUpTextActionTypeData> {

    override fun executeMapping(type: PopUpTextActionTypeData?): PopupTextActionVD? = type?.let {
        PopupTextActionVD(
            it.actionType, it.target, trackingViewDataMapper.executeMapping(it.tracking), it.clickTrackingUrls, it.title, it.content
        )
    }
}
