package au.com.sollatra.belloinboxmodule.ui.list.model.section

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.belloinboxmodule.ui.list.model.action.DeleteActionDataView
import au.com.sollatra.belloinboxmodule.ui.list.model.action.ReportActionDataView
import au.com.sollatra.belloinboxmodule.ui.list.model.common.SectionDataView

/**
 * One conversation of the list: its id, title, subtitle and last update, whether it has unread
 * messages, whether its swipe actions are open, the action a tap opens and its delete and report
 * actions.
 */
open class ConversationListItemSectionDataView(
    override var sectionType: String? = null,
    override var isFormSection: Boolean = false,
    override var trackingViewData: TrackingViewData? = null,
    override var backgroundColour: String? = null,
    override var separatorType: String? = null,
    override var separatorColour: String? = null,
    override var paddingType: String? = null,
    override var viewTrackingUrl: String? = null,
    var conversationId: String? = null,
    var title: String? = null,
    var subTitle: String? = null,
    var lastUpdated: String? = null,
    var hasUnreadMessages: Boolean? = null,
    var isSwipeExpanded: Boolean? = null,
    var action: ActionViewData? = null,
    var deleteAction: DeleteActionDataView? = null,
    var reportAction: ReportActionDataView? = null
) : SectionDataView()
