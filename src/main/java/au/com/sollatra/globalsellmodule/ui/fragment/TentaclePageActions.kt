package au.com.sollatra.globalsellmodule.ui.fragment

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import au.com.sollatra.R
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.compose.domain.model.components.ComposeFormSectionVD
import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.action.CloseActionViewData
import au.com.sollatra.globalsellmodule.domain.entity.action.GlobalSellActionViewData
import au.com.sollatra.globalsellmodule.domain.entity.page.CreateAdEditSummaryPageViewData
import au.com.sollatra.globalsellmodule.domain.entity.page.GalleryTentaclePageViewData
import au.com.sollatra.globalsellmodule.domain.entity.page.SellerCreateAdPaymentCompletePageViewData
import au.com.sollatra.globalsellmodule.domain.entity.page.SellerCreateAdPaymentPageViewData
import au.com.sollatra.globalsellmodule.domain.entity.page.SellerCreateAdPostAddressPageViewData
import au.com.sollatra.globalsellmodule.domain.entity.page.SellerCreateAdSelectPackagePageViewData
import au.com.sollatra.globalsellmodule.domain.entity.page.TentaclePageViewData
import actionhandler.handleGlobalSellAction
import app.choosevertical.ActionListener
import org.json.JSONObject
import resource.Resource
import session.authToken

/**
 * An action of a sell-flow page (GlobalSell): close without an apiUrl goes back; a POST action sends
 * the values of the page's form sections (each one's submitKey and value) to its apiUrl; any other action
 * goes through handleGlobalSellAction. The reply arrives in the view model's request state.
 */
internal fun GlobalSellComposeFragment.handlePageAction(sections: List<SectionViewData>?, action: ActionViewData, listener: ActionListener) {
    val authToken = context?.authToken() ?: ""
    when {
        action is CloseActionViewData && action.apiUrl.isNullOrEmpty() -> requireActivity().onBackPressedDispatcher.onBackPressed()
        action is GlobalSellActionViewData && action.method == "POST" && !action.apiUrl.isNullOrEmpty() -> {
            val values = JSONObject()
            sections.orEmpty().filterIsInstance<ComposeFormSectionVD>()
                .forEach { section -> section.submitKey?.let { values.put(it, section.value.orEmpty()) } }
            viewModel.postRequest<Any>(url = action.apiUrl.orEmpty(), memberId = "", jsonParam = values, auth = authToken)
        }
        action is GlobalSellActionViewData -> handleGlobalSellAction(
            globalSellActionViewData = action,
            actionListener = listener,
            genericRequestViewModel = viewModel,
            authToken = authToken
        )
    }
}

/**
 * A reply page of the sell flow opens its screen: a form page, the photos page, the ad package page, the payment page, the post address page or the thank-you page;
 * an edit summary page goes back to the edit summary that opened the form, handed on as its TentacleResult.
 */
internal fun GlobalSellComposeFragment.openSellPage(data: Any?) {
    val (destination, key) = when (data) {
        is TentaclePageViewData -> R.id.formControlFragment to "formControlData"
        is GalleryTentaclePageViewData -> R.id.galleryManagerFragment to "photosData"
        is SellerCreateAdSelectPackagePageViewData -> R.id.adPackageFragment to "pageData"
        is SellerCreateAdPaymentPageViewData -> R.id.sellerAdsPaymentFragment to "paymentData"
        is SellerCreateAdPostAddressPageViewData -> R.id.sellerCreateAdPostAddressPageFragment to "stickerAddressData"
        is SellerCreateAdPaymentCompletePageViewData -> R.id.thankYouFragment to "thankYouData"
        is CreateAdEditSummaryPageViewData -> {
            viewModel.publishState(Resource.idle())
            requireActivity().supportFragmentManager.setFragmentResult("TentacleResult", bundleOf("TentaclePageData" to data))
            findNavController().popBackStack(R.id.editSummaryFragment, false)
            return
        }
        else -> return
    }
    viewModel.publishState(Resource.idle())
    findNavController().navigate(destination, bundleOf(key to data))
}
