package au.com.sollatra.sellmodule.ui.adsummary.pagefragments.thankyouchileautos

import app.mobile.client.features.sell.store.data.remote.action.SellAction

/** What the thank-you screen's action does: open another screen (pay now) or close the flow with the action. */
interface ThankYouActionListener {
    fun onActionFinished(action: SellAction)
    fun onActionNavigate(action: SellAction)
}
