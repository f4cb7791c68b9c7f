/*
 * Turns the metadata of a Merlin list view data into a ScreenParseResult, which holds a screen id
 * and an ordered list of ScreenAction values. parseScreen keeps only entries typed
 * "ScreenActionMetaData" and maps each one by its actionType to one ScreenAction subclass. It
 * drops entries that lack action data or a value a branch requires. Partial lists pass through the
 * injected MerlinScreenMapper, both in the pop-to-screen branch and in parseRefreshPartials. The
 * screen id comes from the first metadata entry keyed "ScreenId".
 */
package au.com.sollatra.globalapp.ui.merlingenericui.handler

import au.com.sollatra.buyingmodule.ui.merlin.stockDetail.model.MerlinDataListViewData
import com.sollatra.torq_android_shared.domain.mapper.actions.model.KeyActionType
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQDataActionViewData
import com.sollatra.torq_android_shared.widget.TQPartialViewData
import app.merlin.list.MerlinScreenMapper

/**
 * Parses the Merlin screen model (TQMetaDataViewData entries + view data from the mapper) and
 * extracts screen IDs and screen actions.
 */
class MerlinGenericActionParser(
    private val merlinGenericPartialMapper: MerlinScreenMapper
) {

    /**
     * Parse a [au.com.sollatra.buyingmodule.ui.merlin.stockDetail.model.MerlinDataListViewData]
     * directly, reading metadata from the parsed view data.
     */
    fun parseScreen(viewData: MerlinDataListViewData): ScreenParseResult {
        // A null metadata list returns no screen id and an empty action list, with no None
        // fallback.
        val metadata = viewData.metaDataList ?: return ScreenParseResult()
        val actions = mutableListOf<ScreenAction>()
        var screenId: String? = null

        // Extract screen actions
        val actionMetaData = metadata.filter { it.type == "ScreenActionMetaData" }

        // Actions keep the order of the metadata entries; return@forEach skips only the current
        // entry when it has no actionViewData.
        actionMetaData.forEach { meta ->
            val action = meta.actionViewData ?: return@forEach
            val actionType = meta.actionType

            // A null result from any branch, including unknown action types, means the entry adds
            // nothing.
            val screenAction = when (actionType) {
                KeyActionType.POP_TO_SCREEN.id -> {
                    // Missing refresh partials give an empty map, so PopToScreen always carries a
                    // non-null map.
                    val partials =
                        action.data?.refreshPartials?.partials?.let { merlinGenericPartialMapper.toPartialViewMap(it) }
                            ?: emptyMap()
                    // A blank screenId passes through unchanged here, unlike in
                    // parseRefreshPartials.
                    val screenRefreshId = action.data?.screenId
                    ScreenAction.PopToScreen(action, partials, screenRefreshId)
                }
                KeyActionType.SHOW_MODAL.id -> {
                    val partialsKey = action.data?.partialsKey
                    // Without a partials key, no modal action is produced.
                    partialsKey?.let {
                        ScreenAction.ShowModal(
                            partialsKey = it,
                            tracking = viewData.metaData
                        )
                    }
                }
                KeyActionType.SHOW_PARTIAL.id -> {
                    val partialsKey = action.data?.partialsKey
                    partialsKey?.let {
                        // Builds a fresh action of type SCREEN_ACTION and key SHOW_PARTIAL whose
                        // data holds only the partials key, instead of reusing the source action.
                        val showPartialAction = TQActionViewData(
                            type = KeyActionType.SCREEN_ACTION.id,
                            key = KeyActionType.SHOW_PARTIAL.id,
                            data = TQDataActionViewData(partialsKey = it),
                            tracking = viewData.metaData?.tracking
                        )
                        ScreenAction.ShowPartial(showPartialAction)
                    }
                }
                KeyActionType.SHOW_TOAST.id -> {
                    ScreenAction.ShowToast(action)
                }
                KeyActionType.WEB_LINK.id -> {
                    ScreenAction.OpenWebLink(action)
                }
                KeyActionType.CALL.id -> {
                    ScreenAction.MakeCall(action)
                }
                KeyActionType.NAVIGATE.id -> {
                    ScreenAction.Navigate(action)
                }
                KeyActionType.REFRESH_PARTIALS.id -> {
                    // An empty partial map produces no action, so a refresh that resolves no
                    // partials is dropped.
                    val (screenRefreshId, partials) = parseRefreshPartials(action)
                    if (partials.isNotEmpty()) {
                        ScreenAction.RefreshPartials(partials, screenRefreshId)
                    } else {
                        null
                    }
                }
                KeyActionType.RELOAD_PARTIALS.id -> {
                    // A missing or blank URL produces no action; pollInterval may still be null.
                    val postBackUrl = action.data?.postBackUrl?.takeIf { it.isNotBlank() }
                    postBackUrl?.let {
                        ScreenAction.ReloadPartials(
                            postBackUrl = it,
                            pollInterval = action.data?.pollInterval
                        )
                    }
                }
                KeyActionType.REFRESH_SCREEN.id -> {
                    ScreenAction.RefreshPreviousScreen(action, action.data?.screenId)
                }
                KeyActionType.DISMISS_MODAL.id -> {
                    ScreenAction.DismissModal(action)
                }
                else -> null
            }

            screenAction?.let { actions.add(it) }
        }

        // None is added only when no entry produced an action, so the list is never empty once
        // metadata exists.
        if (actions.isEmpty()) actions.add(ScreenAction.None)

        // Extract screenId
        val screenIdMeta = metadata.firstOrNull { it.key == "ScreenId" }
        // Only the first ScreenId entry is read; if its value is blank, screenId stays null even
        // when a later entry has a value.
        screenIdMeta?.value?.takeIf { it.isNotBlank() }?.let { screenId = it }

        return ScreenParseResult(
            screenId = screenId,
            actions = actions
        )
    }

    /**
     * Parse the refresh partials data from a TQActionViewData.
     *
     * Extracts the screenId (refreshId) and converts the TQChildData partials into TQPartialViewData.
     * Returns a pair of (screenId, partials map).
     */
    private fun parseRefreshPartials(
        action: TQActionViewData
    ): Pair<String?, Map<String, TQPartialViewData>> {
        // A blank id becomes null, so callers see either a usable id or null.
        val screenId = action.data?.screenId?.takeIf { it.isNotBlank() }

        val partials = action.data?.refreshPartials?.partials?.let { merlinGenericPartialMapper.toPartialViewMap(it) }
            ?: emptyMap()

        return screenId to partials
    }

    companion object
}
