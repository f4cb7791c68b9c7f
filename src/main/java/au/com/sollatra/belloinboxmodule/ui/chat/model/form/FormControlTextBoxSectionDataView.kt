/*
 * Holds the same fields as FormControlTextBoxDataView. Only the order of the overridden parameters
 * differs: viewTrackingUrl comes after paddingType, which matters for positional calls.
 */
package au.com.sollatra.belloinboxmodule.ui.chat.model.form

import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.belloinboxmodule.ui.list.model.common.SectionDataView

/**
 * isFormSection defaults to false and all other parameters default to null, so callers can name
 * just the ones they set.
 */
open class FormControlTextBoxSectionDataView(
    override var sectionType: String? = null,
    override var isFormSection: Boolean = false,
    override var trackingViewData: TrackingViewData? = null,
    override var backgroundColour: String? = null,
    override var separatorType: String? = null,
    override var separatorColour: String? = null,
    override var paddingType: String? = null,
    override var viewTrackingUrl: String? = null,
    val id: String? = null,
    val textboxId: String? = null,
    val label: String? = null,
    val placeholder: String? = null,
    val validateRegEx: String? = null,
    val validators: List<String>? = null,
    val value: String? = null
) : SectionDataView()
