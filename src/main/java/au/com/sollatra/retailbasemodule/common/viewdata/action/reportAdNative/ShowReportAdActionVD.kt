/*
 * Carries the view data for an action with a title, a subtitle, a list of
 * ShowReportAdActionDataReasons and a ButtonViewData. It passes the five inherited action values
 * straight to ActionViewData. Every parameter defaults to null, so callers can supply any subset
 * by name.
 */
package au.com.sollatra.retailbasemodule.common.viewdata.action.reportAdNative

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.common.viewdata.detail.button.ButtonViewData
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.common.action.ShowReportAdActionDataReasons
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * The inherited values reach ActionViewData by position, so their order here must match that
 * constructor's order. Only the four val properties belong to this class itself.
 */
@Instrumented
class ShowReportAdActionVD(
    actionType: String? = null,
    target: String? = null,
    trackingViewData: TrackingViewData? = null,
    clickTrackingUrls: List<String>? = null,
    url: String? = null,
    val title: String? = null,
    val subtitle: String? = null,
    val reasons: List<ShowReportAdActionDataReasons>? = null,
    val reportAdAction: ButtonViewData? = null
) : ActionViewData(
    actionType,
    target,
    trackingViewData,
    clickTrackingUrls,
    url
)
