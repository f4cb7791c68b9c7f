/*
 * Carries a disclaimer action with a title and text, next to the action type and tracking data it
 * overrides from ActionViewData.
 */
package au.com.sollatra.myaccountmodule.ui.garage.valuationwidget.model

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.tracking.model.TrackingViewData

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

/**
 * No parameter has a default, so all four must be passed even when null, and equality compares all
 * four.
 */
@Instrumented
data class ActionViewDisclaimerViewData(
    override val actionType: String?,
    override var trackingViewData: TrackingViewData?,
    val title: String?,
    val text: String?
) : ActionViewData(), Serializable
