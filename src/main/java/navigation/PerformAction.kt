package navigation

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import au.com.sollatra.globalsellmodule.domain.entity.action.GlobalSellActionViewData

/**
 * Carries out a sell-flow action for the screen that shows it ([navigationDelegate]): a "next" action goes on from a
 * screen opened over a page back to that page, which takes up what the screen set (the payment page sends the pay
 * request that the off-site payment screen completed). No other action is run from here.
 */
fun performAction(globalSellActionViewData: GlobalSellActionViewData, navigationDelegate: Fragment) {
    if (globalSellActionViewData.actionType == ACTION_NEXT) navigationDelegate.findNavController().popBackStack()
}

private const val ACTION_NEXT = "next"
