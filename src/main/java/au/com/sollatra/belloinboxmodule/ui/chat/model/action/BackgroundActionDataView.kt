/*
 * Carries a background action's data as an ActionViewData; every property defaults to null, so the
 * class can be constructed with no arguments.
 */
package au.com.sollatra.belloinboxmodule.ui.chat.model.action

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.basemodule.tracking.model.fabric.FabricViewData
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Here url comes after method, the reverse of HttpActionDataView, so positional constructor calls
 * differ between the two classes.
 */
@Instrumented
open class BackgroundActionDataView(
    override var actionType: String? = null,
    override var clickTrackingUrls: List<String>? = null,
    override var target: String? = null,
    var fabric: FabricViewData? = null,
    override var trackingViewData: TrackingViewData? = null,
    val method: String?= null,
    override var url: String? = null
): ActionViewData()
