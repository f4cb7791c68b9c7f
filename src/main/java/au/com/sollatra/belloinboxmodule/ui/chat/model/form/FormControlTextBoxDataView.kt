/*
 * Text box form control built as a SectionDataView. The section's layout and tracking properties
 * are overridden as mutable constructor parameters, while the text box's own fields are read-only.
 * validateRegEx and validators are only stored here, and no validation runs in this class.
 */
package au.com.sollatra.belloinboxmodule.ui.chat.model.form

import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.belloinboxmodule.ui.list.model.common.SectionDataView

/**
 * isFormSection defaults to false, and every other parameter defaults to null.
 */
open class FormControlTextBoxDataView(
    override var sectionType: String? = null,
    override var isFormSection: Boolean = false,
    override var trackingViewData: TrackingViewData? = null,
    override var viewTrackingUrl: String? = null,
    override var backgroundColour: String? = null,
    override var separatorType: String? = null,
    override var separatorColour: String? = null,
    override var paddingType: String? = null,
    val id: String? = null,
    val textboxId: String? = null,
    val label: String? = null,
    val placeholder: String? = null,
    val validateRegEx: String? = null,
    val validators: List<String>? = null,
    val value: String? = null
) : SectionDataView()
