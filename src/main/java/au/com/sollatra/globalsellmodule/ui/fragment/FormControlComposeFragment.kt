package au.com.sollatra.globalsellmodule.ui.fragment

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import au.com.sollatra.R
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.compose.domain.model.components.ComposeFormSectionVD
import au.com.sollatra.globalsellmodule.domain.entity.action.CloseActionViewData
import au.com.sollatra.globalsellmodule.domain.entity.action.MinoLioActionViewData
import au.com.sollatra.globalsellmodule.domain.entity.page.SellerCreateAdPaymentCompletePageViewData
import au.com.sollatra.globalsellmodule.domain.entity.page.TentaclePageViewData
import au.com.sollatra.globalsellmodule.ui.page.NextControlComponent
import actionhandler.handleGlobalSellAction
import app.mirara.ActionListener
import org.json.JSONObject
import resource.Resource
import session.authToken

/**
 * A form page of the create-an-ad flow (formControlFragment of nav_global_sell): the tentacle page's
 * sections and its next control. A POST action sends the form's values (each form section's
 * submitKey and value) to its apiUrl; close without an apiUrl goes back; any other action goes
 * through handleGlobalSellAction. A reply that is another form page, or the thank-you page, opens
 * that page's screen.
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
        LaunchedEffect(data) {
            when (data) {
                is TentaclePageViewData -> openPage(R.id.formControlFragment, "formControlData", data)
                is SellerCreateAdPaymentCompletePageViewData -> openPage(R.id.thankYouFragment, "thankYouData", data)
            }
        }
    }

    private fun openPage(destination: Int, key: String, page: Any) {
        viewModel.publishState(Resource.idle())
        findNavController().navigate(destination, bundleOf(key to page))
    }

    override fun onActionSelected(action: ActionViewData) {
        val authToken = context?.authToken() ?: ""
        when {
            action is CloseActionViewData && action.apiUrl.isNullOrEmpty() -> requireActivity().onBackPressedDispatcher.onBackPressed()
            action is MinoLioActionViewData && action.method == "POST" && !action.apiUrl.isNullOrEmpty() -> {
                val values = JSONObject()
                (tentaclePageViewData?.formSectionList.orEmpty() + tentaclePageViewData?.items.orEmpty())
                    .filterIsInstance<ComposeFormSectionVD>()
                    .forEach { section -> section.submitKey?.let { values.put(it, section.value.orEmpty()) } }
                viewModel.postRequest<Any>(url = action.apiUrl.orEmpty(), memberId = "", jsonParam = values, auth = authToken)
            }
            action is MinoLioActionViewData -> handleGlobalSellAction(
                minoLioActionViewData = action,
                actionListener = this,
                genericRequestViewModel = viewModel,
                authToken = authToken
            )
        }
    }

    /** An action with neither a page nor an apiUrl closes the form page. */
    override fun onActionClick(action: ActionViewData) {
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    override fun onBackNavigation() {}
}
