/*
 * Adapts the buy-online onboarding card to a RecyclerView row by forwarding each bind to the card,
 * which rebuilds its rows.
 */
package buyonline

import androidx.recyclerview.widget.RecyclerView
import buyonlineitem.BuyOnlineOnboardingItemViewData

/** The row of the buy-online onboarding card. */
class BuyOnlineOnboardingViewHolder(private val view: BuyOnlineOnboardingView) : RecyclerView.ViewHolder(view) {

    fun bind(steps: List<BuyOnlineOnboardingItemViewData.Step>?, listener: BuyOnlineOnboardingView.Listener?) {
        view.bind(steps, listener)
    }
}
