/*
 * Turns each navigation request into a NavigationEvent and sends it through one shared buffered
 * channel, which the events flow hands to collectors in send order. Most methods wrap their
 * argument in a single event. Some reshape the input first: navigateWithData and presentModal wrap
 * data in a MerlinGenericActionViewData inside an ActionViewData, and navigateTo picks the event
 * type from actionData. handleCall, handleWebLink and openInbox may send nothing. Because
 * receiveAsFlow consumes elements, each event reaches only one collector, even when several
 * collect.
 */
package au.com.sollatra.globalapp.ui.merlingenericui.navigation

import au.com.sollatra.globalapp.ui.merlingenericui.navigation.NavigationEvent as NavigationEvent2
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.baseactionviewdata.MerlinGenericActionViewData
import au.com.sollatra.basemodule.baseactionviewdata.MerlinGenericScreenViewData
import au.com.sollatra.basemodule.viewdata.projectretail.action.openinbox.OpenInboxActionViewData
import au.com.sollatra.basemodule.viewdata.projectretail.action.weblink.WebLinkActionVD
import au.com.sollatra.globalapp.ui.merlingenericui.PresentationType
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.domain.mapper.tracking.model.TQTrackingViewData
import com.sollatra.torq_android_shared.widget.TQPartialViewData
import com.sollatra.torq_android_shared.widget.navigationbar.TQNavigationBarViewData
import com.sollatra.torq_android_shared.widget.toast.TQToastViewData
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * Implementation of NavigationDelegate that uses Channel for one-time event delivery.
 * Events are automatically consumed by collectors and don't need manual clearing.
 */
class MerlinGenericUINavigationDelegateImpl : NavigationDelegate {

    /**
     * With a buffered channel, send returns without waiting for a collector until the buffer
     * fills; after that, senders suspend. Events sent before anyone collects stay queued and are
     * delivered later.
     */
    private val eventChannel =
        Channel<NavigationEvent2>(Channel.BUFFERED)

    /**
     * Flow of navigation events. Collect this to handle navigation events.
     * Events are one-time and automatically consumed when collected.
     */
    override val events = eventChannel.receiveAsFlow()

    override suspend fun performAction(action: TQActionViewData) {
        eventChannel.send(NavigationEvent2.ActionTapped(action))
    }


    override suspend fun dismissed() {
        eventChannel.send(NavigationEvent2.Dismissed)
    }

    override suspend fun openAction(action: ActionViewData) {
        eventChannel.send(NavigationEvent2.ActionPerformed(action))
    }

    override suspend fun navigateWithData(action: TQActionViewData) {
        // Missing fields in action.data stay null, except targetUrl, which becomes an empty
        // string. presentation.type takes precedence over presentationType when both are set.
        val genericAction = MerlinGenericActionViewData(
            id = action.data?.screenId,
            targetUrl = action.data?.targetUrl ?: "",
            method = action.data?.method,
            presentationType = action.data?.presentation?.type ?: action.data?.presentationType
        )
        val actionViewData = ActionViewData(data = genericAction)
        eventChannel.send(NavigationEvent2.ActionPerformed(actionViewData))
    }

    override suspend fun navigateTo(action: ActionViewData) {
        // A non-null actionData gives ActionPerformed. Otherwise the action is sent as
        // ActionDispatched, the same event dispatchAction sends.
        eventChannel.send(if (action.actionData != null) NavigationEvent2.ActionPerformed(action) else NavigationEvent2.ActionDispatched(action))
    }

    override suspend fun scrollToIndex(index: Int) {
        eventChannel.send(NavigationEvent2.ScrollIndexRequested(index))
    }

    override suspend fun navigateToScreen(targetScreenId: String) {
        eventChannel.send(NavigationEvent2.ScreenNavigated(targetScreenId))
    }

    override suspend fun selectTab(index: Int) {
        eventChannel.send(NavigationEvent2.TabSelected(index))
    }

    override suspend fun showToast(viewData: TQToastViewData) {
        eventChannel.send(NavigationEvent2.ToastShown(viewData))
    }

    override suspend fun handleCall(callAction: TQActionViewData): String? {
        // url is preferred over targetUrl. If both are null, no event is sent and null is
        // returned; otherwise the returned string is the number that was sent.
        val phoneNumber = callAction.data?.url ?: callAction.data?.targetUrl
        if (phoneNumber == null) return null
        eventChannel.send(NavigationEvent2.CallRequested(phoneNumber))
        return phoneNumber
    }

    override suspend fun handleWebLink(
        webLinkAction: TQActionViewData,
        actionMapper: (TQActionViewData) -> ActionViewData
    ): Boolean {
        // The mapper always runs first. Only a WebLinkActionVD result is sent. Any other result
        // returns false with no event, so the caller can handle it another way.
        val actionViewData = actionMapper(webLinkAction)
        if (actionViewData is WebLinkActionVD) {
            eventChannel.send(NavigationEvent2.WebLinkRequested(actionViewData))
            return true
        }
        return false
    }

    override suspend fun openInbox(action: ActionViewData) {
        // Actions that are not OpenInboxActionViewData are dropped without sending anything.
        if (action is OpenInboxActionViewData) {
            eventChannel.send(NavigationEvent2.InboxOpened(action))
        }
    }

    override suspend fun dismiss() {
        // This sends Closed, which is a different event from the Dismissed sent by dismissed().
        eventChannel.send(NavigationEvent2.Closed)
    }

    override suspend fun dispatchAction(action: ActionViewData) {
        eventChannel.send(NavigationEvent2.ActionDispatched(action))
    }

    override suspend fun presentModal(
        partialsKey: String,
        partials: Map<String, TQPartialViewData>,
        navBars: List<TQNavigationBarViewData>?,
        tracking: TQTrackingViewData?
    ) {
        // Filter navigation bars for this partial (same key or composite key starting with "key:")
        val filteredNavBars = navBars?.filter { navBar ->
            navBar.partialId == partialsKey ||
                (navBar.partialId != null && navBar.partialId!!.startsWith("$partialsKey:"))
        } ?: emptyList()

        // Select partials for this page (same key or keys starting with "page:")
        val requiredPartials = partials.filterKeys { key ->
            key == partialsKey || key.startsWith("$partialsKey:")
        }

        // Example: with partialsKey "home", partials and bars keyed "home" and "home:header" are
        // kept, while "homepage" is left out. A null navBars list gives an empty nav.
        val genericScreen = MerlinGenericScreenViewData(
            screenId = partialsKey,
            nav = filteredNavBars,
            partials = requiredPartials,
            tracking = tracking
        )

        // The modal presentation type together with the embedded screen lets the collector show
        // these partials as a modal through the same ActionPerformed path as other actions.
        val genericAction = MerlinGenericActionViewData(
            presentationType = PresentationType.MODAL.type,
            partialViewData = genericScreen
        )
        val actionViewData = ActionViewData(data = genericAction)
        eventChannel.send(NavigationEvent2.ActionPerformed(actionViewData))
    }

}
