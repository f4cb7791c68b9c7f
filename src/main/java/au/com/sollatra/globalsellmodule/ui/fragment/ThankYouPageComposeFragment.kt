package au.com.sollatra.globalsellmodule.ui.fragment

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.fragment.navArgs
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.globalsellmodule.domain.entity.page.SellerCreateAdPaymentCompletePageViewData
import au.com.sollatra.globalsellmodule.ui.page.NextControlComponent
import app.choosevertical.ActionListener
import globalsell.page.ThankYouPageFragmentComponent
import resource.Resource

/**
 * The thank-you page once an ad is paid for (thankYouFragment of nav_global_sell): the page's
 * sections and its next button, whose action goes through handlePageAction.
 */
class ThankYouPageComposeFragment : HiltComposeFragment(), ActionListener {

    @JvmField
    var viewModelFactory: ThankYouPageFragmentComponent? = null

    private val args: ThankYouPageComposeFragmentArgs by navArgs()
    private var thankYouData: SellerCreateAdPaymentCompletePageViewData? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        thankYouData = args.thankYouData
        pageData = thankYouData
        viewModel.publishState(Resource.idle())
    }

    @Composable
    override fun showPage() {
        thankYouData?.sections?.forEach { drawSection(it) }
    }

    @Composable
    override fun showControlButtons() {
        thankYouData?.nextControl?.let { NextControlComponent(viewData = it, onClickAction = ::onActionSelected) }
    }

    override fun onActionSelected(action: ActionViewData) = handlePageAction(thankYouData?.sections, action, this)

    /** An action with neither a page nor an apiUrl (the page's done button) ends the sell flow. */
    override fun onActionClick(action: ActionViewData) {
        requireActivity().finish()
    }

    override fun onBackNavigation() {}
}
