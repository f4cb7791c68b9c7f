/*
 * Turns one action from the inbox API into its view form by picking a per-kind mapper from the
 * action's actionType string. A null action returns null before actionType is read, and a type
 * with no matching branch also returns null. The list and empty-page mappers therefore store a
 * null action, while the attach-file section's mapNotNull drops such actions from its list. Each
 * branch hands the whole action to its mapper, which decides which fields, such as url, target,
 * tracking or click tracking, reach the view.
 */
package au.com.sollatra.belloinboxmodule.ui.list.mapper.common

import au.com.sollatra.belloinboxmodule.ui.chat.mapper.action.BackgroundActionDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.chat.mapper.action.HttpActionDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.chat.mapper.action.NavigateByKeyActionDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.chat.mapper.action.PopupActionDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.chat.mapper.action.PopupCloseActionDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.list.mapper.action.DeleteActionDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.list.mapper.action.InboxDeleteActionDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.list.mapper.action.InboxReportActionDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.list.mapper.action.NavigateActionDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.list.mapper.action.ReportActionDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.list.mapper.action.SubmitActionDataViewMapper
import au.com.sollatra.basemodule.api.data.commons.BaseActionData
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.belloapilibinbox.data.inbox.InboxRestAPIGsonManager

/**
 * Maps any action of the inbox, by its kind, through the mapper of that kind for the bello inbox screens. Koin builds it with the mappers it is made of (core/AppModule);
 * the bello list and chat screens call its other mappings.
 */
class BaseActionDataViewMapper(
    private val deleteActionDataViewMapper: DeleteActionDataViewMapper,
    private val navigateActionDataViewMapper: NavigateActionDataViewMapper,
    private val reportActionDataViewMapper: ReportActionDataViewMapper,
    private val submitActionDataViewMapper: SubmitActionDataViewMapper,
    private val backgroundActionDataViewMapper: BackgroundActionDataViewMapper,
    private val navigateByKeyActionDataViewMapper: NavigateByKeyActionDataViewMapper,
    private val popupCloseActionDataViewMapper: PopupCloseActionDataViewMapper,
    private val httpActionDataViewMapper: HttpActionDataViewMapper,
    private val popupActionDataViewMapper: PopupActionDataViewMapper,
    private val inboxDeleteActionDataViewMapper: InboxDeleteActionDataViewMapper,
    private val inboxReportActionDataViewMapper: InboxReportActionDataViewMapper,
) {
    /** An action by its actionType; null for none, or for a kind with no view here. */
    fun map(data: BaseActionData?): ActionViewData? = data?.let {
        // when compares actionType with each constant by equality, top to bottom, and the first
        // equal constant wins. Adding a kind needs a constant, a branch here and its mapper in the
        // constructor.
        when (it.actionType) {
            // Both delete kinds yield a DeleteActionDataView from the same three fields. For
            // example, an action typed ACTION_INBOX_INBOX_DELETE keeps that actionType in its
            // view, and that is what tells the two kinds apart.
            InboxRestAPIGsonManager.ACTION_INBOX_DELETE -> deleteActionDataViewMapper.map(it)
            InboxRestAPIGsonManager.ACTION_INBOX_NAVIGATE -> navigateActionDataViewMapper.map(it)
            InboxRestAPIGsonManager.ACTION_INBOX_REPORT -> reportActionDataViewMapper.map(it)
            // This is the same mapper the send-message form calls directly, so a submit reaching
            // this branch also keeps its clickTrackingUrls and target.
            InboxRestAPIGsonManager.ACTION_INBOX_SUBMIT -> submitActionDataViewMapper.map(it)
            InboxRestAPIGsonManager.ACTION_INBOX_BACKGROUND -> backgroundActionDataViewMapper.map(it)
            InboxRestAPIGsonManager.ACTION_INBOX_NAVIGATE_BY_KEY -> navigateByKeyActionDataViewMapper.map(it)
            InboxRestAPIGsonManager.ACTION_INBOX_POP_UP_CLOSE -> popupCloseActionDataViewMapper.map(it)
            InboxRestAPIGsonManager.ACTION_INBOX_HTTP -> httpActionDataViewMapper.map(it)
            InboxRestAPIGsonManager.ACTION_INBOX_POP_UP -> popupActionDataViewMapper.map(it)
            InboxRestAPIGsonManager.ACTION_INBOX_INBOX_DELETE -> inboxDeleteActionDataViewMapper.map(it)
            InboxRestAPIGsonManager.ACTION_INBOX_INBOX_REPORT -> inboxReportActionDataViewMapper.map(it)
            else -> null
        }
    }
}
