package au.com.sollatra.belloinboxmodule.ui.list.model.section

import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.belloinboxmodule.ui.list.model.common.SectionDataView

/**
 * A header of the selling tab's list (one listing): its id and title and image, whether it is expanded, and
 * the conversations under it.
 */
open class ConversationListItemHeaderSectionDataView(
    override var sectionType: String? = null,
    override var isFormSection: Boolean = false,
    override var trackingViewData: TrackingViewData? = null,
    override var backgroundColour: String? = null,
    override var separatorType: String? = null,
    override var separatorColour: String? = null,
    override var paddingType: String? = null,
    override var viewTrackingUrl: String? = null,
    var id: String? = null,
    var title: String? = null,
    var imageUrl: String? = null,
    var isExpanded: Boolean = true,
    var items: List<ConversationListItemSectionDataView>? = null
) : SectionDataView()
