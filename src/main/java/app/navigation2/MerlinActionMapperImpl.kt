/*
 * Turns a MerlinDataListViewData into a list of NavigationAction values. mapViewData asks the
 * parser to split the screen into ScreenAction entries plus a screen id, then maps each entry by
 * its subtype. Most mappers return NavigationAction.None when the payload they need is null. Three
 * mappers also post to the shared refresh store while mapping. Calling mapViewData twice on the
 * same data therefore posts those refreshes twice.
 */
package app.navigation2

import au.com.sollatra.basemodule.baseactionviewdata.MerlinGenericScreenViewData
import au.com.sollatra.buyingmodule.ui.merlin.stockDetail.model.MerlinDataListViewData
import au.com.sollatra.globalapp.ui.merlingenericui.handler.MerlinGenericActionParser
import au.com.sollatra.globalapp.ui.merlingenericui.handler.MerlinGenericScreenRefreshStore
import au.com.sollatra.globalapp.ui.merlingenericui.handler.ScreenAction

import com.sollatra.torq_android_shared.widget.TQPartialViewData
import com.sollatra.torq_android_shared.widget.toast.TQToastViewData

/**
 * The parser is only read from, and the refresh store is only written to through postRefresh.
 */
class MerlinActionMapperImpl(
    private val metadataHandler: MerlinGenericActionParser,
    private val screenRefreshStore: MerlinGenericScreenRefreshStore
) : MerlinActionMapper {
    override fun mapViewData(viewData: MerlinDataListViewData): List<NavigationAction> {
        // One screenId is shared by every action. Only the ShowPartial and Navigate mappings carry
        // it forward.
        val result = metadataHandler.parseScreen(viewData)
        // The output keeps the parser's order and size: one NavigationAction per ScreenAction,
        // with None entries included.
        return result.actions.map { mapAction(it, viewData, result.screenId) }
    }

    private fun mapAction(action: ScreenAction, viewData: MerlinDataListViewData, screenId: String?): NavigationAction {
        // The when has no else branch, so each new ScreenAction subtype must be added here.
        // ReloadPartials copies its URL and poll interval with no null check.
        return when (action) {
            is ScreenAction.ShowModal -> mapRowAction(action, viewData)
            is ScreenAction.ShowPartial -> mapEventAction(action, viewData, screenId)
            is ScreenAction.ShowToast -> mapToastAction(action, viewData)
            is ScreenAction.OpenWebLink -> mapNavigateAction(action)
            is ScreenAction.MakeCall -> mapOpenAction(action)
            is ScreenAction.PopToScreen -> mapRefreshScreenAction(action)
            is ScreenAction.RefreshPartials -> mapScreenRefreshAction(action)
            is ScreenAction.Navigate -> mapListAction(action, viewData, screenId)
            is ScreenAction.RefreshPreviousScreen -> mapSetStateAction(action)
            is ScreenAction.DismissModal -> mapSimpleAction(action)
            is ScreenAction.ReloadPartials -> NavigationAction.ReloadPartials(
                postBackUrl = action.postBackUrl,
                pollInterval = action.pollInterval
            )

            is ScreenAction.None -> NavigationAction.None
        }
    }

    /**
     * A ShowModal without a partialsKey maps to None. Otherwise the screen's whole partials map
     * and navigation bars are handed over, not just the keyed entry.
     */
    private fun mapRowAction(
        action: ScreenAction.ShowModal,
        viewData: MerlinDataListViewData,
    ): NavigationAction =
        action.partialsKey?.let {
            NavigationAction.ShowModal(
                partialsKey = it,
                partials = viewData.partials,
                navBars = viewData.navigationBars
            )
        } ?: NavigationAction.None

    /**
     * The key is read from the nested action data. Tracking, the screen id and the full view data
     * are carried along with the whole partials map.
     */
    private fun mapEventAction(
        action: ScreenAction.ShowPartial,
        viewData: MerlinDataListViewData,
        screenId: String?,
    ): NavigationAction =
        when (val id = action.action.data?.partialsKey) {
            null -> NavigationAction.None
            else -> NavigationAction.ShowPartial(
                partialsKey = id,
                partials = viewData.partials,
                navBars = viewData.navigationBars,
                tracking = action.action.tracking,
                screenId = screenId,
                viewData = viewData,
            )
        }

    /**
     * Looks up the partial by key in the screen's partials and keeps its content only if it is a
     * TQToastViewData. For example, a key that is present with toast content gives ShowToast. A
     * missing key, null data or non-toast content gives None.
     */
    private fun mapToastAction(
        action: ScreenAction.ShowToast,
        viewData: MerlinDataListViewData,
    ): NavigationAction =
        action.data
            ?.data
            ?.partialsKey
            ?.let {
                (viewData.partials[it] as TQPartialViewData?)?.content as? TQToastViewData
            }
            ?.let { NavigationAction.ShowToast(toastViewData = it) }
            ?: NavigationAction.None

    /**
     * The link payload passes through unchanged; a null payload gives None.
     */
    private fun mapNavigateAction(action: ScreenAction.OpenWebLink): NavigationAction =
        action.actionViewData?.let { NavigationAction.OpenWebLink(actionViewData = it) } ?: NavigationAction.None

    /**
     * The refresh is posted even when the action has no data; in that case the screen id is null.
     * A null payload, or dismissCurrentView == true, also pops the current screen. For example,
     * data with dismissCurrentView null gives shouldDismiss = false.
     */
    private fun mapSetStateAction(action: ScreenAction.RefreshPreviousScreen): NavigationAction {
        val viewData = action.actionViewData?.data
        // The refresh is posted during mapping, before the returned action is acted on.
        screenRefreshStore.postRefresh(screenViewData = MerlinGenericScreenViewData(screenId = viewData?.screenId))
        return NavigationAction.RefreshPreviousScreen(
            shouldDismiss = viewData == null || viewData.dismissCurrentView == true
        )
    }

    /**
     * The MakeCall payload passes through unchanged; a null payload gives None.
     */
    private fun mapOpenAction(action: ScreenAction.MakeCall): NavigationAction =
        action.actionViewData?.let { NavigationAction.MakeCall(actionViewData = it) } ?: NavigationAction.None

    /**
     * Always posts the action's screen id and partials as given, then returns None, so no
     * navigation follows from this action.
     */
    private fun mapScreenRefreshAction(action: ScreenAction.RefreshPartials): NavigationAction {
        screenRefreshStore.postRefresh(
            screenViewData = MerlinGenericScreenViewData(
                screenId = action.screenId,
                partials = action.partials
            )
        )
        return NavigationAction.None
    }

    /**
     * The return inside let leaves the function, so the elvis branch runs only when
     * screenRefreshId is null. In that case nothing is posted and DismissView is returned.
     */
    private fun mapRefreshScreenAction(action: ScreenAction.PopToScreen): NavigationAction {
        // Post the id of the screen to reload, together with the partials from the action model, to the
        //  refresh store before popping to that screen.
        action.screenRefreshId?.let {
            screenRefreshStore.postRefresh(
                screenViewData = MerlinGenericScreenViewData(
                    screenId = it,
                    partials = action.partials
                )
            )

            return NavigationAction.PopToScreen(targetScreenId = it)
        } ?: return NavigationAction.DismissView
    }

    /**
     * Besides its payload, Navigate carries the current screen's view data and screen id; a null
     * payload gives None.
     */
    private fun mapListAction(
        action: ScreenAction.Navigate,
        viewData: MerlinDataListViewData,
        screenId: String?
    ): NavigationAction =
        action.actionViewData?.let {
            NavigationAction.Navigate(actionViewData = it, viewData = viewData, screenId = screenId)
        } ?: NavigationAction.None

    /**
     * The DismissModal payload passes through unchanged; a null payload gives None.
     */
    private fun mapSimpleAction(action: ScreenAction.DismissModal): NavigationAction =
        action.actionViewData?.let{NavigationAction.DismissModal(actionViewData = it)} ?: NavigationAction.None
}
