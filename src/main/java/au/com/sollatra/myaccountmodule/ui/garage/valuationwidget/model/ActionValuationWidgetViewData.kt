/*
 * Holds a valuation widget action made of an optional action type, tracking data and a path, all
 * nullable.
 */
package au.com.sollatra.myaccountmodule.ui.garage.valuationwidget.model

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.tracking.model.TrackingViewData

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

/**
 * Every parameter defaults to null, so it can be built with no arguments, and trackingViewData
 * stays reassignable after construction.
 */
@Instrumented
class ActionValuationWidgetViewData(
    override val actionType: String? = null,
    override var trackingViewData: TrackingViewData? = null,
    val path: String? = null
) : ActionViewData(), Serializable
