/*
 * Carries a chat section that pairs a message input section with a send-message form, overriding
 * SectionDataView's shared display and tracking properties as mutable vars.
 */
package au.com.sollatra.belloinboxmodule.ui.chat.model.section

import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.belloinboxmodule.ui.list.model.common.FormDataView
import au.com.sollatra.belloinboxmodule.ui.list.model.common.SectionDataView

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * All parameters default to null or false, so it can be built empty; trackingData is held apart
 * from trackingViewData and is never filled from it.
 */
@Instrumented
open class AddMessageSectionDataView(
    override var sectionType: String? = null,
    override var isFormSection: Boolean = false,
    override var trackingViewData: TrackingViewData? = null,
    override var backgroundColour: String? = null,
    override var separatorType: String? = null,
    override var separatorColour: String? = null,
    override var paddingType: String? = null,
    override var viewTrackingUrl: String? = null,
    val messageInput: SectionDataView? = null,
    val sendMessage: FormDataView? = null,
    val trackingData: TrackingViewData? = null
) : SectionDataView()
