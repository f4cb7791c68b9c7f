/*
 * Base fragment for the sell-flow Compose screens that render a GlobalSellPageViewData. Content
 * collects the shared request state, runs registerObservers, draws the page with showData, and
 * then draws the state with handleState. showData draws the heading, then the subclass's showPage
 * inside a scrollable box, then showControlButtons below it. Every section drawn through
 * drawSection sends its non-null actions to the subclass's onActionSelected. onCreate sets the
 * dialog styling and registers a back callback that calls onBackNavigation before navigating up.
 * Subclasses must set pageData before the first composition, or showData draws nothing.
 */
package au.com.sollatra.globalsellmodule.ui.fragment

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.compose.components.StylingWidgetID
import au.com.sollatra.bellobasemodule.compose.components.dialog.style.SellDialogStyleId
import au.com.sollatra.basemodule.compose.domain.model.components.ToolbarComponentVD
import au.com.sollatra.basemodule.compose.utils.ColorUtils
import au.com.sollatra.basemodule.compose.utils.base.LoadingViewComponent
import au.com.sollatra.basemodule.compose.utils.styling.ComponentShape
import au.com.sollatra.basemodule.sectionview.approved.model.FontType
import au.com.sollatra.basemodule.util.isNotNullOrEmpty
import au.com.sollatra.basemodule.util.isTablet
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewData
import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.page.GlobalSellPageViewData
import au.com.sollatra.globalsellmodule.viewmodel.GenericRequestViewModel
import app.compose.helpers.ToolbarVdFactory
import app.compose.helpers.toComposeColor
import androidx.compose.ui.platform.testTag
import componentstyle.ApiErrorCallbacks
import errorcomponent.errorViewComponent
import kotlinx.coroutines.launch
import resource.Resource
import app.binding.GlobalSellComposeComponentsManager
import au.com.sollatra.R
import app.compose.styling.defaultRoundCornerShape
import app.compose.styling.toTextStyle
import fonts.TextStyleMapper

@OptIn(ExperimentalMaterialApi::class)
abstract class GlobalSellComposeFragment : BaseComposeHiltFragment() {

    /**
     * A fragment-scoped request view model; its requestState drives handleState.
     */
    val viewModel: GenericRequestViewModel by viewModels()
    /**
     * Null until bottomDialog is first composed, which is when the holder is created and stored
     * here.
     */
    var sections: MutableState<List<SectionViewData>?>? = null
        private set
    /**
     * While this is null, showData draws nothing and the toolbar title is empty.
     */
    var pageData: GlobalSellPageViewData? = null

    // Optional methods to override per-screen
    open fun shouldUseCompactPadding(): Boolean = false
    open fun shouldUseFullSizeColumn(): Boolean = false
    open fun shouldHideHeading(): Boolean = false

    abstract fun onActionSelected(action: ActionViewData)

    @Composable
    open fun showData() {
        // The same value is used for the outer padding and for the gaps between children. For
        // example, a tablet gets 24.dp of both, a phone gets 18.dp, and a compact screen gets
        // 0.dp.
        val padding = when {
            shouldUseCompactPadding() -> 0.dp
            requireContext().isTablet() -> 24.dp
            else -> 18.dp
        }
        pageData?.let { page ->
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(padding),
                verticalArrangement = Arrangement.spacedBy(padding)
            ) {
                // weight(1f) gives the content box the height left over after the control buttons,
                // which keeps the buttons below the content.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                ) {
                    // Content scrolls unless the subclass opts out
                    val columnModifier = if (!shouldUseFullSizeColumn()) {
                        // The test tag lets UI tests find the scrolling column.
                        Modifier
                            .fillMaxWidth()
                            .verticalScroll(rememberScrollState())
                            .testTag("ColumTT")
                    } else {
                        // Without verticalScroll, this column does not scroll content that is
                        // taller than the box.
                        Modifier.fillMaxWidth()
                    }
                    Column(
                        modifier = columnModifier,
                        verticalArrangement = Arrangement.spacedBy(padding)
                    ) {
                        if (!shouldHideHeading()) {
                            // The heading is shown only when the subclass allows it and the text
                            // is non-empty.
                            page.heading?.let { heading ->
                                if (heading.isNotNullOrEmpty()) {
                                    Box(contentAlignment = Alignment.Center) {
                                        Text(
                                            text = heading,
                                            color = ColorUtils.tqTextPrimary.toComposeColor(),
                                            textAlign = TextAlign.Center,
                                            style = TextStyleMapper.withFontInfo(
                                                fontType = FontType.SEMI_BOLD_FONT,
                                                fontSize = 16f
                                            ).toTextStyle()
                                        )
                                    }
                                }
                            }
                        }

                        showPage()
                    }
                }
                showControlButtons()
            }
        }
    }

    @Composable
    open fun showPage() {
    }

    @Composable
    open fun showControlButtons() {
        // Default implementation - can be overridden
    }

    @Composable
    open fun <T> showStateSuccess(data: T) {

    }

    @Composable
    fun handleState(state: Resource<*>) {
        // handleState is called after showData, so a loader or error is composed after the page
        // content. States that match no branch draw nothing.
        when (state) {
            is Resource.Loading -> LoadingViewComponent()
            is Resource.Success -> {
                showStateSuccess(state.data)
            }

            is Resource.Empty -> {
                showEmptyView()
            }

            is Resource.Error -> {
                // A null errorViewData draws nothing, because showErrorView checks for null.
                val errorViewData = state.errorViewData
                showErrorView(errorViewData)
            }
            else -> {}
        }
    }

    /** What the screen shows for an empty reply: nothing unless a screen overrides it. */
    @Composable
    open fun showEmptyView() {
    }

    @Composable
    open fun registerObservers() {
        // Empty default implementation - can be overridden
    }

    override fun getBackgroundColor(): ColorUtils = ColorUtils.tqSurface
    override fun getDialogShape(): ComponentShape = defaultRoundCornerShape

    /**
     * Going through the dispatcher reaches the callback registered in onCreate instead of leaving
     * directly.
     */
    override fun getOnBackAction(): () -> Unit = {
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    @Composable
    override fun getToolbarSubActions(): Pair<String, () -> Unit>? = null

    @Composable
    override fun getToolbarVD(): ToolbarComponentVD {
        // The toolbar title comes from pageData's title, and falls back to empty text when there
        // is none.
        return ToolbarVdFactory.createGenericToolbar(
            pageData?.title.orEmpty()
        )
    }

    /**
     * rememberSaveable keeps the same holder across recompositions. Storing it in sections lets
     * other code fill the list that this sheet draws. The close icon hides the sheet on the base
     * class's coroutine scope.
     */
    @Composable
    override fun bottomDialog(): @Composable (() -> Unit) = {
        sections = rememberSaveable { mutableStateOf<List<SectionViewData>?>(null) }

        Column(
            modifier = Modifier.padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Add close icon
                IconButton(onClick = {
                    scope?.launch { bottomSheetState?.hide() }
                }) {
                    Icon(
                        imageVector = Icons.Filled.Close,
                        contentDescription = getString(R.string.close),
                        tint = ColorUtils.tqBrand.toComposeColor()
                    )
                }
            }
            // toList iterates over a copy of the current list.
            sections?.value?.toList()?.forEach { drawSection(it) }
        }
    }

    @Composable
    open fun drawSection(sectionViewData: SectionViewData) {
        // Null actions from a component are ignored; non-null ones go to onActionSelected.
        GlobalSellComposeComponentsManager.GetComponent(
            sectionViewData,
            { it?.let { action -> onActionSelected(action) } },
            requireContext().isTablet()
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The styling widget id and the dialog style are set before the first composition. Tablets
        // get the tablet dialog style and other devices get the full-screen one.
        setStylingWidgetId(StylingWidgetID.GLOBAL_SELL.widgetId)

        val styleId = if (requireContext().isTablet()) {
            SellDialogStyleId.SELL_TABLET.id
        } else {
            SellDialogStyleId.SELL_FULLSCREEN.id
        }
        setDialogStyleId(styleId)

        activity?.apply {
            // The callback is tied to this fragment's lifecycle, so it is removed when the
            // fragment is destroyed.
            onBackPressedDispatcher.addCallback(
                this@GlobalSellComposeFragment, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // run returns navigateUp's Boolean, never null, so the activity finishes only
                    // when there is no current destination. onBackNavigation runs before
                    // navigateUp, while the current destination is still shown.
                    findNavController().currentDestination?.run {
                        onBackNavigation()
                        findNavController().navigateUp()
                    } ?: requireActivity().finish()
                }
            })
        }
    }

    abstract fun onBackNavigation()


    @Composable
    override fun Content() {
        // The state is collected here, so each change to requestState recomposes the whole screen.
        val state by viewModel.requestState.collectAsState()
        registerObservers()
        showData()
        handleState(state)
    }

    @Composable
    open fun showErrorView(errorViewData: APIErrorViewData?) {
        if (errorViewData != null) {
            // The error data is changed in place to full screen with the background colour before
            // it is drawn. A not-found error triggers a back press.
            errorViewData.isFullScreen = true
            errorViewData.style.backgroundColor = ColorUtils.tqBackground

            errorViewComponent(
                data = errorViewData,
                callbacks = object : ApiErrorCallbacks {
                    override fun onNotFoundError(apiErrorViewData: APIErrorViewData) {
                        requireActivity().onBackPressedDispatcher.onBackPressed()
                    }
                }
            )
        }
    }
}
