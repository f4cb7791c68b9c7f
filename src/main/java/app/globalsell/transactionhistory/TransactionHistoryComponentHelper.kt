/*
 * Supplies a composable entry point that renders the transaction history component only when it is
 * given matching view data.
 */
package app.globalsell.transactionhistory

import androidx.compose.runtime.Composable
import au.com.sollatra.basemodule.compose.domain.model.components.ComposeComponentVD
import au.com.sollatra.globalsellmodule.domain.entity.component.TransactionHistoryComponentVD
import au.com.sollatra.globalsellmodule.ui.components.transactionHistory.style.TransactionHistoryStyle

internal class TransactionHistoryComponentHelper {
    companion object {
        @Composable
        fun TransactionHistoryComponent(vd: ComposeComponentVD) {
            // Any other ComposeComponentVD subtype renders nothing. The style is set on the view
            // data before rendering and replaces any style it already held.
            if (vd is TransactionHistoryComponentVD) {
                vd.composeComponentStyle = TransactionHistoryStyle()
                transactionHistoryComponent(vd)
            }
        }
    }
}
