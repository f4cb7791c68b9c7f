package au.com.sollatra.globalapp.ui.merlingenericui.handler

import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.domain.mapper.metada.TQMetaDataViewData
import com.sollatra.torq_android_shared.widget.TQPartialViewData

/**
 * Represents a parsed screen action from the Merlin screen model.
 */
sealed class ScreenAction {

    /**
     * No action was defined in the screen model.
     *
     * While not an action in itself, we add this object to standardize behaviour
     */
    data object None : ScreenAction()

    /**
     * Pop back to a destination with an action and optional partial refresh.
     */
    data class PopToScreen(
        val actionViewData: TQActionViewData?,
        val partials: Map<String, TQPartialViewData>,
        val screenRefreshId: String?
    ) : ScreenAction()

    /**
     * Show a modal dialog identified by a partial key.
     */
    data class ShowModal(
        val partialsKey: String?,
        val tracking: TQMetaDataViewData?
    ) : ScreenAction()

    /**
     * Show a partial identified by a partial key.
     */
    data class ShowPartial(
        val action: TQActionViewData
    ) : ScreenAction()

    /**
     * Shows a toast
     */
    data class ShowToast(
        val data: TQActionViewData?
    ) : ScreenAction()

    /**
     * Opens a web page
     */
    data class OpenWebLink(
        val actionViewData: TQActionViewData?
    ) : ScreenAction()

    /**
     * Makes a call to a phone number
     */
    data class MakeCall(
        val actionViewData: TQActionViewData?
    ) : ScreenAction()

    /**
     * Navigates using the provided action.
     */
    data class Navigate(
        val actionViewData: TQActionViewData?
    ) : ScreenAction()

    /**
     * Signals a screen id to refresh on a previous screen.
     */
    data class RefreshPreviousScreen(
        val actionViewData: TQActionViewData?,
        val screenRefreshId: String?
    ) : ScreenAction()

    /**
     * From the current partials, refresh some partials
     */
    data class RefreshPartials(
        val partials: Map<String, TQPartialViewData>,
        val screenId: String?
    ): ScreenAction()

    /**
     * Reload some partials
     * Does a postBack on the specified url
     */
    data class ReloadPartials(
        val postBackUrl: String,
        val pollInterval: Long?
    ): ScreenAction()

    /**
     * Dismiss the active modal.
     */
    data class DismissModal(
        val actionViewData: TQActionViewData?
    ) : ScreenAction()

}
