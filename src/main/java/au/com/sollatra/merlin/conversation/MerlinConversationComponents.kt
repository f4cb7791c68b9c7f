/*
 * Builds the Compose conversation screen: a Scaffold with an optional animated top bar, a
 * reverse-laid-out message list with pagination, an error toast, a last-message banner and a
 * message composer. ConversationScreen collects the view model's flows as Compose State and passes
 * them to conversationScreenBody. Two of those states act as one-shot events, the scroll target
 * and the error toast. Each is handled in a LaunchedEffect and then cleared through the view
 * model. The bottom padding is worked out from the keyboard inset minus whatever bottom bar
 * already covers that space, so the composer stays above the keyboard.
 */
package au.com.sollatra.merlin.conversation

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.spring
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import au.com.sollatra.bellobasemodule.extension.empty
import au.com.sollatra.bellobasemodule.util.isNotNullNotEmpty
import au.com.sollatra.belloinboxmodule.model.message.composer.MessageComposerState
import au.com.sollatra.belloinboxmodule.ui.chat.compose.component.MessageComposerComponent
import au.com.sollatra.belloinboxmodule.ui.chat.compose.component.MessageComposerEvents
import belloinbox.errors.ErrorMessage
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.dictionary.TypographyDictionary
import com.sollatra.torq_android_shared.utils.translate.SizeTranslate
import com.sollatra.torq_android_shared.widget.TQPartialViewData
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.sollatra.torq_android_shared.widget.loader.TQLoaderComponent
import com.sollatra.torq_android_shared.widget.loader.TQLoaderSizeEnum
import com.sollatra.torq_android_shared.widget.messagesscreen.TQMessageChildViewData
import com.sollatra.torq_android_shared.widget.messagesscreen.TQMessagesScreenViewData
import com.sollatra.torq_android_shared.widget.navigationbar.TQFormViewData
import com.sollatra.torq_android_shared.widget.navigationbar.TQTopNavigationBarComponent
import com.sollatra.torq_android_shared.widget.text.TextWidget
import com.sollatra.torq_android_shared.widget.toast.TQToastIconsEnum
import com.sollatra.torq_android_shared.widget.toast.TQToastViewData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ui.messages.TQMessageChildComponent
import mappers.partialview.renderComponent
import toast.toastComponent

/**
 * Reading a State's value inside composition subscribes the caller, so it recomposes when the
 * value changes; the other read helpers below work the same way.
 */
private fun readIntState(state: State<Int?>): Int? = state.value

/**
 * Index 0 is the item laid out at the bottom because the list uses reverseLayout. So this is true
 * only when the list is scrolled fully to the bottom edge, with the last childrenList entry in
 * view.
 */
private fun isAtTop(state: LazyListState): Boolean {
    return state.firstVisibleItemIndex == 0 && state.firstVisibleItemScrollOffset == 0
}

private fun readBooleanState(state: State<Boolean>): Boolean {
    return state.value
}

/**
 * Becomes true once the IME inset has any height in pixels. This is how the keyboard is judged to
 * be showing.
 */
private fun hasPositiveBottomInset(insets: WindowInsets, density: Density): Boolean {
    return insets.getBottom(density) > 0
}

private fun readBooleanFlag(state: State<Boolean>): Boolean {
    return state.value
}

@Composable
fun MessagesScreenComponent(
    modifier: Modifier = Modifier,
    model: TQMessagesScreenViewData,
    state: LazyListState = rememberLazyListState(),
    onClick: ((TQActionViewData) -> Unit)? = null,
    onLoadMore: ((url: String) -> Unit)? = null,
    isPaginationEnabled: Boolean = true,
    showPaginationLabel: Boolean = true,
    colorType: ColorBackgrounds = ColorBackgrounds.CANVAS
) {
    // The list has 16dp of padding around it and 16dp between items. With reverseLayout, item 0 is
    // drawn at the bottom and later items stack upward.
    LazyColumn(
        modifier = modifier,
        state = state,
        contentPadding = PaddingValues(16.dp),
        reverseLayout = true,
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.Bottom)
    ) {
        populateMessageItems(
            data = model,
            onClick = onClick,
            backgrounds = colorType,
            isPaginationEnabled = isPaginationEnabled,
            showPaginationLabel = showPaginationLabel,
            onLoadMore = onLoadMore
        )
    }
}

private fun LazyListScope.populateMessageItems(
    data: TQMessagesScreenViewData,
    onClick: ((TQActionViewData) -> Unit)?,
    backgrounds: ColorBackgrounds,
    isPaginationEnabled: Boolean,
    showPaginationLabel: Boolean,
    onLoadMore: ((url: String) -> Unit)?
) {
    // childrenList is reversed so that, under reverseLayout, its last entry is drawn at the
    // bottom. A null list gives no message items.
    val messages: List<TQMessageChildViewData> =
        (data.childrenList ?: listOf()).reversed()

    // Each key is fieldId, or id when fieldId is null. LazyColumn requires keys to be unique, so
    // two messages with the same key would fail. Stable keys also let animateItem animate moves
    // and inserts.
    items(
        items = messages,
        key = { item: TQMessageChildViewData ->
            item.child.fieldId ?: item.child.id
        }
    ) { item: TQMessageChildViewData ->
        TQMessageChildComponent(
            Modifier.animateItem(),
            item,
            onClick,
            backgrounds
        )
    }

    // The list is laid out in reverse, so pagination items appear above the messages.
    val loadMoreUrl = data.loadMoreUrl
    // Pagination items are added only when loadMoreUrl is both non-null and non-empty. Item order
    // is messages, then the error label, then the loader, so on screen the loader is topmost and
    // the label sits between it and the messages.
    if (loadMoreUrl != null && loadMoreUrl.isNotNullNotEmpty()) {
        val loadMoreErrorMessage = data.loadMoreErrorMessage
        // The label item exists only when there is a non-empty error message. Whether it is
        // visible is decided separately by showPaginationLabel.
        if (loadMoreErrorMessage != null && loadMoreErrorMessage.isNotNullNotEmpty()) {
            item {
                paginationLabel(
                    show = showPaginationLabel,
                    label = loadMoreErrorMessage
                )
            }
        }
        item {
            paginationLoader(
                backgrounds = backgrounds,
                show = isPaginationEnabled,
                loadMoreUrl = loadMoreUrl,
                onLoadMore = onLoadMore
            )
        }
    }
}

/**
 * When show is false, the item is still in the list but draws nothing. When show is true, it is a
 * fixed 22dp row with the label centred.
 */
@Composable
private fun LazyItemScope.paginationLabel(
    show: Boolean,
    label: String
) {
    if (show) {
        Box(
            modifier = Modifier
                .height(22.dp)
                .fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            TextWidget(
                text = label,
                typographyToken = TypographyDictionary.BODY_SUBTEXT.token
            )
        }
    }
}

/**
 * The spinner is drawn whenever this item is composed. A load is triggered only when show is true.
 */
@Composable
private fun LazyItemScope.paginationLoader(
    backgrounds: ColorBackgrounds,
    show: Boolean,
    loadMoreUrl: String,
    onLoadMore: ((url: String) -> Unit)?
) {
    Box(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        TQLoaderComponent(
            size = TQLoaderSizeEnum.MEDIUM,
            backgrounds = backgrounds
        )
        if (show) {
            // LazyColumn composes items only when they come near the viewport, so this effect
            // fires when the loader scrolls into view. It fires again when loadMoreUrl changes, or
            // when the item leaves and re-enters composition. This means each new page URL
            // requests at most one load per appearance.
            LaunchedEffect(loadMoreUrl) {
                onLoadMore?.invoke(loadMoreUrl)
            }
        }
    }
}

/**
 * Returns how far content must be lifted above the bottom edge. The keyboard height is reduced by
 * whichever bottom bar already occupies that space: the system navigation bar when the app's
 * bottom nav is hidden, or the bottom nav's pixel height when it is shown.
 */
@Composable
fun calculateBottomPadding(
    isBottomNavVisible: Boolean,
    bottomNavHeightPx: Int
): Dp {
    val density = LocalDensity.current
    return with(density) {
        val imeBottom = WindowInsets.ime.getBottom(density)
        val navigationBarBottom = if (!isBottomNavVisible) {
            WindowInsets.navigationBars.getBottom(density)
        } else {
            0
        }

        // Example with the bottom nav hidden: a keyboard of 900px and a system bar of 120px give
        // 780px. With the bottom nav shown at 200px, the system bar is ignored and 900 − 200 gives
        // 700px.
        val normalizedNavigationBarBottom = navigationBarBottom

        val navBarHeight = if (isBottomNavVisible) {
            bottomNavHeightPx
        } else {
            0
        }

        (imeBottom - normalizedNavigationBarBottom - navBarHeight).coerceAtLeast(0).toDp()
    }
}

/**
 * Owns the screen-level state, namely the list scroll position, snackbar host, top check and
 * keyboard check. It shares this state with the body, so the same LazyListState drives both
 * programmatic scrolling and the banner's visibility.
 */
@Composable
fun ConversationScreen(
    viewData: MerlinConversationViewData,
    viewModel: MerlinConversationViewModel,
    loader: @Composable () -> Unit,
    onClick: (TQActionViewData) -> Unit,
    messageComposerEvents: MessageComposerEvents,
    hideBackTitle: Boolean = false,
    hideNavigation: Boolean = false,
    onBack: (() -> Unit)? = null
) {
    val composerState: State<MessageComposerState?> =
        viewModel.getComposerStateFlow().collectAsState()
    val errorToast: State<ErrorMessage?> =
        viewModel.getErrorToastFlow().collectAsState()
    val scrollToPosition: State<Int?> =
        viewModel.getScrollToPositionFlow().collectAsState()
    val scope: CoroutineScope = rememberCoroutineScope()
    val scaffoldState: SnackbarHostState = remember { SnackbarHostState() }
    val scrollState: LazyListState = rememberLazyListState()
    // The state is remembered together with derivedStateOf, so readers recompose only when the
    // Boolean flips, not on every scroll pixel.
    val isAtTopState: State<Boolean> = remember { derivedStateOf { isAtTop(scrollState) } }
    val density: Density = LocalDensity.current
    val imeInsets: WindowInsets = WindowInsets.ime
    // The state is rebuilt if the inset object or density changes. Otherwise it tracks the IME
    // inset through derivedStateOf.
    val isKeyboardVisible: State<Boolean> = remember(imeInsets, density) {
        derivedStateOf { hasPositiveBottomInset(imeInsets, density) }
    }

    // The effect is keyed on the ErrorMessage, so each distinct error shows the snackbar once.
    // showSnackbar suspends until the snackbar ends.
    readToastEvent(errorToast)?.let {
        LaunchedEffect(it) {
            launch {
                when (scaffoldState.showSnackbar(message = String.empty())) {
                    // Only a dismissal clears the error in the view model. An action result leaves
                    // the error in place, so the toast stays in the body's composition.
                    SnackbarResult.Dismissed -> viewModel.clearErrorToast()
                    SnackbarResult.ActionPerformed -> Unit
                }
            }
        }
    }

    // The scroll target comes from a StateFlow and is keyed by value. After jumping, the view
    // model is asked to clear the target so the request is handled once.
    readIntState(scrollToPosition)?.let { scrollToPosition: Int ->
        LaunchedEffect(scrollToPosition) {
            scrollState.scrollToItem(scrollToPosition)
            viewModel.clearScrollPosition()
        }
    }

    Scaffold(
        topBar = {
            conversationScreenContent(
                hideNavigation = hideNavigation,
                data = viewData,
                onBack = onBack,
                hideBackTitle = hideBackTitle,
                model = viewModel,
                onClick = onClick
            )
        },
        containerColor = Color.Transparent,
        contentWindowInsets = if (hideBackTitle && viewModel.isUnifiedInbox()) {
            WindowInsets(0, 0, 0, 0)
        } else {
            if (viewModel.isUnifiedInbox()) {
                ScaffoldDefaults.contentWindowInsets.only(WindowInsetsSides.Top)
            } else {
                ScaffoldDefaults.contentWindowInsets
            }
        }
    ) { padding ->
        conversationScreenBody(
            model = viewModel,
            content = loader,
            data = viewData,
            scrollState = scrollState,
            onClick = onClick,
            errorToast = errorToast,
            scaffoldState = scaffoldState,
            isAtTop = isAtTopState,
            isKeyboardVisible = isKeyboardVisible,
            events = messageComposerEvents,
            composerState = composerState,
            paddingValues = padding
        )
    }
}

private fun readComposerState(state: State<MessageComposerState?>): MessageComposerState? {
    return state.value
}

private fun readToastEvent(state: State<ErrorMessage?>): ErrorMessage? {
    return state.value
}

@Composable
private fun conversationScreenContent(
    hideNavigation: Boolean,
    data: MerlinConversationViewData,
    onBack: (() -> Unit)?,
    hideBackTitle: Boolean,
    model: MerlinConversationViewModel,
    onClick: (TQActionViewData) -> Unit
) {
    // The bar fades and expands in when hideNavigation is false, and fades and collapses out when
    // it becomes true.
    AnimatedVisibility(
        visible = hideNavigation.not(),
        enter = fadeIn() + expandVertically(),
        exit = fadeOut() + shrinkVertically(),
        content = {
            navigationBarContent(
                data = data,
                onClick = onClick,
                hideBackTitle = hideBackTitle,
                model = model,
                onBack = onBack
            )
        }
    )
}

@Composable
private fun navigationBarContent(
    data: MerlinConversationViewData,
    onClick: (TQActionViewData) -> Unit,
    hideBackTitle: Boolean,
    model: MerlinConversationViewModel,
    onBack: (() -> Unit)?
) {
    // Nothing is drawn when the view data has no top navigation bar.
    data.topNavBar?.let {
        Column {
            // showBackArrow is written on the shared bar model during composition, before it is
            // rendered.
            it.showBackArrow = hideBackTitle.not()
            // The title is hidden only when hideBackTitle is true in unified inbox mode. Any form
            // event from the bar is routed to onBack.
            TQTopNavigationBarComponent(
                model = it,
                onClick = onClick,
                showTitle = !(hideBackTitle && model.isUnifiedInbox()),
                onFormEvent = { _: TQFormViewData ->
                    onBack?.invoke()
                }
            )
        }
    }
}

/**
 * Lays out, top to bottom, the weighted list area with its overlaid toast, the optional banner,
 * and the composer. The loader content is emitted after this column.
 */
@Composable
private fun conversationScreenBody(
    model: MerlinConversationViewModel,
    content: @Composable () -> Unit,
    data: MerlinConversationViewData,
    scrollState: LazyListState,
    onClick: (TQActionViewData) -> Unit,
    errorToast: State<ErrorMessage?>,
    scaffoldState: SnackbarHostState,
    isAtTop: State<Boolean>,
    isKeyboardVisible: State<Boolean>,
    events: MessageComposerEvents,
    composerState: State<MessageComposerState?>,
    paddingValues: PaddingValues
) {
    val focusManager: FocusManager = LocalFocusManager.current
    val layoutDirection: LayoutDirection = LocalLayoutDirection.current

    val bottomPadding: Dp =
        calculateBottomPadding(isBottomNavVisible = model.isBottomNavVisible(),
            bottomNavHeightPx = model.getBottomNavigationHeightPx())
    val interactionSource: MutableInteractionSource =
        remember { MutableInteractionSource() }

    // Only the start, top and end Scaffold padding are applied. The bottom comes from
    // calculateBottomPadding, which already accounts for the keyboard and bars. A tap anywhere
    // without a ripple clears focus.
    Column(modifier = Modifier
        .padding(
            start = paddingValues.calculateStartPadding(layoutDirection),
            top = paddingValues.calculateTopPadding(),
            end = paddingValues.calculateEndPadding(layoutDirection)
        )
        .padding(bottom = bottomPadding)
        .clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = { focusManager.clearFocus() }
        )) {
        // The weight makes the list area take all height left over after the banner and composer.
        Box(modifier = Modifier
            .weight(1f)
            .fillMaxWidth()) {
            // onLoadMore is bound to the view model's fetchPagination. The two pagination flags
            // are collected here on each composition.
            data.messageScreenVD?.let { messagesScreen: TQMessagesScreenViewData ->
                MessagesScreenComponent(modifier = Modifier
                    .fillMaxSize()
                    .animateContentSize(spring(dampingRatio = 0.75f, stiffness = 200f)),
                    model = messagesScreen,
                    state = scrollState,
                    onClick = onClick,
                    onLoadMore = model::fetchPagination,
                    isPaginationEnabled = readBooleanState(model.getPaginationEnabledFlow().collectAsState()),
                    showPaginationLabel = readBooleanFlag(model.getPaginationErrorFlow().collectAsState()))
            }

            // The toast content is looked up in the view data's partials by the error's
            // messageKey. If the entry is missing or is not a TQToastViewData, a small error toast
            // built from the fallback message is used. The toast is pinned to the bottom of the
            // list area.
            readToastEvent(errorToast)?.let { event: ErrorMessage ->
                val partialData: TQPartialViewData? = data.partials[event.messageKey]
                val baseData: TQTypeBase? = partialData?.content
                val toastData = baseData as? TQToastViewData
                    ?: TQToastViewData(
                        label = event.fallbackMessage.getValue(),
                        size = SizeTranslate.SMALL,
                        icon = TQToastIconsEnum.ERROR
                    )
                toastComponent(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .fillMaxWidth(),
                    model = toastData,
                    onActionClick = { _: TQActionViewData -> },
                    backgrounds = ColorBackgrounds.OVERLAY,
                    snackbarHostState = scaffoldState
                )
            }
        }

        // The banner appears only while the list is at its bottom edge and the keyboard is hidden.
        // It fades when either condition changes.
        data.messageScreenVD?.lastMessageBannerVD?.let { bottomComponent: TQTypeBase ->
            val showBottomComponent = readBooleanState(isAtTop) && !readBooleanFlag(isKeyboardVisible)
            AnimatedVisibility(
                visible = showBottomComponent,
                enter = fadeIn(),
                exit = fadeOut()
            ) {
                renderComponent(
                    base = bottomComponent,
                    modifier = Modifier.fillMaxWidth(),
                    onAction = onClick
                )
            }
        }

        // The composer is shown only when the view data includes composer data. If the collected
        // composer state is still null, the lambda returns early and skips the composer. Nothing
        // follows it in the column, so nothing else is skipped.
        if (data.messageScreenVD?.messageComposerVD != null) {
            MessageComposerComponent(
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
                state = readComposerState(composerState) ?: return@Column,
                events = events
            )
        }
    }

    // The loader slot is composed after the column, so it is drawn after the column content.
    content()
}
