package au.com.sollatra.globalapp.ui.merlingenericui.navigation

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.viewdata.projectretail.action.openinbox.OpenInboxActionViewData
import au.com.sollatra.basemodule.viewdata.projectretail.action.weblink.WebLinkActionVD
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.widget.toast.TQToastViewData

/**
 * What a Merlin generic screen asks its host to do, sent once through NavigationDelegate.events
 * (MerlinGenericUINavigationDelegateImpl) and handled by the screen's fragment.
 */
sealed class NavigationEvent {
    /** A screen action was tapped; the host maps and runs it. */
    data class ActionTapped(val action: TQActionViewData) : NavigationEvent()

    /** Open an action: a pushed or modal generic screen, depending on its presentation type. */
    data class ActionPerformed(val actionViewData: ActionViewData) : NavigationEvent()

    /** Hand an action to the app's navigation outside the generic screens. */
    data class ActionDispatched(val action: ActionViewData) : NavigationEvent()

    /** Go back to the screen with this id in the current flow. */
    data class ScreenNavigated(val targetScreenId: String) : NavigationEvent()

    /** Select the tab at this index. */
    data class TabSelected(val index: Int) : NavigationEvent()

    /** Show a toast (snackbar) with this content. */
    data class ToastShown(val snackbar: TQToastViewData) : NavigationEvent()

    /** Open the dialer with this number or tel: uri. */
    data class CallRequested(val uri: String) : NavigationEvent()

    /** Open a web link. */
    data class WebLinkRequested(val webLink: WebLinkActionVD) : NavigationEvent() {
        val url: String?
            get() = webLink.url
    }

    /** Open the inbox at this conversation or tab. */
    data class InboxOpened(val inboxData: OpenInboxActionViewData) : NavigationEvent()

    /** Scroll the screen's list to this item. */
    data class ScrollIndexRequested(val index: Int) : NavigationEvent()

    /** The flow was dismissed (its activity finishes). */
    data object Dismissed : NavigationEvent()

    /** Close the current screen (back). */
    data object Closed : NavigationEvent()
}
