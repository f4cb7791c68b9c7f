/*
 * Describes a confirmation popup section built from nested parts: a list of main sections, one
 * actions section and a list of form control buttons, all optional, on top of the inherited
 * display and tracking properties.
 */
package au.com.sollatra.belloinboxmodule.ui.chat.model.section

import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.belloinboxmodule.ui.chat.model.form.FormControlButtonDataView
import au.com.sollatra.belloinboxmodule.ui.list.model.common.SectionDataView

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Null main sections or controls are kept as null, not replaced by empty lists.
 */
@Instrumented
open class PopupConfirmSectionDataView(
    override var sectionType: String? = null,
    override var isFormSection: Boolean = false,
    override var trackingViewData: TrackingViewData? = null,
    override var backgroundColour: String? = null,
    override var separatorType: String? = null,
    override var separatorColour: String? = null,
    override var paddingType: String? = null,
    override var viewTrackingUrl: String? = null,
    val mainSections: List<SectionDataView>? = null,
    val actions: SectionDataView? = null,
    val controls: List<FormControlButtonDataView>? = null
) : SectionDataView()
