package au.com.sollatra.globalsellmodule.ui.fragment

import android.net.Uri
import android.os.Bundle
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import actionhandler.handleGlobalSellAction
import app.compose.helpers.ToolbarVdFactory
import app.choosevertical.ActionListener
import au.com.sollatra.R
import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.compose.domain.model.components.ToolbarComponentVD
import au.com.sollatra.globalsellmodule.data.api.GlobalSellRestAPIGsonManager.GlobalSellActions
import au.com.sollatra.globalsellmodule.data.entity.action.GlobalSellActionData
import au.com.sollatra.globalsellmodule.data.entity.action.OpenWithPageActionData
import au.com.sollatra.globalsellmodule.domain.entity.action.GlobalSellActionViewData
import au.com.sollatra.globalsellmodule.domain.entity.action.PaymentSelectActionViewData
import au.com.sollatra.globalsellmodule.domain.entity.component.AdPaymentPromoCodeComponentVD
import au.com.sollatra.globalsellmodule.domain.entity.page.SellerCreateAdPaymentPageViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.ContainerSectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.SellerCreateAdPaymentSectionViewData
import au.com.sollatra.globalsellmodule.viewmodel.PromoCodeViewModel
import au.com.sollatra.globalsellmodule.viewmodel.SellerCreateAdPaymentViewModel
import kotlinx.coroutines.launch
import org.json.JSONObject
import au.com.sollatra.globalsellmodule.domain.entity.page.SellerCreateAdPaymentCompletePageViewData
import au.com.sollatra.globalsellmodule.ui.page.NextControlComponent
import resource.Resource
import session.SessionHelper
import session.authToken

/**
 * The payment page of an ad (sellerAdsPaymentFragment of nav_global_sell): the order review and
 * payment method sections and the control that pays. An action is sent with the member's token
 * through handleGlobalSellAction; the payment-complete reply opens the thank-you page. The promo code's apply
 * goes through PromoCodeViewModel, and a code taken reloads the page at its new price. A payment link reply opens
 * the payment site on the web payment screen; once the site finishes, the page is asked again at the address the
 * link gave (the payment-complete page once the back-end has the payment, else the payment page again).
 * A payment method picked (the page's payment method section) starts its pay request in the activity's
 * SellerCreateAdPaymentViewModel: cash opens its outlets' screen, and the pay request that screen completes is sent
 * (with the control's url) when this page shows again; a pay request sent for off-site payment is answered with
 * the off-site page (a paymentSelect action), opened on its screen, which completes the request in the same way.
 * The control that pays sends the pay request of the method picked, if any.
 */
class SellerCreateAdPaymentComposeFragment : HiltSellerCreateAdPaymentComposeFragment(), ActionListener {

    private val args: SellerCreateAdPaymentComposeFragmentArgs by navArgs()

    private val promoCodeViewModel: PromoCodeViewModel by viewModels()
    private val paymentViewModel: SellerCreateAdPaymentViewModel by activityViewModels()
    /** The page was asked again (a promo code taken, a web payment finished): its reply replaces this page. */
    private var reloading = false

    /** The page's promo code input, when it has one. */
    private val promoCode get() = args.paymentData?.sections?.firstNotNullOfOrNull { it.composeComponentVD as? AdPaymentPromoCodeComponentVD }

    /** The page comes with the arguments: no request is under way until the member pays. */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        previousRequestViewModel.publishState(Resource.idle())
        // A payment page shown anew has no payment method picked.
        paymentViewModel.paymentPageViewData = args.paymentData
        paymentViewModel.resetPaymentRequest()
        // A promo code the back-end takes is answered with an action to the payment page again, at its new price:
        // PromoCodeViewModel only publishes that reply (its component shows only the message of a refused code),
        // so it is handed to the page's request view model, which follows an open-with-page action to its page.
        lifecycleScope.launch {
            promoCodeViewModel.result.collect { result ->
                val reply = (result as? Resource.Success)?.data as? OpenWithPageActionData ?: return@collect
                promoCodeViewModel.resetResult()
                reloading = true
                previousRequestViewModel.openWithPageActionMapper.executeMapping(reply)?.let {
                    previousRequestViewModel.handleAction(it, null, context?.let(SessionHelper::getClientId).orEmpty())
                }
            }
        }
        // The web payment screen hands back the link's address to ask the page at, or paymentFailed; the page shown
        // reads it (an earlier payment page under it in the flow is stopped).
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                paymentViewModel.value.collect { value ->
                    if (value == null) return@collect
                    paymentViewModel.updateValue(null)
                    if (value == PAYMENT_FAILED) return@collect
                    reloading = true
                    previousRequestViewModel.getRequest<Any>(url = value, params = null, auth = context?.authToken().orEmpty())
                }
            }
        }
    }

    /** Back from a payment method's screen that completed the pay request: it is sent. */
    override fun onResume() {
        super.onResume()
        if (paymentViewModel.isSubmitting.get()) {
            paymentViewModel.isSubmitting.set(false)
            sendPayRequest()
        }
    }

    /** Posts the pay request (its JSON) to the url of the control that pays; the reply is followed as the control's. */
    private fun sendPayRequest() {
        val request = paymentViewModel.payRequestData ?: return
        val url = args.paymentData?.nextControl?.action?.apiUrl ?: return
        reloading = true
        previousRequestViewModel.postRequest<Any>(
            url = url, memberId = "", jsonParam = JSONObject(previousRequestViewModel.gson.toJson(request)),
            auth = context?.authToken().orEmpty()
        )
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
            } else if (data is SellerCreateAdPaymentPageViewData && reloading) {
                previousRequestViewModel.publishState(Resource.idle())
                findNavController().navigate(R.id.sellerAdsPaymentFragment, bundleOf("paymentData" to data))
            } else if (data is GlobalSellActionData && GlobalSellActions.ACTION_PAYMENT_LINK.type == data.actionType) {
                previousRequestViewModel.publishState(Resource.idle())
                findNavController().navigate(R.id.paymentWebViewFragment, bundleOf("url" to data.url, "finishUrlSegment" to data.apiUrl))
            } else if (data is GlobalSellActionData && GlobalSellActions.ACTION_PAYMENT_SELECT.type == data.actionType) {
                previousRequestViewModel.publishState(Resource.idle())
                (data.page as? Section)?.let { previousRequestViewModel.sectionMapper.executeMapping(it) as? ContainerSectionViewData }?.let {
                    findNavController().navigate(R.id.sellerCreateAdPaymentOffsiteFragment, bundleOf("paymentSelectData" to it))
                }
            }
        }
    }

    override fun handleAction(action: ActionViewData) {
        trackAction(action)
        val code = promoCode?.takeIf { it.applyControl?.action === action }?.promoCode
        if (code != null && action is GlobalSellActionViewData) {
            // The promo code's apply sends the typed code with its action's url.
            promoCodeViewModel.getRequest<Any>(Uri.parse(action.apiUrl.orEmpty()).buildUpon().appendQueryParameter(code.submitKey.orEmpty(), code.value.orEmpty()).toString())
        } else if (action is PaymentSelectActionViewData) {
            // The payment method component hands on the method's select action, typed with the method (its id).
            paymentViewModel.startPayRequest(action.type)
            val page = action.page as? SellerCreateAdPaymentSectionViewData
            if (action.type == PAYMENT_CASH && page != null) {
                findNavController().navigate(R.id.sellerCreateAdPaymentCashFragment, bundleOf("paymentCashData" to page))
            }
        } else if (action is GlobalSellActionViewData && action === args.paymentData?.nextControl?.action && paymentViewModel.payRequestData != null) {
            sendPayRequest()
        } else if (action is GlobalSellActionViewData) {
            handleGlobalSellAction(
                globalSellActionViewData = action,
                actionListener = this,
                genericRequestViewModel = previousRequestViewModel,
                authToken = context?.authToken().orEmpty()
            )
        }
    }

    private companion object {
        /** What the web payment screen hands back when the payment site failed. */
        const val PAYMENT_FAILED = "paymentFailed"

        /** The type of the cash payment method, which opens the outlets' screen. */
        const val PAYMENT_CASH = "Cash"
    }

    /** An action with neither a page nor an apiUrl closes the page. */
    override fun onActionClick(action: ActionViewData) {
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }
}
