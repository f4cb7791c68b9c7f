/*
 * Renders a server-driven screen from a UI state, choosing between the loaded content, a loading
 * indicator and an error screen. Content passes down a single chain: MerlinContent picks the view
 * data, MerlinSuccessContent forwards it to MerlinComponents, and that builds a Scaffold with a
 * top bar, bottom bar and snackbar host around a lazy list. Each list entry is drawn by
 * renderComponent. All user actions travel upward as TQActionViewData through the single
 * onActionClicked callback. A separate entry point shows a modal bottom sheet with the initial
 * sheet content.
 */
package au.com.sollatra.globalapp.ui.merlingenericui

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SheetState
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

import au.com.sollatra.basemodule.compose.utils.base.LoadingViewComponent
import au.com.sollatra.buyingmodule.ui.merlin.stockDetail.model.MerlinDataListViewData

import com.sollatra.torq_android_shared.domain.mapper.actions.model.KeyActionType
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.utils.AdsManager
import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.sollatra.torq_android_shared.utils.dictionary.getColor
import com.sollatra.torq_android_shared.utils.dictionary.TypographyDictionary
import com.sollatra.torq_android_shared.utils.dictionary.WeightDictionary
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.sollatra.torq_android_shared.widget.navigationbar.TQNavigationBarViewData
import com.sollatra.torq_android_shared.widget.navigationbar.TQBottomNavigationBarComponent as bottomNavigationBarComponent
import com.sollatra.torq_android_shared.widget.navigationbar.navfeature.scrollindex.TQScrollIndexNavFeatureViewData
import com.sollatra.torq_android_shared.widget.navigationbar.TQTopNavigationBarComponent as topNavigationBarComponent
import com.sollatra.torq_android_shared.widget.text.TextWidget

import error.screen.ErrorScreen

import mappers.partialview.renderComponent

import scrollindex.TQScrollIndexNavFeatureComponent as ScrollIndexNavFeature

/**
 * Entry point for the screen; the caller owns the state, list scroll position, snackbar host and
 * every callback, and this composable only decides what to draw from them.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MerlinContent(
    modifier: Modifier = Modifier,
    uiEvents: MerlinGenericUiState,
    data: MerlinDataListViewData?,
    snackBarHostState: SnackbarHostState,
    backgroundColor: Color,
    showSheet: Boolean,
    onClose: () -> Unit,
    listState: LazyListState,
    onActionClicked: (TQActionViewData) -> Unit,
    onUrlChanged: ((String) -> Unit)? = null,
    url: String = "",
    dataList: List<TQTypeBase>? = null,
    enquiryDialogs: ((String, Uri, String, (String, String) -> Unit, (String) -> Unit) -> () -> Unit)? = null
) {
    val context = LocalContext.current
    var isMenuExpanded by rememberSaveable { mutableStateOf(false) }
    rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // While loading, the caller-supplied data is used, so content already on screen stays visible
    // during a reload and the spinner appears only when there is nothing to show yet; an error
    // state always resolves to null here.
    val fullViewData = when (uiEvents) {
        is MerlinGenericUiState.SuccessState -> uiEvents.viewData
        is MerlinGenericUiState.LoadingState -> data
        else -> null
    }

    // Success and loading-with-data both take this branch, so a reload with data never shows the
    // spinner or the error screen.
    if (fullViewData != null) {
        // Success or loading data with content
        MerlinSuccessContent(
            modifier = modifier,
            data = fullViewData,
            snackBarHostState = snackBarHostState,
            backgroundColor = backgroundColor,
            showSheet = showSheet,
            listState = listState,
            onActionClicked = onActionClicked,
            onUrlChanged = onUrlChanged,
            url = url,
            dataList = dataList,
            enquiryDialogs = enquiryDialogs
        )
        isMenuExpanded = false
    } else if (uiEvents is MerlinGenericUiState.LoadingState) {
        // Reached only when loading with no data at all.
        LoadingViewComponent()
    } else if (uiEvents is MerlinGenericUiState.ErrorState) {
        // Closing the error screen calls the caller's onClose directly instead of sending an
        // action through onActionClicked.
        ErrorScreen(
            error = uiEvents.data,
            onClose = { onClose.invoke() }
        )
    }

    if (isMenuExpanded) {
        // TODO Render new Menu design if needed
    }
}

/**
 * Wraps the content in a Material 3 Scaffold whose top bar is picked from the view data, and
 * passes the Scaffold's inner padding on to content.
 */
@Composable
private fun MerlinScaffold(
    modifier: Modifier = Modifier,
    data: MerlinDataListViewData,
    showSheet: Boolean,
    onActionClicked: (TQActionViewData) -> Unit,
    snackBarHostState: SnackbarHostState,
    content: @Composable (paddingValues: PaddingValues) -> Unit
) {
    Scaffold(
        modifier = modifier,
        topBar = {
            val topNavData = data.topNavigationBar
            if (topNavData == null) {
                // With no navigation model, a plain bar with an empty title is drawn; its back or
                // close button depends only on showSheet.
                MerlinGenericTopBar(
                    showBackArrow = showSheet,
                    onActionClicked = onActionClicked
                )
            } else {
                // A model with no leading, trailing or feature items falls back to the plain bar
                // but keeps the model's title, for example a title-only model gives a centred
                // title and a close button.
                if (topNavData.leadingItems.isEmpty() && topNavData.trailingItems.isEmpty() && topNavData.featureItems.isEmpty()) {
                    MerlinGenericTopBar(
                        title = topNavData.title,
                        showBackArrow = showSheet,
                        onActionClicked = onActionClicked
                    )
                } else {
                    // The status bar padding sits inside the background, so the colour fills
                    // behind the status bar.
                    Column(modifier = Modifier
                        .background(MerlinColors.backgroundColor())
                        .fillMaxWidth()
                        .statusBarsPadding(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // The model is changed in place during composition, so the shared
                        // component reads the current showSheet value on each recomposition.
                        topNavData.showBackArrow = showSheet

                        // Form events from the shared bar are all turned into the same
                        // pop-to-screen action that the plain bar's buttons send.
                        topNavigationBarComponent(
                            model = topNavData,
                            onClick = onActionClicked,
                            onFormEvent = {
                                onActionClicked.invoke(
                                    TQActionViewData(
                                        type = KeyActionType.SCREEN_ACTION.id,
                                        key = KeyActionType.POP_TO_SCREEN.id
                                    )
                                )
                            }
                        )
                    }
                }
            }
        },
        bottomBar = {
            MerlinGenericBottomNavigationBar(
                data = data.bottomNavigationBar,
                onActionClicked = onActionClicked
            )
        },
        snackbarHost = {
            MerlinGenericSnackBarHost(snackBarHostState)
        },
        contentWindowInsets = WindowInsets.statusBars,
        content = content
    )
}

/**
 * Passes every argument through unchanged to MerlinComponents.
 */
@Composable
private fun MerlinSuccessContent(
    modifier: Modifier = Modifier,
    data: MerlinDataListViewData,
    snackBarHostState: SnackbarHostState,
    backgroundColor: Color,
    showSheet: Boolean,
    listState: LazyListState,
    onActionClicked: (TQActionViewData) -> Unit,
    onUrlChanged: ((String) -> Unit)? = null,
    url: String = "",
    dataList: List<TQTypeBase>? = null,
    enquiryDialogs: ((String, Uri, String, (String, String) -> Unit, (String) -> Unit) -> () -> Unit)? = null
) {
    MerlinComponents(
        modifier = modifier,
        data = data,
        snackBarHostState = snackBarHostState,
        backgroundColor = backgroundColor,
        showSheet = showSheet,
        listState = listState,
        onActionClicked = onActionClicked,
        onUrlChanged = onUrlChanged,
        url = url,
        dataList = dataList,
        enquiryDialogs = enquiryDialogs
    )
}

/**
 * Lays out the scaffold and list, and overlays the scroll-index control when the top bar model has
 * one.
 */
@Composable
private fun MerlinComponents(
    modifier: Modifier = Modifier,
    data: MerlinDataListViewData,
    snackBarHostState: SnackbarHostState,
    backgroundColor: Color,
    showSheet: Boolean,
    listState: LazyListState,
    onActionClicked: (TQActionViewData) -> Unit,
    onUrlChanged: ((String) -> Unit)? = null,
    url: String = "",
    dataList: List<TQTypeBase>? = null,
    enquiryDialogs: ((String, Uri, String, (String, String) -> Unit, (String) -> Unit) -> () -> Unit)? = null
) {
    // The wrapper is rebuilt only when data changes, so it calls the onActionClicked captured at
    // that time; a new callback passed with the same data is not picked up.
    val actionClick: (TQActionViewData) -> Unit = remember(data) {
        { action -> onActionClicked.invoke(action) }
    }
    // First scroll index feature of the top navigation bar, if any
    val scrollIndexNavFeature = remember(data) {
        // Only the first scroll-index feature is used; any further ones are ignored, and null
        // results when there is no top bar or no such feature.
        data.topNavigationBar?.featureItems
            ?.filterIsInstance<TQScrollIndexNavFeatureViewData>()
            ?.firstOrNull()
    }
    Box(modifier = modifier) {
        MerlinScaffold(
            modifier = Modifier.fillMaxSize(),
            data = data,
            showSheet = showSheet,
            onActionClicked = actionClick,
            snackBarHostState = snackBarHostState,
            content = { paddingValues ->
                Box(modifier = Modifier.fillMaxSize()) {
                    MerlinGenericContentList(
                        data = data,
                        paddingValues = paddingValues,
                        backgroundColor = backgroundColor,
                        listState = listState,
                        onActionClicked = actionClick,
                        dataList = dataList,
                        enquiryDialogs = enquiryDialogs
                    )
                    // The index control is shown only while url is blank; once a url is set, for
                    // example after an index item is picked through onUrlChanged, it is hidden. It
                    // is pinned to the centre of the right edge above the list.
                    if (scrollIndexNavFeature != null && url.isBlank()) {
                        ScrollIndexNavFeature(
                            modifier = Modifier
                                .align(Alignment.CenterEnd)
                                .padding(top = 16.dp, end = 4.dp),
                            model = scrollIndexNavFeature,
                            onItemSelected = onUrlChanged
                        )
                    }
                }

            }
        )
    }
}

/**
 * Renders the screen's components as a lazy list that scrolls through the caller's listState.
 */
@Composable
private fun MerlinGenericContentList(
    data: MerlinDataListViewData,
    paddingValues: PaddingValues,
    backgroundColor: Color,
    listState: LazyListState,
    onActionClicked: (TQActionViewData) -> Unit,
    dataList: List<TQTypeBase>? = null,
    enquiryDialogs: ((String, Uri, String, (String, String) -> Unit, (String) -> Unit) -> () -> Unit)? = null
) {
    // dataList overrides data.children; if both are null the list is empty. The remember key is
    // the chosen source list, so a new dataList or a new children list rebuilds it.
    val list = remember(dataList ?: data.children) { dataList ?: data.children ?: emptyList() }
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(backgroundColor)
            .navigationBarsPadding(),
        state = listState,
        contentPadding = paddingValues,
        verticalArrangement = Arrangement.Top,
        userScrollEnabled = true
    ) {
        // Keys combine type and position, so two entries of type "banner" at positions 0 and 3 get
        // "banner/0" and "banner/3"; moving an entry changes its key.
        items(
            count = list.size,
            // Index is appended so that items of the same type get distinct keys
            key = { index -> list[index].type + "/" + index },
            itemContent = { index ->
                val componentData = list[index]
                key(dataList ?: data.children) {
                    // Wrapping in key on the source list throws away each item's remembered state
                    // whenever that list changes. Ad views reported through onTrack are registered
                    // with AdsManager under their id.
                    renderComponent(
                        modifier = Modifier,
                        base = componentData,
                        onAction = onActionClicked,
                        onTrack = { adsID, adsView -> AdsManager.putAd(adsID, adsView) },
                        onEnquiry = enquiryDialogs
                    )
                }
            }
        )
    }
}

/**
 * Snackbars use the default info background colour and the screen's foreground colour for their
 * text.
 */
@Composable
private fun MerlinGenericSnackBarHost(snackBarHostState: SnackbarHostState) {
    SnackbarHost(
        hostState = snackBarHostState,
        snackbar = @Composable { snackbarData: SnackbarData ->
            Snackbar(
                containerColor = ColorDictionary.BACKGROUND_INFO_DEFAULT.getColor(),
                contentColor = MerlinColors.foregroundDefault(),
                snackbarData = snackbarData
            )
        }
    )
}

/**
 * Draws nothing when there is no bottom navigation model, so the Scaffold gets an empty bottom
 * bar.
 */
@Composable
private fun MerlinGenericBottomNavigationBar(
    data: TQNavigationBarViewData?,
    onActionClicked: (TQActionViewData) -> Unit
) {
    data?.let {
        bottomNavigationBarComponent(
            model = it,
            onClick = onActionClicked
        )
    }
}

/**
 * Fallback top bar. showBackArrow picks between a back arrow on the left and a close icon on the
 * right, and never shows both.
 */
@Composable
private fun MerlinGenericTopBar(
    title: String? = null,
    showBackArrow: Boolean,
    onActionClicked: (TQActionViewData) -> Unit
) {
    // The back and close buttons send the same pop-to-screen action.
    val onClose = TQActionViewData(
        type = KeyActionType.SCREEN_ACTION.id,
        key = KeyActionType.POP_TO_SCREEN.id
    )
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(MerlinColors.backgroundColor())
            .statusBarsPadding(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The inner check repeats this one, so the back button fires whenever it is shown.
        if (showBackArrow) {
            IconButton(
                onClick = {
                    if (showBackArrow) {
                        onActionClicked.invoke(onClose)
                    }
                },
                modifier = Modifier
                    .padding(start = 0.dp, top = 8.dp),
                content = {
                    Icon(
                        imageVector = Icons.Default.ArrowBack,
                        contentDescription = "Back",
                        modifier = Modifier,
                        tint = MerlinColors.foregroundDefault()
                    )
                }
            )
        }else {
            // Holds the left slot when there is no back arrow, so the title keeps roughly the same
            // horizontal position in both modes.
            Spacer(modifier = Modifier.size(48.dp))
        }

        // weight(1f) lets the title take the space left between the two side slots, and a null
        // title shows as empty text.
        TextWidget(
            modifier = Modifier
                .weight(1f)
                .padding(top = 8.dp),
            text = title.orEmpty(),
            typographyToken = TypographyDictionary.BODY_PROMINENT.token,
            weightToken = WeightDictionary.SEMI_BOLD.token.toList(),
            textAlign = "center",
            colorToken = ColorDictionary.FOREGROUND_DEFAULT.token
        )
        // This button is always laid out so the right side keeps its width. When the back arrow is
        // shown it has no icon and its click does nothing.
        IconButton(
            onClick = {
                if (!showBackArrow) {
                    onActionClicked.invoke(onClose)
                }
            },
            modifier = Modifier
                .padding(top = 8.dp, end = if (showBackArrow) 8.dp else 0.dp),
            content = {
                if (!showBackArrow) {
                    Icon(
                        imageVector = Icons.Default.Close,
                        contentDescription = "Close",
                        tint = MerlinColors.foregroundDefault()
                    )
                }
            }
        )
    }
}

/**
 * Shows the initial bottom sheet. The same onDismiss handles dismissal of the sheet and is also
 * passed into its content, and the caller's sheet state controls whether it is visible.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MerlinInitialBottomSheet(
    bottomSheetState: SheetState,
    onDismiss: () -> Unit,
    onSubmit: (TQActionViewData) -> Unit
) {
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = bottomSheetState,
        containerColor = MerlinColors.backgroundColor(),
        content = {
            MerlinGenericUIBottomSheetContent(
                onDismiss = onDismiss,
                onSubmit = onSubmit
            )
        }
    )
}
