package au.com.sollatra.buyingmodule.ui.merlin.stockDetail

import androidx.compose.material3.SnackbarHostState

private suspend fun MerlinStockDetailsFragment.showSnackbarMessage(
    snackbarHostState: SnackbarHostState,
    messageId: Int
) {
    // Suspends until dismissed; requireContext throws if the fragment is detached.
    snackbarHostState.showSnackbar(requireContext().getString(messageId))
}
