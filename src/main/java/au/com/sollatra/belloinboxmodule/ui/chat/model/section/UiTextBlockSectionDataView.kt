/*
 * Holds a block of chat text as a TextDataView plus an optional style string, extending
 * SectionDataView with its mutable display and tracking properties.
 */
package au.com.sollatra.belloinboxmodule.ui.chat.model.section

import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.belloinboxmodule.ui.chat.model.TextDataView
import au.com.sollatra.belloinboxmodule.ui.list.model.common.SectionDataView

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Every parameter defaults to null or false, so a no-argument instance is possible; style is a
 * free string with no checked set of values.
 */
@Instrumented
open class UiTextBlockSectionDataView(
    override var sectionType: String? = null,
    override var isFormSection: Boolean = false,
    override var trackingViewData: TrackingViewData? = null,
    override var backgroundColour: String? = null,
    override var separatorType: String? = null,
    override var separatorColour: String? = null,
    override var paddingType: String? = null,
    override var viewTrackingUrl: String? = null,
    val text: TextDataView? = null,
    val style: String? = null
) : SectionDataView()
