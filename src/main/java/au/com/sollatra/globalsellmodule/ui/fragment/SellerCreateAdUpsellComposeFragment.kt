package au.com.sollatra.globalsellmodule.ui.fragment

import android.os.Bundle
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.navigation.fragment.navArgs
import app.compose.helpers.ToolbarVdFactory
import app.choosevertical.ActionListener
import actionhandler.handleGlobalSellAction
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.compose.domain.model.components.ToolbarComponentVD
import au.com.sollatra.globalsellmodule.domain.entity.action.CloseActionViewData
import au.com.sollatra.globalsellmodule.domain.entity.action.GlobalSellActionViewData
import au.com.sollatra.globalsellmodule.domain.entity.page.SellerCreateAdSelectUpsellPageViewData
import au.com.sollatra.globalsellmodule.ui.page.NextControlComponent
import resource.Resource
import session.authToken

/**
 * The upsell page of the sell flow (sellerCreateAdUpsellFragment of nav_global_sell), opened by the ad's edit summary with
 * the upsell page a request answered (selectUpsellData): the page's upsells and its next button. An upsell's add or remove
 * and the next button go through the sell flow's action handler; the action it answers is carried out (the upsell page,
 * requested again, is shown in place), and a close goes back.
 */
class SellerCreateAdUpsellComposeFragment : HiltSellerCreateAdUpsellComposeFragment(), ActionListener {

    private val args: SellerCreateAdUpsellComposeFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        args.selectUpsellData?.let { previousRequestViewModel.publishState(Resource.success(it)) }
    }

    @Composable
    override fun createToolbarVD(): ToolbarComponentVD = ToolbarVdFactory.createGenericToolbar(args.selectUpsellData?.title)

    @Composable
    override fun renderHeader() {}

    @Composable
    override fun <T> renderData(data: T) {
        when (data) {
            is SellerCreateAdSelectUpsellPageViewData -> Column(Modifier.verticalScroll(rememberScrollState())) {
                data.sections?.forEach { DrawComponent(it) }
                data.nextControl?.let { NextControlComponent(viewData = it, onClickAction = ::handleAction) }
            }
            // A reply action (the page again, after an upsell's add or remove) is carried out.
            is GlobalSellActionViewData -> LaunchedEffect(data) { handleAction(data) }
        }
    }

    override fun handleAction(action: ActionViewData) {
        trackAction(action)
        when {
            action is CloseActionViewData && action.apiUrl.isNullOrEmpty() -> requireActivity().onBackPressedDispatcher.onBackPressed()
            action is GlobalSellActionViewData -> handleGlobalSellAction(
                globalSellActionViewData = action,
                actionListener = this,
                genericRequestViewModel = previousRequestViewModel,
                authToken = context?.authToken().orEmpty()
            )
        }
    }

    /** An action with neither a page nor an apiUrl closes the page. */
    override fun onActionClick(action: ActionViewData) {
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    companion object
}
