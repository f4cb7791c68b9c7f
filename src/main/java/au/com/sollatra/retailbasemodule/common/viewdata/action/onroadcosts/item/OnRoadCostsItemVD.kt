/*
 * Action data for one on-road costs item that is also Serializable. The action type, target,
 * tracking data and click-tracking URLs go to the ActionViewData constructor. Title, disclaimers
 * and additionalCostsList stay public, while state, finalPrice and startPrice stay private. Every
 * argument defaults to null.
 */
package au.com.sollatra.retailbasemodule.common.viewdata.action.onroadcosts.item

import au.com.sollatra.basemodule.api.data.commons.KeyValuePairString
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

@Instrumented
class OnRoadCostsItemVD(
    actionType: String? = null,
    target: String? = null,
    trackingViewData: TrackingViewData? = null,
    clickTrackingUrls: List<String>? = null,
    val title: String? = null,
    private val state: String? = null,
    val disclaimers: String? = null,
    private val finalPrice: KeyValuePairString? = null,
    val additionalCostsList: List<KeyValuePairString>? = null,
    private val startPrice: KeyValuePairString? = null
) : ActionViewData(actionType, target, trackingViewData, clickTrackingUrls), Serializable
