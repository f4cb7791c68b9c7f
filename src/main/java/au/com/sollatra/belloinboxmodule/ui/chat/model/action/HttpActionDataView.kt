/*
 * Carries an HTTP action's data as an ActionViewData; every property defaults to null, so the
 * class can be constructed with no arguments.
 */
package au.com.sollatra.belloinboxmodule.ui.chat.model.action

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.basemodule.tracking.model.fabric.FabricViewData
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * method is a val and cannot change after construction, while the overridden properties and fabric
 * stay mutable vars.
 */
@Instrumented
open class HttpActionDataView(
    override var actionType: String? = null,
    override var clickTrackingUrls: List<String>? = null,
    override var target: String? = null,
    var fabric: FabricViewData? = null,
    override var trackingViewData: TrackingViewData? = null,
    override var url: String?= null,
    val method: String?= null
): ActionViewData()
