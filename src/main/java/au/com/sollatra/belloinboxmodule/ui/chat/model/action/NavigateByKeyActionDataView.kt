/*
 * Carries a navigate-by-key action's data as an ActionViewData, adding a key beside the shared
 * action and tracking properties.
 */
package au.com.sollatra.belloinboxmodule.ui.chat.model.action

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.basemodule.tracking.model.fabric.FabricViewData
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * All six properties default to null; only key is read-only, and fabric is declared here rather
 * than inherited from ActionViewData.
 */
@Instrumented
open class NavigateByKeyActionDataView(
    override var actionType: String? = null,
    override var clickTrackingUrls: List<String>? = null,
    override var target: String? = null,
    var fabric: FabricViewData? = null,
    override var trackingViewData: TrackingViewData? = null,
    val key: String?= null
): ActionViewData()
