package au.com.sollatra.buyingmodule.ui.merlin.home

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import au.com.sollatra.buyingmodule.ui.merlin.home.viewmodel.MerlinHomeViewModel
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import app.permission.flow.FlowEvents
import kotlinx.coroutines.launch

class MerlinHomeFragment : BaseFragment<BuyingHomeFragmentBinding>() {

    private val viewModel: MerlinHomeViewModel by viewModels()

    private fun observeStateAndEvents() {
        // Collecting in the view lifecycle scope stops when the view is destroyed, so a recreated
        // view never collects twice.
        viewLifecycleOwner.lifecycleScope.launch {
            FlowEvents.collect(viewModel.permissionsFlowEvents()) {
                if (it) {
                    startPermissionsFlow()
                }
            }
        }
    }

    override fun onFragmentReady(rootView: View, isFirstLaunch: Boolean, savedInstanceState: Bundle?) {
        viewBinding.composeViewParent.run {
            // The composition is disposed with the fragment's view rather than the fragment, so a
            // view recreated from the back stack builds a fresh composition.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                MerlinHomeScreen()
            }
        }
        observeStateAndEvents()
    }

    @Composable
    private fun MerlinHomeScreen() {
        val updateIdState = remember { mutableStateOf<Pair<String, Boolean>?>(null) }
        val updateNavBarIdState = remember { mutableStateOf<String?>(null) }
        val screenState by viewModel.screenState.collectAsState()

        LaunchedEffect(Unit) {
            // The loaded flag lives in the view model, so it outlives view recreation and only the
            // first composition triggers loadHome(true).
            refreshIfNotLoaded()
        }
        LaunchedEffect(updateIdState.value) {
            handleUpdateIdState(updateIdState)
        }
        LaunchedEffect(updateNavBarIdState.value) {
            handleUpdateNavBarState(updateNavBarIdState)
        }

        HomeMerlinContent(screenState.actions, ::handleTQActionClick)
    }

    @Composable
    private fun HomeMerlinContent(actions: List<TQActionViewData>, onClick: (TQActionViewData) -> Unit) {
        // Keyed on the list, so each new actions value runs once in list order; an empty list
        // still calls clearScreenAction.
        LaunchedEffect(actions) {
            runAndClearActions(actions, onClick)
        }
    }

    private fun refreshIfNotLoaded() {
        val loaded = viewModel.isLoaded()
        if (!loaded) {
            viewModel.loadHome(true)
            viewModel.setLoaded(true)
        }
    }

    private fun handleUpdateIdState(updateIdState: MutableState<Pair<String, Boolean>?>) {
        val idState = updateIdState.value
        if (idState?.second == true) {
            // Resetting to null relaunches this effect with a null key, which then does nothing.
            updateIdState.value = null
            viewModel.loadHome(false)
        }
    }

    private fun handleUpdateNavBarState(updateNavBarIdState: MutableState<String?>) {
        val navBarId = updateNavBarIdState.value
        if (navBarId != null) {
            updateNavBarIdState.value = null
            viewModel.refreshNavBar()
        }
    }

    private fun runAndClearActions(actions: List<TQActionViewData>, onClick: (TQActionViewData) -> Unit) {
        actions.forEach {
            onClick.invoke(it)
        }
        viewModel.clearScreenAction()
    }

    /**
     * The default for eventCarId lets this reference fit the one-argument onClick type.
     */
    private fun handleTQActionClick(clickable: TQActionViewData, eventCarId: Int? = null) {
        viewModel.onActionClicked(clickable, eventCarId)
    }
}
