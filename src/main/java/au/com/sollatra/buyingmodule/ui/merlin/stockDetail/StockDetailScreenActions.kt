package au.com.sollatra.buyingmodule.ui.merlin.stockDetail

import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import au.com.sollatra.buyingmodule.ui.merlin.stockDetail.model.MerlinDataListViewData
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import kotlinx.coroutines.CoroutineScope

/**
 * Handles every action in list order, then clears the view model's screen action once. An empty
 * list still clears it.
 */
private fun MerlinStockDetailsFragment.runScreenActions(
    actions: List<TQActionViewData>,
    stockDetails: MerlinDataListViewData,
    startForResult: ManagedActivityResultLauncher<Intent, ActivityResult>,
    showBottomSheet: MutableState<Boolean>,
    coroutineScope: CoroutineScope,
    snackbarHostState: SnackbarHostState
) {
    actions.forEach { action ->
        handleAction(stockDetails, startForResult, showBottomSheet, coroutineScope, snackbarHostState, action)
    }
    // Runs only after the whole loop, so no action is skipped.
    viewModel.clearScreenAction()
}
