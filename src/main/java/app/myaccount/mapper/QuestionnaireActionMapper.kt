/*
 * Builds questionnaire action view data, with the step it opens nested inside. One tracking mapper
 * handles both the action's tracking and the step's tracking. The step's button action is mapped
 * by this same method, so nested actions become the same view data type.
 */
package app.myaccount.mapper

import app.tracking.copy.TrackingViewDataMapper2
import au.com.sollatra.basemodule.util.DataMapper
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model.action.QuestionnaireAction
import au.com.sollatra.myaccountmodule.ui.base.model.QuestionnaireActionViewData
import au.com.sollatra.myaccountmodule.ui.myaccount.model.termsandconditions.MyAccountButtonViewData
import au.com.sollatra.myaccountmodule.ui.questionnaire.model.QuestionnaireViewData

/**
 * ActionViewDataMapper sends actions of type saveQuestionnaireStep and questionnaireStep here.
 */
class QuestionnaireActionMapper(trackingViewDataMapper: TrackingViewDataMapper2) :
    DataMapper<QuestionnaireActionViewData, QuestionnaireAction> {
    private val trackingViewDataMapper: TrackingViewDataMapper2 = trackingViewDataMapper

    /**
     * Null input gives null. Fields are copied one-to-one; tracking is converted through the tracking
     * mapper, and the step the action opens (its button's action mapped here too) into its view data.
     */
    override fun executeMapping(type: QuestionnaireAction?): QuestionnaireActionViewData? {
        // The recursion on a button's action ends when the step, the button or the action is null,
        // or when the action is not a QuestionnaireAction. The safe cast makes that last case give
        // a null action rather than throw.
        return type?.let {
            QuestionnaireActionViewData(
                actionType = it.actionType,
                target = it.target,
                trackingViewData = trackingViewDataMapper.executeMapping(it.tracking),
                clickTrackingUrls = it.clickTrackingUrls,
                url = it.url,
                id = it.id,
                path = it.path,
                questionnaire = it.questionnaire?.let { step ->
                    QuestionnaireViewData(
                        buttonViewData = step.button?.let { button ->
                            MyAccountButtonViewData(button.title, executeMapping(button.action as? QuestionnaireAction), button.style)
                        },
                        postTitle = step.postTitle,
                        title = step.title,
                        tracking = trackingViewDataMapper.executeMapping(step.tracking),
                        type = step.type,
                        vehicleTitle = step.vehicleTitle
                    )
                }
            )
        }
    }
}
