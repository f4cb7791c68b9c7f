package au.com.sollatra.buyingmodule.ui.merlin.editorialDetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import au.com.sollatra.basemodule.compose.utils.base.LoadingViewComponent
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewData
import au.com.sollatra.buyingmodule.navigationmanager.managerDestinationWithBundle
import au.com.sollatra.buyingmodule.ui.merlin.editorialDetail.model.MerlinEditorialDetailViewData
import au.com.sollatra.buyingmodule.ui.merlin.editorialDetail.viewmodel.MerlinEditorialViewModel
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.widget.TQTypeBase
import componentstyle.ApiErrorCallbacks
import dagger.hilt.android.AndroidEntryPoint
import errorcomponent.errorViewComponent
import mappers.partialview.renderComponent
import resource.Resource

/**
 * The Merlin editorial (review / news article) page, opened by route
 * "editorial_merlin_details/{networkId}". The article's key is the networkId argument; the page
 * is fetched from the server and drawn from its Torq components, and their actions navigate like
 * the other Merlin screens'.
 */
@AndroidEntryPoint
class MerlinEditorialDetailFragment : Hilt_MerlinEditorialDetailFragment() {

    private val viewModel: MerlinEditorialViewModel by viewModels()

    override fun tagName(): String = "MerlinEditorialDetailFragment"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(viewModel)
        // A recreated fragment keeps the view model's state, so the page is fetched only once per
        // view model; without the argument the key stays empty and the server answers with an error.
        if (viewModel.getEditorialKey().isEmpty()) {
            viewModel.setEditorialKey(arguments?.getString("networkId").orEmpty())
            viewModel.fetchEditorialDetail(willShowLoader = true)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The page is built in code, not inflated from a layout.
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { EditorialScreen() }
        }
    }

    @Composable
    private fun EditorialScreen() {
        val state: Resource<MerlinEditorialDetailViewData?> by viewModel.getEditorialDetailState().collectAsState()
        when (val page = state) {
            is Resource.Loading -> LoadingViewComponent()
            is Resource.Success -> {
                val items: List<TQTypeBase> = page.data?.getTypedDataList().orEmpty()
                LazyColumn {
                    // The position is part of the key: LazyColumn rejects duplicate keys and two
                    // components may share an id.
                    items(items.size, key = { "${items[it].id}_$it" }) { position ->
                        renderComponent(items[position], onAction = { handleAction(it) })
                    }
                }
            }
            is Resource.Error -> errorViewComponent(
                data = page.error,
                callbacks = object : ApiErrorCallbacks {
                    // errorViewComponent sends its Try Again button to onValidationError.
                    override fun onValidationError(apiErrorViewData: APIErrorViewData) {
                        viewModel.fetchEditorialDetail(willShowLoader = true)
                    }
                }
            )
            else -> {
                // Idle: nothing is drawn until the first fetch emits.
            }
        }
    }

    private fun handleAction(action: TQActionViewData) {
        // The view model turns the component's action into the app's action and tracks it; the
        // shared navigation manager opens what it points at.
        managerDestinationWithBundle(viewModel.executeAction(action), fragment = this)
    }
}
