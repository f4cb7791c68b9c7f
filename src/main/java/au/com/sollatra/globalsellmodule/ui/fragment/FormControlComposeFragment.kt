package au.com.sollatra.globalsellmodule.ui.fragment

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.fragment.navArgs
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.globalsellmodule.domain.entity.page.TentaclePageViewData
import au.com.sollatra.globalsellmodule.ui.page.NextControlComponent
import app.choosevertical.ActionListener
import resource.Resource

/**
 * A form page of the create-an-ad flow (formControlFragment of nav_global_sell): the tentacle page's
 * sections and its next control; its actions go through handlePageAction, and a reply page opens
 * its screen.
 */
class FormControlComposeFragment : FormControlHiltBaseFragment(), ActionListener {

    private val args: FormControlComposeFragmentArgs by navArgs()
    private var tentaclePageViewData: TentaclePageViewData? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        args.formControlData?.let {
            tentaclePageViewData = it
            pageData = it
            viewModel.pageData = it
        }
        viewModel.publishState(Resource.idle())
    }

    @Composable
    override fun showPage() {
        tentaclePageViewData?.items?.forEach { drawSection(it) }
    }

    @Composable
    override fun showControlButtons() {
        tentaclePageViewData?.nextControl?.let { NextControlComponent(viewData = it, onClickAction = ::onActionSelected) }
    }

    @Composable
    override fun <T> showStateSuccess(data: T) {
        LaunchedEffect(data) { openSellPage(data) }
    }

    override fun onActionSelected(action: ActionViewData) = handlePageAction(tentaclePageViewData?.let { it.formSectionList + it.items.orEmpty() }, action, this)

    /** An action with neither a page nor an apiUrl closes the form page. */
    override fun onActionClick(action: ActionViewData) {
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    override fun onBackNavigation() {}
}
