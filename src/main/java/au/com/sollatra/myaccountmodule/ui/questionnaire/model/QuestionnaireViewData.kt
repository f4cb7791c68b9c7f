/*
 * Holds the optional, mutable display data for a questionnaire page: texts, type, and button and
 * control view data.
 */
package au.com.sollatra.myaccountmodule.ui.questionnaire.model

import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.myaccountmodule.ui.base.model.PageViewData
import au.com.sollatra.myaccountmodule.ui.myaccount.model.termsandconditions.MyAccountButtonViewData
import controls.ControlViewData

/**
 * Every argument defaults to null, and tracking is handed to PageViewData rather than stored here.
 */
class QuestionnaireViewData(
    var buttonViewData: MyAccountButtonViewData? = null,
    var controlViewData: ControlViewData? = null,
    var postTitle: String? = null,
    var title: String? = null,
    tracking: TrackingViewData? = null,
    var type: String? = null,
    var vehicleTitle: String? = null) : PageViewData(tracking = tracking)
