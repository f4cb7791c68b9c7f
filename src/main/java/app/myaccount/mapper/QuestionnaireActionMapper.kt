package app.myaccount.mapper

import app.tracking.copy.TrackingViewDataMapper2
import au.com.sollatra.basemodule.util.DataMapper
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model.action.QuestionnaireAction
import au.com.sollatra.myaccountmodule.ui.base.model.QuestionnaireActionViewData

class QuestionnaireActionMapper(trackingViewDataMapper: TrackingViewDataMapper2) :
    DataMapper<QuestionnaireActionViewData, QuestionnaireAction> {
    private val trackingViewDataMapper: TrackingViewDataMapper2 = trackingViewDataMapper

    /**
     * Null input gives null. Fields are copied one-to-one, and only tracking is converted, through
     * the tracking mapper.
     */
    override fun executeMapping(type: QuestionnaireAction?): QuestionnaireActionViewData? {
        return type?.let {
            QuestionnaireActionViewData(
                actionType = it.actionType,
                target = it.target,
                trackingViewData = trackingViewDataMapper.executeMapping(it.tracking),
                clickTrackingUrls = it.clickTrackingUrls,
                url = it.url,
                id = it.id,
                path = it.path
            )
        }
    }
}
