package app.action.mapper.detail

import app.tracking.copy.TrackingViewDataMapper2
import au.com.sollatra.basemodule.api.data.projectretail.action.QRCallActionData
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.util.DataMapper

/** Maps the QR call action to its view data (the common action fields). A null action maps to null. */
class QrCallActionMapper(private val trackingViewDataMapper: TrackingViewDataMapper2) : DataMapper<ActionViewData, QRCallActionData> {

    override fun executeMapping(type: QRCallActionData?): ActionViewData? = type?.let {
        ActionViewData(
            it.actionType, it.target, trackingViewDataMapper.executeMapping(it.tracking), it.clickTrackingUrls, it.url,
            surveyId = it.surveyId, bypassPrompt = it.bypassPrompt ?: false
        )
    }
}
