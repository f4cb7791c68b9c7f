/*
 * Tells the view model to hide quick actions, then suspends until the sheet hides.
 */
package au.com.sollatra.buyingmodule.ui.membership.memberCenter.savedCars

import androidx.compose.material3.SheetState

internal suspend fun dismissQuickActionsSheet(
    fragment: SavedCarFragment,
    sheetState: SheetState
) {
    fragment.savedCarViewModel.hideQuickActionsDialog()
    sheetState.hide()
}
