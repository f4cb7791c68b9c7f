package actionhandler

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.choosevertical.ActionListener
import au.com.sollatra.R
import au.com.sollatra.globalsellmodule.data.api.GlobalSellRestAPIGsonManager.GlobalSellPage
import au.com.sollatra.globalsellmodule.domain.entity.action.GlobalSellActionViewData
import au.com.sollatra.globalsellmodule.domain.entity.action.ShowHMCActionViewData
import au.com.sollatra.globalsellmodule.domain.entity.page.SellerCreateAdSelectUpsellPageViewData
import au.com.sollatra.globalsellmodule.domain.entity.page.TentaclePageViewData
import au.com.sollatra.globalsellmodule.ui.activity.GlobalSellFlowActivity
import au.com.sollatra.globalsellmodule.viewmodel.GenericRequestViewModel
import com.sollatra.hmc.ui.HMCActivity
import org.json.JSONObject
import session.authToken

/**
 * Carries out an action of the sell flow (GlobalSell) for a screen (the listener, a fragment): the
 * help-me-choose action opens its activity at the action's apiUrl, through the screen's result
 * launcher when it gives one; an action with a page of the ad's details opens that page's form
 * screen (an ad quality page its ad quality screen) within the sell flow, or the sell flow on that page from outside it; an action with
 * an upsell page (the edit summary's) opens the sell flow's upsell screen on it; an action with an
 * apiUrl is requested with its method and the member's token on the screen's request view model,
 * whose reply the screen renders; any other action goes back to the listener. style is the
 * navigation destination the screen is shown in (null outside one).
 */
fun handleGlobalSellAction(
    globalSellActionViewData: GlobalSellActionViewData,
    actionListener: ActionListener,
    style: Int? = null,
    genericRequestViewModel: GenericRequestViewModel,
    authToken: String,
    activityResultLauncher: ActivityResultLauncher<Intent>? = null
) {
    val context = (actionListener as? Fragment)?.context
    val page = globalSellActionViewData.page
    val apiUrl = globalSellActionViewData.apiUrl
    when {
        globalSellActionViewData is ShowHMCActionViewData -> context?.let {
            val intent = Intent(it, HMCActivity::class.java).putExtra(HMCActivity.EXTRA_HMC_URL, apiUrl.orEmpty())
            activityResultLauncher?.launch(intent) ?: it.startActivity(intent)
        }
        page is TentaclePageViewData && (actionListener as? Fragment)?.activity is GlobalSellFlowActivity -> (actionListener as Fragment).findNavController().navigate(
            if (GlobalSellPage.matches(GlobalSellPage.PAGE_ADVERT_QUALITY, page.pageType)) R.id.advertQualityFragment else R.id.formControlFragment,
            bundleOf("formControlData" to page)
        )
        page is SellerCreateAdSelectUpsellPageViewData && actionListener is Fragment -> actionListener.findNavController().navigate(
            R.id.sellerCreateAdUpsellFragment, bundleOf("selectUpsellData" to page, "upsellUrl" to globalSellActionViewData.adUpsell)
        )
        page is TentaclePageViewData -> context?.startActivity(
            Intent(context, GlobalSellFlowActivity::class.java).putExtra("formControlData", page)
        )
        !apiUrl.isNullOrEmpty() && globalSellActionViewData.method == "POST" ->
            genericRequestViewModel.postRequest<Any>(url = apiUrl, memberId = "", jsonParam = JSONObject(), auth = authToken)
        !apiUrl.isNullOrEmpty() -> genericRequestViewModel.getRequest<Any>(url = apiUrl, params = null, auth = authToken)
        else -> actionListener.onActionClick(globalSellActionViewData)
    }
}

/**
 * handleGlobalSellAction as the manage-my-ads screens call it: they name the member (clientId), and
 * the request carries the signed-in member's token from the session.
 */
fun handleAction(
    action: GlobalSellActionViewData,
    listener: ActionListener,
    style: Int? = null,
    viewModel: GenericRequestViewModel,
    clientId: String,
    resultLauncher: ActivityResultLauncher<Intent>? = null
) = handleGlobalSellAction(action, listener, style, viewModel, (listener as? Fragment)?.context?.authToken().orEmpty(), resultLauncher)
