/*
 * Picks one handler for each action: a partials key opens a modal; otherwise a set presentation
 * type means navigation, and no type means search.
 */
package au.com.sollatra.globalapp.ui.merlingenericui

import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData

internal suspend fun MerlinGenericUIViewModel.handleAction1(action: TQActionViewData) {
    action.data?.partialsKey?.let {
        // With no data list, the modal gets an empty map and a null list.
        presentModal(partialKey = it, model = getDataList()?.map ?: emptyMap(), list = getDataList()?.items, analytics = action.tracking)
        return
    }
    if (action.data?.presentation?.type == null)
        showSearchAction(action)
    else
        navigateWithData(action)
}
