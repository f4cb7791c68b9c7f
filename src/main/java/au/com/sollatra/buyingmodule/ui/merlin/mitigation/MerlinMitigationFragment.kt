/*
 * Shows a Compose page of server-driven components fetched by the view model for a url taken from
 * the fragment arguments, and finishes the hosting activity with RESULT_OK once the view model
 * emits a non-null url. onCreate hands the argument to the view model before starting the fetch.
 * MainScreen collects mitigationFlow and urlFlow as state and switches between a loading view, a
 * rendered list and an error view. Taps on list items go through handleAction, which asks the view
 * model for a destination and navigates to it.
 */
package au.com.sollatra.buyingmodule.ui.merlin.mitigation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import au.com.sollatra.basemodule.compose.utils.base.LoadingViewComponent
import au.com.sollatra.basemodule.messagebus.events.MerlinUpdateEvent
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewData
import au.com.sollatra.buyingmodule.navigationmanager.managerDestinationWithBundle
import au.com.sollatra.buyingmodule.ui.merlin.mitigation.model.MitigationPageViewData
import au.com.sollatra.buyingmodule.ui.merlin.mitigation.viewmodel.MerlinMitigationViewModel
import bottomsheet.BottomSheetViewModel
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.widget.TQTypeBase
import componentstyle.ApiErrorCallbacks
import dagger.hilt.android.AndroidEntryPoint
import errorcomponent.errorViewComponent
import mappers.partialview.renderComponent
import resource.Resource

@AndroidEntryPoint
class MerlinMitigationFragment : Hilt_MerlinMitigationFragment() {
    override val viewModel: MerlinMitigationViewModel by viewModels()

    override fun tagName(): String = "MerlinMitigationFragment"

    override fun refreshData() {
        // Nothing to do.
    }

    override val sheetController: BottomSheetViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the argument is absent, the url is empty and the page is still loaded (the API's base url).
        viewModel.url = arguments?.getString("merlin_url").orEmpty()
        // Called only after url is assigned, so the request uses the argument. Being in onCreate,
        // it runs once per fragment creation rather than on each recomposition.
        viewModel.fetchMitigation()
    }

    @Composable
    override fun MainScreen() {
        val pageState: Resource<MitigationPageViewData> by viewModel.mitigationFlow.collectAsState()

        // Keyed on Unit, so the observer is registered once while MainScreen stays in composition.
        // Binding it to viewLifecycleOwner stops delivery when the fragment's view is destroyed.
        LaunchedEffect(Unit) {
            // The event carries the login flag first and the value to forward second
            MerlinUpdateEvent.getNewSessionWithId().observe(viewLifecycleOwner) { pair ->
                viewModel.updateLoginState(pair.second as String, pair.first as Boolean)
            }
        }

        val url: String? by viewModel.urlFlow.collectAsState()
        if (url != null) {
            // Keyed on url, so the finish runs when a non-null url first arrives, and again only
            // if the value changes.
            LaunchedEffect(url) {
                // finish this page
                requireActivity().setResult(Activity.RESULT_OK, Intent())
                requireActivity().finish()
            }
        }
        when (val state = pageState) {
            is Resource.Loading -> LoadingViewComponent()
            is Resource.Success -> {
                val tqActions: List<TQTypeBase> = state.data.items
                LazyColumn {
                    // The id is joined with the position so duplicate ids still give unique keys.
                    // For example, two items with id "a" at positions 0 and 3 get "a_0" and "a_3".
                    items(tqActions.size, key = {
                        "${tqActions[it].id}_$it"
                    }) { position ->
                        val componentType = tqActions[position]
                        componentType.renderComponent(onAction = {
                            handleAction(it)
                        })
                    }
                }
            }

            is Resource.Error -> {
                // Only onValidationError is overridden here, and it retries by calling
                // fetchMitigation again. That puts mitigationFlow back through its states and
                // recomposes this when block.
                errorViewComponent(data = state.error, callbacks = object : ApiErrorCallbacks {
                    override fun onValidationError(apiErrorViewData: APIErrorViewData) {
                        viewModel.fetchMitigation()
                    }
                })
            }

            else -> {
                // Do nothing
            }
        }
    }

    private fun handleAction(actionVD: TQActionViewData) {
        // Navigation goes to whatever destination the view model returns for the action; a navigate action also
        // passes the page (urlFlow), which closes it.
        managerDestinationWithBundle(viewModel.passAction(actionVD), fragment = this)
    }

    companion object
}
