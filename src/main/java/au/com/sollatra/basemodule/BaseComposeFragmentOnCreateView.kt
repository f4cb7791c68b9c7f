/*
 * Shows a modal bottom sheet, suspending while its show call runs.
 */
package au.com.sollatra.basemodule

import androidx.compose.material.ModalBottomSheetState

private suspend fun showBottomSheet(state: ModalBottomSheetState) {
    @Suppress("EXPERIMENTAL_API_USAGE")
    state.show()
}
