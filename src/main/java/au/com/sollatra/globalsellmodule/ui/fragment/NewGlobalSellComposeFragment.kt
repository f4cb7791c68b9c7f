/*
 * Abstract base for sell-flow Compose screens built on BaseComposeFragment. Content draws the
 * subclass's persistent header, then maps the request state to a loader, an empty view,
 * renderData, or an error view. A second view model supplies the sections for the bottom sheet.
 * Every section drawn through DrawComponent sends its non-null actions to the subclass's
 * handleAction. Subclasses also supply the toolbar through createToolbarVD.
 */
package au.com.sollatra.globalsellmodule.ui.fragment

import androidx.compose.material.icons.Icons
import android.os.Bundle
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import au.com.sollatra.basemodule.BaseComposeFragment
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.compose.components.StylingWidgetID
import au.com.sollatra.bellobasemodule.compose.components.dialog.style.SellDialogStyleId
import au.com.sollatra.basemodule.compose.domain.model.components.ToolbarComponentVD
import au.com.sollatra.basemodule.compose.utils.ColorUtils
import au.com.sollatra.basemodule.compose.utils.base.LoaderBackgroundConfig
import au.com.sollatra.basemodule.compose.utils.base.LoadingViewComponent
import au.com.sollatra.basemodule.util.isTablet
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewData
import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData
import au.com.sollatra.globalsellmodule.viewmodel.GenericRequestViewModel
import au.com.sollatra.globalsellmodule.viewmodel.SectionPageViewModel
import app.binding.GlobalSellComposeComponentsManager
import androidx.compose.material.icons.filled.Close
import componentstyle.ApiErrorCallbacks
import errorcomponent.errorViewComponent
import app.compose.helpers.toComposeColor
import kotlinx.coroutines.launch
import au.com.sollatra.R
import resource.Resource as Resource3

abstract class NewGlobalSellComposeFragment : BaseComposeFragment() {
    // Declare request delegate values
    private val previousRequestDelegate =  viewModels<GenericRequestViewModel>()
    private val sellViewModelDelegate =  viewModels<SectionPageViewModel>()

    // Then use delegate values in getters
    val sellViewModel: SectionPageViewModel get() = sellViewModelDelegate.value
    val previousRequestViewModel: GenericRequestViewModel get() = previousRequestDelegate.value

    @Composable
    override fun Content() {
        // Each change to requestState recomposes both the header and the state content.
        val state by previousRequestViewModel.requestState.collectAsState()
        // The header is drawn for every state, before the loader, error or data.
        renderHeader()
        HandleState(state)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStylingWidgetId(StylingWidgetID.GLOBAL_SELL.widgetId)
        // Tablets get the tablet dialog style and other devices get the full-screen one. This is
        // set in onCreate, before the first composition.
        setDialogStyleId(
            if (requireContext().isTablet()) SellDialogStyleId.SELL_TABLET.id
            else SellDialogStyleId.SELL_FULLSCREEN.id
        )
    }

    // Bottom dialog
    @Composable
    override fun bottomDialog(): @Composable () -> Unit {
        return {
            // While pages is null, the sheet body, including its close button, draws nothing.
            val sections by sellViewModel.pages.collectAsState()
            if (sections != null) {
                Column(Modifier.padding(20.dp), verticalArrangement = Arrangement.spacedBy(12.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                    Box(Modifier.fillMaxWidth().wrapContentHeight(), contentAlignment = Alignment.TopEnd) {
                        IconButton(onClick = {
                            scope?.launch {
                                bottomSheetState?.hide()
                            }
                        }) {
                            Icon(
                                imageVector = Icons.Filled.Close,
                                contentDescription = getString(R.string.close),
                                tint = ColorUtils.tqBrand.toComposeColor()
                            )
                        }
                    }

                    // Sections are drawn in list order, and their actions go through DrawComponent
                    // to handleAction.
                    sections?.forEach {
                        DrawComponent(it)
                    }
                }
            }
        }
    }

    override fun backgroundColor(): ColorUtils = ColorUtils.tqSurface

    /**
     * The back press goes through the activity's dispatcher, so any registered callbacks run
     * first.
     */
    override fun backAction(): () -> Unit {
        return { requireActivity().onBackPressedDispatcher.onBackPressed() }
    }

    @Composable
    override fun getToolbarVD(): ToolbarComponentVD {
        // The toolbar comes from the subclass's createToolbarVD.
        return createToolbarVD();
    }

    @Composable
    abstract fun createToolbarVD(): ToolbarComponentVD

    /**
     * Overloadable method designers to customise data loading based on UI state
     */
    @Composable abstract fun <T> renderData(data: T)

    /**
     * Overloadable method for rendering a persistent header
     */
    @Composable abstract fun renderHeader()

    @Composable
    override fun getToolbarSubActions() :  Pair<String, () -> Unit>? = null
    
    // Error view
    @Composable
    fun CustomErrorView(data: APIErrorViewData?, onRetry: (() -> Unit)? = null) {
        // Null data draws nothing. The error data is changed in place: retry is enabled only when
        // onRetry is given. A validation error calls onRetry, and a not-found error triggers a
        // back press.
        data?.let { errorData ->
            errorData.showToolBarBack = true
            errorData.setRetryEnabled(onRetry != null)
            errorData.style.backgroundColor = ColorUtils.tqBackground
            errorViewComponent(
                data = errorData,
                callbacks = object : ApiErrorCallbacks {
                    override fun onValidationError(apiErrorViewData: APIErrorViewData) {
                        onRetry?.let { it() }
                    }

                    override fun onNotFoundError(apiErrorViewData: APIErrorViewData) {
                        requireActivity().onBackPressedDispatcher.onBackPressed()
                    }
                }
            )
        }
    }

    /**
     * Handles the state of the generic request
     */
    @Composable
    private fun HandleState(state: Resource3<*>) {
        // A Success passes its data to renderData, and an Error passes state.error to
        // ShowErrorView. States that match no branch draw nothing.
        when (state) {
            is Resource3.Loading -> LoadingViewComponent(
                loaderBackgroundConfig
            )

            is Resource3.Empty -> EmptyView()
            is Resource3.Success -> renderData(state.data)
            is Resource3.Error -> ShowErrorView(state.error)
            else -> {}
        }
    }

    /** What the screen shows for an empty reply: nothing unless a screen overrides it. */
    @Composable
    open fun EmptyView() {}

    /**
     * The loader uses a fixed size unless a subclass overrides this value.
     */
    open val loaderBackgroundConfig: LoaderBackgroundConfig
        get() = LoaderBackgroundConfig.FIXED_SIZE

    /**
     * Sends the tracking data of the action, if it has any, to the tracker
     */
    protected fun trackAction(action: ActionViewData?) {
        // Returns without tracking when the action is null or has no tracking data.
        val tracking = action?.trackingViewData ?: return
        // The same tracking data is sent as both an event and an analytics record.
        previousRequestViewModel.tracker.apply {
            trackEvent(tracking)
            trackAnalytics(tracking)
        }
    }

    /**
     * Override this method to specify the error view for the error state.
     */
    @Composable
    open fun ShowErrorView(data: APIErrorViewData?) {
        // By default, no retry callback is given, so the error view shows no retry.
        CustomErrorView(data)
    }

    /**
     * Draws the component of a section, forwarding its actions to [handleAction]
     */
    @Composable
    open fun DrawComponent(sectionViewData: SectionViewData) {
        // Null actions from a component are ignored. The tablet flag is read from the context on
        // every composition.
        GlobalSellComposeComponentsManager.GetComponent(
            sectionViewData,
            { action ->
                action?.let { handleAction(it) }
            },
            requireContext().isTablet()
        )
    }

    abstract fun handleAction(action: ActionViewData)
}
