package au.com.sollatra.globalsellmodule.ui.fragment

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.fragment.navArgs
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.globalsellmodule.domain.entity.page.GlobalSellPageViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.SellerManageAdLearnMoreSectionViewData
import app.choosevertical.ActionListener
import resource.Resource

/**
 * The learn-more page of an ad's upsell (showcaseFragment of nav_global_sell, opened from manage an
 * ad): the showcase section under the section's title; its buttons go through handlePageAction, and
 * a reply page opens its screen.
 */
class ShowcaseComposeFragment : HiltShowcaseComposeFragment(), ActionListener {

    private val args: ShowcaseComposeFragmentArgs by navArgs()
    private var showcaseData: SellerManageAdLearnMoreSectionViewData? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showcaseData = args.showcasePageData
        pageData = GlobalSellPageViewData(title = showcaseData?.title)
        viewModel.publishState(Resource.idle())
    }

    @Composable
    override fun showPage() {
        showcaseData?.let { drawSection(it) }
    }

    override fun onActionSelected(action: ActionViewData) = handlePageAction(null, action, this)

    @Composable
    override fun <T> showStateSuccess(data: T) {
        LaunchedEffect(data) { openSellPage(data) }
    }

    /** An action with neither a page nor an apiUrl (the back button) closes the page. */
    override fun onActionClick(action: ActionViewData) {
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    override fun onBackNavigation() {}
}
