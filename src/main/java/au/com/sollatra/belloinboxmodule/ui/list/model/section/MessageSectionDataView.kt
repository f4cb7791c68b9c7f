package au.com.sollatra.belloinboxmodule.ui.list.model.section

import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.belloinboxmodule.ui.list.model.common.SectionDataView

/**
 * One message of a conversation ("message" sections): its text, who sent it (owner true: the member
 * herself), the sender's initial, when it was sent, whether it has been read (and the read text
 * shown under the member's own message), and an attachment's url, name, type and size.
 */
open class MessageSectionDataView(
    override var sectionType: String? = "message",
    override var isFormSection: Boolean = false,
    override var trackingViewData: TrackingViewData? = null,
    override var backgroundColour: String? = null,
    override var separatorType: String? = null,
    override var separatorColour: String? = null,
    override var paddingType: String? = null,
    override var viewTrackingUrl: String? = null,
    var id: String? = null,
    var message: String? = null,
    var owner: Boolean? = null,
    var fromName: String? = null,
    var fromInitial: String? = null,
    var dateCreated: String? = null,
    var hasBeenRead: Boolean = false,
    var readText: String? = null,
    var attachmentUrl: String? = null,
    var fileName: String? = null,
    var fileType: String? = null,
    var fileSize: String? = null,
) : SectionDataView()
