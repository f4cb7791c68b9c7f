package au.com.sollatra.globalsellmodule.ui.fragment

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import app.compose.helpers.ToolbarVdFactory
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.compose.domain.model.components.ToolbarComponentVD
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewData
import au.com.sollatra.globalsellmodule.viewmodel.GenericRequestViewModel
import au.com.sollatra.globalsellmodule.viewmodel.SectionPageViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * The compose base of the manage-my-ads screens (the advert list, an ad's tabs): the sell flow's
 * request screen (NewGlobalSellComposeFragment) under the names these screens use. The screen draws
 * its page in PageView, a reply of the shared request in ShowStateSuccess, and handles every
 * action in manageActions; the bottom sheet shows the sections of bottomSheetViewModel.
 */
@OptIn(ExperimentalMaterialApi::class)
abstract class BaseGlobalSellComposeFragment : NewGlobalSellComposeFragment() {

    @Composable
    abstract fun PageView()

    @Composable
    abstract fun <T> ShowStateSuccess(data: T)

    /** The toolbar of the screen; without one the generic toolbar. */
    @Composable
    open fun getToolbarState(): ToolbarComponentVD? = null

    abstract fun manageActions(action: ActionViewData?)

    open fun getBackAction(): () -> Unit = { requireActivity().onBackPressedDispatcher.onBackPressed() }

    fun requestViewModel(): GenericRequestViewModel = previousRequestViewModel

    fun bottomSheetViewModel(): SectionPageViewModel = sellViewModel

    fun composeScope(): CoroutineScope? = scope

    fun bottomSheetState(): ModalBottomSheetState? = bottomSheetState

    /** An action the screen carried out: its tracking is sent. */
    fun onActionPerformed(action: ActionViewData?) = trackAction(action)

    @Composable
    fun ShowStateEmpty() = EmptyView()

    @Composable
    fun ShowStateError(error: APIErrorViewData?, onRetry: () -> Unit) = CustomErrorView(error, onRetry)

    @Composable
    override fun renderHeader() = PageView()

    @Composable
    override fun <T> renderData(data: T) = ShowStateSuccess(data)

    @Composable
    override fun createToolbarVD(): ToolbarComponentVD = getToolbarState() ?: ToolbarVdFactory.createGenericToolbar()

    override fun handleAction(action: ActionViewData) = manageActions(action)

    override fun backAction(): () -> Unit = getBackAction()
}
