package buyonlineitem

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.buyingmodule.ui.stock.listing.model.ResultItemType
import listing.ListItem

/** The buy-online onboarding row of the results: the steps of buying a car online, in order. */
class BuyOnlineOnboardingItemViewData(val sections: List<Step>? = null) : ListItem() {
    override val itemType: ResultItemType? = ResultItemType.BUY_ONLINE_ONBOARDING

    /** One step: what it says, where a tap on it leads, and its button (none without [ctaText]). */
    class Step(
        val title: String? = null,
        val description: String? = null,
        val action: ActionViewData? = null,
        val ctaText: String? = null,
        val ctaAction: ActionViewData? = null
    )
}
