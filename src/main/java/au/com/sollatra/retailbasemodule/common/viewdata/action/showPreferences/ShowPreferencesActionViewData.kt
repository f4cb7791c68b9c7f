/*
 * Carries an action type, tracking data, an itemViewData string and a bypassMainScreen flag that
 * defaults to false.
 */
package au.com.sollatra.retailbasemodule.common.viewdata.action.showPreferences

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * The parent is built with no arguments, so actionType and trackingViewData reach ActionViewData
 * callers only through these overrides.
 */
@Instrumented
class ShowPreferencesActionViewData(
    override val actionType: String? = null,
    override var trackingViewData: TrackingViewData? = null,
    val itemViewData: String? = null,
    val bypassMainScreen: Boolean = false
) : ActionViewData()
