/*
 * Renders the search refinements screen in Compose from the view model's state. RefinementsScreen
 * collects the state and loading flows, shows a loader on top, then an empty scaffold, the
 * refinement content or an error view depending on the Resource. It also routes clicks by action
 * id to posting, submitting, toggling, opening a popup or finishing the flow.
 * RefinementsComponents builds a scaffold with top and bottom bars picked by variant and partial
 * id, and a lazy list of components. Refinement navigation actions from list items are stamped
 * with a group postback taken from the data's metadata before they go on, and ad views are
 * registered with AdsManager.
 */
package refinement.components

import android.widget.LinearLayout
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import android.view.View

import au.com.sollatra.basemodule.compose.utils.ColorUtils
import au.com.sollatra.basemodule.compose.utils.base.LoaderBackgroundConfig
import au.com.sollatra.basemodule.compose.utils.base.LoadingViewComponent
import au.com.sollatra.basemodule.util.allTrue
import au.com.sollatra.basemodule.util.isTablet
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewComponent
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewData
import au.com.sollatra.buyingmodule.ui.merlin.refinement.model.MerlinBuySearchViewData
import au.com.sollatra.buyingmodule.ui.merlin.refinement.model.RefinementSelectRootPartials
import au.com.sollatra.buyingmodule.ui.merlin.refinement.viewmodel.MerlinBuySearchViewModel

import app.compose.helpers.composeColor
import app.torq.metadata.getGroupPostbackValue
import errorview.ApiErrorClickListener
import com.sollatra.torq_android_shared.domain.mapper.actions.model.RefinementEvent
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQDataActionViewData
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQRefinementsNavigationActionViewData
import com.sollatra.torq_android_shared.utils.AdsManager
import com.sollatra.torq_android_shared.utils.isTruthy
import com.sollatra.torq_android_shared.utils.modifierIf
import com.sollatra.torq_android_shared.utils.orDefault
import com.sollatra.torq_android_shared.utils.rememberForeverLazyListState
import com.sollatra.torq_android_shared.widget.TQPartialViewData
import com.sollatra.torq_android_shared.widget.divider.DividerDirection
import com.sollatra.torq_android_shared.widget.divider.TQDividerViewData
import com.sollatra.torq_android_shared.widget.navigationbar.NavigationBarVariant
import com.sollatra.torq_android_shared.widget.navigationbar.TQNavigationBarComponent
import com.sollatra.torq_android_shared.widget.textfield.TQTextFieldViewData
import com.google.android.gms.ads.admanager.AdManagerAdView
import divider.TQDividerComponent
import resource.Resource
import mappers.partialview.renderComponent
import app.theme5.AppTheme

import java.util.HashMap

/**
 * Called from every rendered item's onTrack, so each ad view is stored in AdsManager under its ad
 * id.
 */
private fun reportAdView(adsID: String, adsView: AdManagerAdView) {
    AdsManager.putAd(
        adsID,
        adsView,
    )
}

/**
 * Only refinement navigation actions are changed: groupPostBack is overwritten in place with the
 * value from the current metadata, or null when allMetaData is null. Every action, changed or not,
 * is then forwarded to showRefinementSelect.
 */
private fun onActionClicked(
    showRefinementSelect: (TQActionViewData) -> Unit,
    data: MerlinBuySearchViewData,
    action: TQActionViewData
) {
    if (action is TQRefinementsNavigationActionViewData) {
        val buildSmartFilterPostback = data.allMetaData?.let {
            it.getGroupPostbackValue()
        }
        action.apply { groupPostBack = buildSmartFilterPostback }
    }
    showRefinementSelect.invoke(action)
}

/**
 * Returns nothing; the effect is the in-place change to the passed action, which gets the
 * metadata's group postback (null without metadata) and the UPDATE_PAGE event.
 */
private fun updateNavigationAction(
    data: MerlinBuySearchViewData,
    refinementsNavigationActionVD: TQRefinementsNavigationActionViewData
) {
    val groupPostBack = data.allMetaData?.let {
        it.getGroupPostbackValue()
    }
    refinementsNavigationActionVD.apply {
        this.groupPostBack = groupPostBack
        refinementEvent = RefinementEvent.UPDATE_PAGE
    }
}

/**
 * model defaults to hiltViewModel() and the call site passes none. setData runs only in factory,
 * when the view is first created, while update sets a new click handler on each recomposition.
 * Retry reloads via selectRefinementWithDefaults.
 */
@Composable
private fun RefinementsError(
    model: MerlinBuySearchViewModel = hiltViewModel(),
    data: APIErrorViewData?,
) {
    AndroidView(
        factory = { context ->
            APIErrorViewComponent(context).apply {
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT
                )
                setData(data)
            }
        },
        update = { view ->
            view.setErrorClickHandler(object : ApiErrorClickListener {
                override fun onRetryClick(view: View, error: APIErrorViewData) {
                    model.selectRefinementWithDefaults()
                }
            })
        }
    )
}

/**
 * Entry composable; the onFinishAction booleans come from finishFlow or are fixed at (false, true)
 * for back, dismiss and cancel.
 */
@Composable
fun RefinementsScreen(
    viewModel: MerlinBuySearchViewModel,
    showRefinementSelect: (TQActionViewData) -> Unit,
    onFinishAction: ((Boolean, Boolean) -> Unit)? = null,
    onPartialsUpdated: ((HashMap<String, TQPartialViewData>) -> Unit)? = null,
    onShowHideRefinements: (() -> Unit)? = null
) {
    val isTablet = LocalContext.current.isTablet()
    val state = viewModel.state.collectAsState()
    val loading = viewModel.loadingFlow.collectAsState()
    // The back handler exists only while selection is disabled, and back then finishes with
    // (false, true); when selection is enabled this composable does not intercept back.
    if (!viewModel.isSelectionEnabled()) {
        // Back press finishes the flow
        BackHandler {
            onFinishAction?.invoke(false, true)
        }
    }

    //Handle loading status
    if (loading.value) {
        // The loader is driven by its own flow, so it is emitted together with whatever the
        // Resource branch below draws.
        LoadingViewComponent(LoaderBackgroundConfig.FIXED_SIZE)
    }

    when (val resource = state.value) {
        is Resource.Loading -> {
            // Loading draws an empty scaffold.
            Scaffold(
                topBar = {},
                content = {}
            )
        }

        is Resource.Success -> {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                // This runs during composition, so onPartialsUpdated is called again on every
                // recomposition with Success data that has partials, not once.
                resource.data?.let {
                    it.partials?.let { partial -> onPartialsUpdated?.invoke(partial) }
                }
                RefinementsComponents(
                    resource.data
                ) { action ->
                    val data = action.data
                    val presentation = data?.presentation
                    val postBackUrl = data?.postBackUrl
                    viewModel.trackAction(action.tracking)
                    // Both ids post the selection with defaults built from this action plus the
                    // view model's group postbacks, and finish the flow only in the completion
                    // callback. Because the id matched a literal, data is non-null there, which
                    // lets finishFlow take it as non-null.
                    if (data?.id == "refinements-clear-aspect" || data?.id == "refinement-show-results") {
                        viewModel.postRefinementSelectData(
                            isSelectionEnabled = true,
                            postBackUrl = postBackUrl,
                            groupPostBack = viewModel.groupPostBack,
                            sharedGroupPostBack = viewModel.sharedGroupPostBack,
                            refinementSelectData = viewModel.buildRefinementSelectDataDefaults(
                                action = action
                            ).data
                        ) {
                            finishFlow(isTablet, onFinishAction, data)
                        }
                    } else if (data?.id == "refinements-clear-filters") {
                        // Submits only when shouldPushAndView is exactly false; true or null does
                        // nothing here.
                        if (action.data?.shouldPushAndView == false) {
                            viewModel.submitAction(action, true)
                        }
                    } else if (data?.id == "showHideRefinements"){
                        onShowHideRefinements?.invoke()
                    } else if (presentation?.partialId != null) {
                        // Only the two popup partials open the refinement select; any other or
                        // unknown partial id is ignored.
                        when (RefinementSelectRootPartials.fromPartialId(presentation.partialId)) {
                            RefinementSelectRootPartials.REFINEMENTS_POPUP,
                            RefinementSelectRootPartials.REFINEMENTS_SMART_FILTERS_POPUP -> {
                                showRefinementSelect.invoke(action)
                            }

                            else -> {}
                        }
                    } else {

                        // Either a dismissModal key or a refinement-cancel-button id, matched
                        // ignoring case, closes the flow with (false, true); any other action
                        // falls through without effect.
                        if (action.key?.equals("dismissModal", ignoreCase = true).isTruthy() ||
                            action.data?.id?.equals("refinement-cancel-button", ignoreCase = true).isTruthy()
                        ) {
                            onFinishAction?.invoke(false, true)
                        }
                    }
                }
            }
        }

        is Resource.Error -> {
            // The error view gets the Resource's error data; retry is handled inside
            // RefinementsError.
            RefinementsError(data = resource.error)
        }

        else -> {}
    }
}

/**
 * Tablets always finish with (true, false). On phones both flags equal whether the id is
 * refinement-show-results: show results gives (true, true) and refinements-clear-aspect gives
 * (false, false).
 */
private fun finishFlow(isTablet: Boolean, onFinishAction: ((Boolean, Boolean) -> Unit)?, data: TQDataActionViewData) {
    if (isTablet) {
        onFinishAction?.invoke(true, false)
    } else {
        onFinishAction?.invoke(data.id == "refinement-show-results", data.id == "refinement-show-results")
    }
}

/**
 * Null data or null components give a scaffold with no bars and no list.
 */
@Composable
fun RefinementsComponents(
    data: MerlinBuySearchViewData?,
    onClick: (TQActionViewData) -> Unit
) {
    val content = data?.components
    AppTheme(
        darkTheme = isSystemInDarkTheme()
    ) {
        Scaffold(
            topBar = navigationBarComponent@{
                // Picks the first TOP bar whose partialId is search-refinements-root; if none
                // matches, the labelled return leaves the slot empty so no top bar is drawn.
                val topNavBar = data?.navigationBars?.firstOrNull {
                    it.variant == NavigationBarVariant.TOP
                            &&
                            it.partialId == "search-refinements-root"
                } ?: return@navigationBarComponent
                // Mutates the shared bar model on each composition, hiding the back arrow whatever
                // the data said.
                topNavBar.showBackArrow = false
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .shadow(elevation = 2.dp),
                ) {
                    TQNavigationBarComponent(
                        model = topNavBar,
                        onClick = onClick
                    )
                }
            },
            bottomBar = navigationBarComponent@{
                // Same lookup for the BOTTOM variant via allTrue; when found, a horizontal divider
                // is drawn above the bar.
                val bottomNavBar = data?.navigationBars?.firstOrNull {
                    allTrue(
                        it.variant == NavigationBarVariant.BOTTOM,
                        it.partialId == "search-refinements-root"
                    )
                } ?: return@navigationBarComponent
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    TQDividerComponent(
                        data = TQDividerViewData(direction = DividerDirection.HORIZONTAL)
                    )
                    TQNavigationBarComponent(
                        model = bottomNavBar,
                        onClick = onClick
                    )
                }
            },
            contentWindowInsets = WindowInsets(
                left = 0,
                top = 0,
                right = 0,
                bottom = 0
            ),
            content = { padding ->
                if (content != null) {
                    // Background is applied before the scaffold padding, so the surface colour
                    // fills the whole size including the padded area. The list state is remembered
                    // under the fixed key RefinementsScreen, so scroll position is kept by that
                    // string.
                    LazyColumn(
                        modifier = Modifier
                            .testTag("testTagLazyColum")
                            .fillMaxSize()
                            .background(
                                composeColor(
                                    ColorUtils.tqSurface
                                )
                            )
                            .padding(padding),
                        state = rememberForeverLazyListState("RefinementsScreen"),
                        verticalArrangement = Arrangement.Top,
                    ) {
                        // Keys join type and index, for example a third item of type text gives
                        // "text/2", so repeated types stay unique but a moved item gets a new key.
                        // content is non-null here only when data is non-null, which is what the
                        // data!! in the callbacks relies on. Text fields get full width; other
                        // components get no extra modifier.
                        items(
                            key = { index ->
                                "${content[index].type}/$index"
                            },
                            count = content.size.orDefault(0)
                        ) { index ->
                            renderComponent(
                                base = content[index],
                                modifier = Modifier.modifierIf(
                                    content[index] is TQTextFieldViewData,
                                    Modifier.fillMaxWidth()
                                ),
                                onTrack = { adsID, adsView ->
                                    reportAdView(
                                        adsID,
                                        adsView
                                    )
                                },
                                onAction = { action ->
                                    onActionClicked(
                                        showRefinementSelect = onClick,
                                        action = action,
                                        data = data!!
                                    )
                                },
                                onRefinementAction = {
                                    updateNavigationAction(
                                        refinementsNavigationActionVD = it,
                                        data = data!!
                                    )
                                }
                            )

                        }
                    }
                }
            }
        )
    }
}
