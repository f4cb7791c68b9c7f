/*
 * Carries a popup action's data as an ActionViewData, holding the popup body as a list of
 * SectionDataView entries in content.
 */
package au.com.sollatra.belloinboxmodule.ui.chat.model.action

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.basemodule.tracking.model.fabric.FabricViewData
import au.com.sollatra.belloinboxmodule.ui.list.model.common.SectionDataView
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * content is a read-only reference that may be null or empty; every other property defaults to
 * null and stays mutable.
 */
@Instrumented
open class PopupActionDataView(
    override var actionType: String? = null,
    override var clickTrackingUrls: List<String>? = null,
    override var target: String? = null,
    var fabric: FabricViewData? = null,
    override var trackingViewData: TrackingViewData? = null,
    val content: List<SectionDataView>? = null
): ActionViewData()
