/*
 * Carries a popup-close action's data as an ActionViewData, with only the five shared action and
 * tracking properties and no payload of its own.
 */
package au.com.sollatra.belloinboxmodule.ui.chat.model.action

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.basemodule.tracking.model.fabric.FabricViewData
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Every property defaults to null, so PopupCloseActionDataView() with no arguments is a valid
 * instance.
 */
@Instrumented
open class PopupCloseActionDataView(
    override var actionType: String? = null,
    override var clickTrackingUrls: List<String>? = null,
    override var target: String? = null,
    var fabric: FabricViewData? = null,
    override var trackingViewData: TrackingViewData? = null
): ActionViewData()
