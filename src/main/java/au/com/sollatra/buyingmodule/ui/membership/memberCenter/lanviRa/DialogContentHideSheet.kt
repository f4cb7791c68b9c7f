package au.com.sollatra.buyingmodule.ui.membership.memberCenter.lanviRa

import androidx.compose.material3.SheetState

/**
 * Suspends until sheetState.j() returns, so call it from a coroutine.
 */
internal suspend fun hideDialogContentSheet(sheetState: SheetState) {
    sheetState.j()
}
