package au.com.sollatra.globalapp.ui.merlingenericui.navigation

import au.com.sollatra.globalapp.ui.merlingenericui.navigation.NavigationEvent as NavigationEvent2
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.domain.mapper.tracking.model.TQTrackingViewData
import com.sollatra.torq_android_shared.widget.TQPartialViewData
import com.sollatra.torq_android_shared.widget.navigationbar.TQNavigationBarViewData
import com.sollatra.torq_android_shared.widget.toast.TQToastViewData
import kotlinx.coroutines.flow.Flow

/**
 * Interface for handling MerlinGenericUI navigation programmatically.
 * Each navigation request triggers an event that can be collected and handled.
 */

interface NavigationDelegate {

    suspend fun navigateToScreen(targetScreenId: String)

    suspend fun selectTab(index: Int)

    suspend fun showToast(viewData: TQToastViewData)

    /**
     * Returns the phone number a call event was sent for, or null when the action carries none and
     * nothing was sent.
     */
    suspend fun handleCall(callAction: TQActionViewData): String?

    suspend fun handleWebLink(
        webLinkAction: TQActionViewData,
        actionMapper: (TQActionViewData) -> ActionViewData
    ): Boolean

    /**
     * Only an OpenInboxActionViewData produces an event.
     */
    suspend fun openInbox(action: ActionViewData)

    //region module output

    suspend fun dismiss()

    suspend fun dispatchAction(action: ActionViewData)

    /**
     * Only partials and navigation bars keyed exactly partialsKey, or starting with
     * "partialsKey:", reach the modal.
     */
    suspend fun presentModal(
        partialsKey: String,
        partials: Map<String, TQPartialViewData>,
        navBars: List<TQNavigationBarViewData>?,
        tracking: TQTrackingViewData?
    )

    //endregion

    //region module trackable

    suspend fun performAction(action: TQActionViewData)

    /**
     * Emits Dismissed, while dismiss() emits Closed, so collectors can tell the two apart.
     */
    suspend fun dismissed()

    suspend fun openAction(action: ActionViewData)

    /**
     * Flow of all navigation events.
     * Collect this flow to receive navigation events and handle them accordingly.
     */
    val events: Flow<NavigationEvent2>
    
    //endregion
    /**
     * Navigate with data from an action.
     * Emits a navigation event that can be handled by the ViewModel.
     * 
     * @param action Action data containing screenId, targetUrl, method and presentation type.
     */
    suspend fun navigateWithData(action: TQActionViewData)

    /** Opens a mapped action: a generic screen's action on a generic screen, any other through the app's navigation. */
    suspend fun navigateTo(action: ActionViewData)

    /** Scrolls the screen's list to the item at [index]. */
    suspend fun scrollToIndex(index: Int)

}
