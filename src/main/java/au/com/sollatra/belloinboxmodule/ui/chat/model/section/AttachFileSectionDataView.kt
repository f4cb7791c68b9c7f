/*
 * Carries an attach-file chat section with an optional header and a list of submit actions; the
 * inherited display and tracking properties stay mutable, while header and submit are fixed at
 * construction.
 */
package au.com.sollatra.belloinboxmodule.ui.chat.model.section

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.belloinboxmodule.ui.list.model.common.SectionDataView

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Declared final, unlike the open section classes beside it, so it cannot be subclassed.
 */
@Instrumented
class AttachFileSectionDataView(
    override var sectionType: String? = null,
    override var isFormSection: Boolean = false,
    override var trackingViewData: TrackingViewData? = null,
    override var backgroundColour: String? = null,
    override var separatorType: String? = null,
    override var separatorColour: String? = null,
    override var paddingType: String? = null,
    override var viewTrackingUrl: String? = null,
    val header: String? = null,
    val submit: List<ActionViewData>? = null
) : SectionDataView()
