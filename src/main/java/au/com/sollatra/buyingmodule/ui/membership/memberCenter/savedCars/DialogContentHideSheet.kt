/*
 * Hides the bottom sheet and suspends until it is done, without notifying any view model.
 */
package au.com.sollatra.buyingmodule.ui.membership.memberCenter.savedCars

import androidx.compose.material3.SheetState

@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
internal suspend fun hideDialogContentSheet(sheetState: SheetState) {
    sheetState.hide()
}
