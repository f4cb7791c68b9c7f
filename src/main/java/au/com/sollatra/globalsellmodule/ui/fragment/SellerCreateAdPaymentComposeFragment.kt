package au.com.sollatra.globalsellmodule.ui.fragment

import android.os.Bundle
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import actionhandler.handleGlobalSellAction
import app.compose.helpers.ToolbarVdFactory
import app.mirara.ActionListener
import au.com.sollatra.R
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.compose.domain.model.components.ToolbarComponentVD
import au.com.sollatra.globalsellmodule.domain.entity.action.MinoLioActionViewData
import au.com.sollatra.globalsellmodule.domain.entity.page.SellerCreateAdPaymentCompletePageViewData
import au.com.sollatra.globalsellmodule.ui.page.NextControlComponent
import resource.Resource
import session.authToken

/**
 * The payment page of an ad (sellerAdsPaymentFragment of nav_global_sell): the order review and
 * payment method sections and the control that pays. An action is sent with the member's token
 * through handleGlobalSellAction; the payment-complete reply opens the thank-you page.
 */
class SellerCreateAdPaymentComposeFragment : HiltSellerCreateAdPaymentComposeFragment(), ActionListener {

    private val args: SellerCreateAdPaymentComposeFragmentArgs by navArgs()

    /** The page comes with the arguments: no request is under way until the member pays. */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        previousRequestViewModel.publishState(Resource.idle())
    }

    @Composable
    override fun createToolbarVD(): ToolbarComponentVD = ToolbarVdFactory.createGenericToolbar(args.paymentData?.title)

    @Composable
    override fun renderHeader() {
        val page = args.paymentData ?: return
        Column(Modifier.padding(18.dp), verticalArrangement = Arrangement.spacedBy(18.dp)) {
            page.sections?.forEach { DrawComponent(it) }
            page.nextControl?.let { NextControlComponent(viewData = it, onClickAction = ::handleAction) }
        }
    }

    @Composable
    override fun <T> renderData(data: T) {
        LaunchedEffect(data) {
            if (data is SellerCreateAdPaymentCompletePageViewData) {
                previousRequestViewModel.publishState(Resource.idle())
                findNavController().navigate(R.id.thankYouFragment, bundleOf("thankYouData" to data))
            }
        }
    }

    override fun handleAction(action: ActionViewData) {
        trackAction(action)
        if (action is MinoLioActionViewData) {
            handleGlobalSellAction(
                minoLioActionViewData = action,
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
}
