package au.com.sollatra.globalsellmodule.ui.fragment

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.fragment.navArgs
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.globalsellmodule.domain.entity.page.SellerCreateAdSelectPackagePageViewData
import au.com.sollatra.globalsellmodule.ui.page.NextControlComponent
import app.choosevertical.ActionListener
import dagger.hilt.android.AndroidEntryPoint
import resource.Resource

/**
 * The ad package page of the create-an-ad flow (adPackageFragment of nav_global_sell): the page's
 * sections and its next button, whose action goes through handlePageAction; a reply page opens its
 * screen.
 */
@AndroidEntryPoint
class AdPackageComposeFragment : Hilt_AdPackageComposeFragment(), ActionListener {

    private val args: AdPackageComposeFragmentArgs by navArgs()
    private var packagePage: SellerCreateAdSelectPackagePageViewData? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        packagePage = args.pageData
        pageData = packagePage
        viewModel.publishState(Resource.idle())
    }

    @Composable
    override fun showPage() {
        packagePage?.sections?.forEach { drawSection(it) }
    }

    @Composable
    override fun showControlButtons() {
        packagePage?.nextControl?.let { NextControlComponent(viewData = it, onClickAction = ::onActionSelected) }
    }

    override fun onActionSelected(action: ActionViewData) = handlePageAction(packagePage?.sections, action, this)

    @Composable
    override fun <T> showStateSuccess(data: T) {
        LaunchedEffect(data) { openSellPage(data) }
    }

    /** An action with neither a page nor an apiUrl closes the page. */
    override fun onActionClick(action: ActionViewData) {
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    override fun onBackNavigation() {}
}
