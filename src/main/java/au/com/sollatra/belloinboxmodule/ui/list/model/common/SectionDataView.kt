package au.com.sollatra.belloinboxmodule.ui.list.model.common

import au.com.sollatra.basemodule.tracking.model.TrackingViewData

/**
 * A section of an inbox page as the views show it. Each kind of section (a text block, the message
 * input, an attachment row, a form control) says its type and how it is laid out: background,
 * separator and padding, and the tracking sent when it comes into view.
 */
abstract class SectionDataView {
    abstract var sectionType: String?
    abstract var isFormSection: Boolean
    abstract var trackingViewData: TrackingViewData?
    abstract var backgroundColour: String?
    abstract var separatorType: String?
    abstract var separatorColour: String?
    abstract var paddingType: String?
    abstract var viewTrackingUrl: String?
}
