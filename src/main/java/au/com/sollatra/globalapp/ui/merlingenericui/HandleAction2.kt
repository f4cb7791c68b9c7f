/*
 * Routes an action by its key: generic keys navigate, show-partial keys present a partial view,
 * and any other key passes the companion ActionViewData to dispatchAction.
 */
package au.com.sollatra.globalapp.ui.merlingenericui

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import com.sollatra.torq_android_shared.domain.mapper.actions.model.KeyActionType
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal suspend fun MerlinGenericUIViewModel.handleAction2(action: TQActionViewData, actionVD: ActionViewData) {
    when (action.key) {
        KeyActionType.GENERIC.id -> navigateWithData(action)
        KeyActionType.SHOW_PARTIAL.id -> presentPartialView(action)
        else -> {
            // Other keys start a new coroutine on viewModelScope, so this function returns without
            // waiting for dispatchAction.
            viewModelScope.launch {
                dispatchAction(actionVD)
            }
        }
    }
}
