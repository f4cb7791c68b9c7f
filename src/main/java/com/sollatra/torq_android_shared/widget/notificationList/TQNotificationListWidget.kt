/*
 * Renders a list of notification items in two forms: a lazy one built on LazyColumn and an eager
 * one built on Column. Both sit inside a container that, on tablets, centres the list at a capped
 * width with vertical padding and rounds its corners. Each form keeps a local selected id across
 * recomposition. An item's action click sets that id and the model's selectedItemId, then forwards
 * the action to onClick. Whenever a new model arrives, OnRefresh may replay the action of the
 * model's selected item and then copies that id into local state. Dividers separate the items, and
 * an optional spacer the height of the navigation bar inset can close the list.
 */
package com.sollatra.torq_android_shared.widget.notificationList

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.sollatra.torq_android_shared.widget.getStringColor as resolveColor
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.modifierIf
import com.sollatra.torq_android_shared.utils.dictionary.SpaceDictionary
import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.sollatra.torq_android_shared.utils.dictionary.getColor
import com.sollatra.torq_android_shared.utils.dictionary.getSpace
import com.sollatra.torq_android_shared.utils.invokeActionIfPresent
import com.sollatra.torq_android_shared.utils.size_devices.isTabletDevice
import androidx.compose.material3.HorizontalDivider

/**
 * Lazy entry point. Passing state lets the caller observe or drive scrolling, and corner rounding
 * follows isTablet.
 */
@Composable
fun TQLazyNotificationListComponent(
    modifier: Modifier = Modifier,
    model: TQNotificationListViewData,
    onClick: ((TQActionViewData) -> Unit)? = null,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    isTablet: Boolean = isTabletDevice(LocalConfiguration.current),
    enableClickSelection: Boolean = false,
    state: LazyListState = rememberLazyListState(),
    addBottomInset: Boolean = false
) {
    // On phones contentModifier is the caller's modifier. On tablets the caller's modifier goes to
    // the outer Box, and contentModifier is a fresh width-capped one.
    TQNotificationListTabletContainer(modifier, isTablet) { contentModifier, paddingValues ->
        LazyNotificationListContent(
            data = model,
            onClick = onClick,
            enableClickSelection = enableClickSelection,
            state = state,
            roundedCorners = isTablet,
            backgrounds = backgrounds,
            addBottomInset = addBottomInset,
            modifier = contentModifier,
            paddingValues = paddingValues
        )
    }
}

@Composable
private fun LazyNotificationListContent(
    data: TQNotificationListViewData,
    onClick: ((TQActionViewData) -> Unit)?,
    enableClickSelection: Boolean,
    state: LazyListState,
    roundedCorners: Boolean,
    backgrounds: ColorBackgrounds,
    addBottomInset: Boolean,
    modifier: Modifier,
    paddingValues: PaddingValues
) {
    // Corner radius applied only to the outer corners of the first and last items. It matches the
    // 12.dp clip used by the eager Column variant.
    val borderSize = 12.dp
    // Holds the id of the locally selected item, where null means none. It starts as null, so the
    // first OnRefresh compares the model's selectedItemId against null.
    val selectedItemIndex = rememberSaveable { createLazySelectedItemState() }
    val onUpdateSelectedItem: (String?) -> Unit = { newValue ->
        assignLazySelectedItem(selectedItemIndex, newValue)
    }
    // Runs before the list is built and receives the selection value read during this composition,
    // not a live reference.
    OnRefresh(
        getLazySelectedItem(selectedItemIndex),
        data,
        onClick,
        enableClickSelection,
        onUpdateSelectedItem
    )
    // contentPadding places the tablet vertical padding inside the scrollable content, so it
    // scrolls with the items instead of shrinking the viewport.
    LazyColumn(
        modifier = modifier,
        state = state,
        contentPadding = paddingValues
    ) {
        buildLazyColumn(
            data = data,
            enableClickSelection = enableClickSelection,
            addBottomInset = addBottomInset,
            borderSize = borderSize,
            roundedCorners = roundedCorners,
            selectedItemIndex = selectedItemIndex,
            onClick = onClick,
            backgrounds = backgrounds
        )
    }
}

/**
 * These three helpers only create, read and write the MutableState holding the selected id. They
 * exist separately from the eager variant's identical helpers.
 */
private fun createLazySelectedItemState(): MutableState<String?> {
    return mutableStateOf(null)
}

private fun getLazySelectedItem(state: MutableState<String?>): String? {
    return state.value
}

private fun assignLazySelectedItem(state: MutableState<String?>, value: String?) {
    state.value = value
}

/**
 * Emits nothing at all when data.items is null. That includes the bottom inset spacer, because the
 * spacer is added inside the same let block.
 */
private fun LazyListScope.buildLazyColumn(
    data: TQNotificationListViewData,
    enableClickSelection: Boolean,
    addBottomInset: Boolean,
    borderSize: Dp,
    roundedCorners: Boolean,
    selectedItemIndex: MutableState<String?>,
    onClick: ((TQActionViewData) -> Unit)?,
    backgrounds: ColorBackgrounds
) {
    // item.id is used as the LazyColumn key, so ids must be unique within the list, since Compose
    // rejects duplicate keys. Selection also compares by this id.
    data.items?.let { items ->

        itemsIndexed(
            items = items,
            key = { _, item -> item.id },
            contentType = { _, _ -> null }
        ) { index, item ->

            // Only the outer corners of the first and last items are rounded
            val modifier = when {
                !roundedCorners -> Modifier
                // The single-item case is checked before index == 0, so a lone item gets all four
                // corners rounded. With three items, index 0 gets the top corners, index 2 the
                // bottom corners, and index 1 falls to the unclipped else branch.
                items.size == 1 -> Modifier.clip(
                    RoundedCornerShape(size = borderSize)
                )

                index == 0 -> Modifier.clip(
                    RoundedCornerShape(
                        topStart = borderSize,
                        topEnd = borderSize,
                        bottomEnd = 0.dp,
                        bottomStart = 0.dp
                    )
                )

                index == items.size - 1 -> Modifier.clip(
                    RoundedCornerShape(
                        topStart = 0.dp,
                        topEnd = 0.dp,
                        bottomEnd = borderSize,
                        bottomStart = borderSize
                    )
                )

                else -> Modifier
            }

            // Always false while selection is disabled, even though clicks still write an id into
            // the local state.
            val isSelected =
                enableClickSelection && getLazySelectedItem(selectedItemIndex) == item.id
            // Writing item.id into the model as well as local state keeps the two equal. If
            // OnRefresh later runs for this same model object, it sees no difference and does not
            // replay the action a second time.
            val onItemActionClick: (TQActionViewData) -> Unit = { actionVD ->
                assignLazySelectedItem(selectedItemIndex, item.id)
                data.selectedItemId = item.id
                onClick invokeActionIfPresent actionVD
            }

            RenderNotificationItemComponent(
                modifier = modifier,
                model = item,
                isSelected = isSelected,
                onAction = onItemActionClick,
                backgrounds = backgrounds
            )

            // showDividers is nullable, so null counts as false. No divider follows the last item.
            if (data.showDividers == true && index != items.size - 1) {
                Divider(backgrounds = backgrounds)
            }
        }

        if (addBottomInset) {
            item {
                Spacer(modifier = Modifier.windowInsetsBottomHeight(WindowInsets.navigationBars))
            }
        }
    }
}

/**
 * Eager entry point. It composes every item at once and does not scroll on its own, so it fits
 * inside a parent that provides scrolling.
 */
@Composable
fun TQNotificationListComponent(
    modifier: Modifier = Modifier,
    model: TQNotificationListViewData,
    onClick: ((TQActionViewData) -> Unit)? = null,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    isTablet: Boolean = isTabletDevice(LocalConfiguration.current),
    enableClickSelection: Boolean = false,
    addBottomInset: Boolean = false
) {
    TQNotificationListTabletContainer(modifier, isTablet) { contentModifier, paddingValues ->
        NotificationListContent(
            data = model,
            onClick = onClick,
            enableClickSelection = enableClickSelection,
            roundedCorners = isTablet,
            addBottomInset = addBottomInset,
            backgrounds = backgrounds,
            modifier = contentModifier,
            paddingValues = paddingValues
        )
    }
}

@Composable
private fun NotificationListContent(
    data: TQNotificationListViewData,
    onClick: ((TQActionViewData) -> Unit)?,
    enableClickSelection: Boolean,
    roundedCorners: Boolean,
    addBottomInset: Boolean,
    backgrounds: ColorBackgrounds,
    modifier: Modifier,
    paddingValues: PaddingValues
) {
    // Same selection state and refresh flow as the lazy variant, using its own copies of the
    // helpers.
    val selectedItemIndex = rememberSaveable { createSelectedItemState() }
    val onUpdateSelectedItem: (String?) -> Unit = { newValue ->
        assignSelectedItem(selectedItemIndex, newValue)
    }
    OnRefresh(
        getSelectedItem(selectedItemIndex),
        data,
        onClick,
        enableClickSelection,
        onUpdateSelectedItem
    )
    // The padding comes before the clip, so tablet vertical padding lies outside the rounded
    // shape. The clip then rounds the whole column as one block instead of clipping each item.
    Column(
        modifier = modifier
            .padding(paddingValues)
            .modifierIf(roundedCorners, Modifier.clip(RoundedCornerShape(size = 12.dp)))
    ) {
        // A null items list renders no rows, but the bottom spacer below still appears, unlike in
        // the lazy variant.
        data.items?.let { items ->
            items.forEachIndexed { index, item ->
                val isSelected =
                    enableClickSelection && getSelectedItem(selectedItemIndex) == item.id
                val onItemActionClick: (TQActionViewData) -> Unit = { actionVD ->
                    assignSelectedItem(selectedItemIndex, item.id)
                    data.selectedItemId = item.id
                    onClick invokeActionIfPresent actionVD
                }
                // No per-item modifier is passed, because corner rounding is already done by the
                // Column's clip.
                RenderNotificationItemComponent(
                    model = item,
                    isSelected = isSelected,
                    onAction = onItemActionClick,
                    backgrounds = backgrounds
                )
                // lastIndex equals items.size - 1, so no divider follows the last item, as in the
                // lazy variant.
                if (data.showDividers == true && index != items.lastIndex) {
                    Divider(backgrounds = backgrounds)
                }
            }
        }
        // This spacer is inside the clipped Column, so on tablets it falls within the rounded
        // area.
        if (addBottomInset) {
            Spacer(modifier = Modifier.windowInsetsBottomHeight(WindowInsets.navigationBars))
        }
    }
}

private fun createSelectedItemState(): MutableState<String?> {
    return mutableStateOf(null)
}

private fun getSelectedItem(state: MutableState<String?>): String? {
    return state.value
}

private fun assignSelectedItem(state: MutableState<String?>, value: String?) {
    state.value = value
}

// Notification List tablet special case
@Composable
private fun TQNotificationListTabletContainer(
    modifier: Modifier = Modifier,
    isTablet: Boolean = isTabletDevice(LocalConfiguration.current),
    content: @Composable (modifier: Modifier, paddingValues: PaddingValues) -> Unit
) {
    // On tablets the caller's modifier fills the available space, and the content is top-centred,
    // capped at 680.dp wide and padded vertically by the XL3 space. On phones the content receives
    // the caller's modifier unchanged and zero padding.
    if (isTablet) {
        Box(
            contentAlignment = Alignment.TopCenter,
            modifier = modifier.fillMaxSize()
        ) {
            content(
                Modifier.sizeIn(maxWidth = 680.dp).fillMaxWidth(),
                PaddingValues(vertical = SpaceDictionary.XL3.getSpace())
            )
        }
    } else {
        content(modifier, PaddingValues())
    }
}

// Notification List dividers
@Composable
private fun Divider(
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS
) {
    // The background is applied before the horizontal padding, so the canvas colour spans the full
    // width. The line itself is drawn inset by the large space on both sides.
    HorizontalDivider(
        Modifier
            .background(color = resolveColor(NotificationListStyles.backgroundCanvasColor.token, backgrounds))
            .padding(horizontal = NotificationListStyles.largeSpace.getSpace()),
        color = ColorDictionary.BORDER_DEFAULT.getColor(backgrounds)
    )
}

/**
 * enableClickSelection and onClick are not effect keys, so changing only them does not rerun the
 * effect. For example, on first display with selection enabled, local null and a model
 * selectedItemId of "b", the effect invokes item b's action and then sets local state to "b".
 */
@Composable
private fun OnRefresh(
    selectedItemState: String?,
    model: TQNotificationListViewData,
    onClick: ((TQActionViewData) -> Unit)?,
    enableClickSelection: Boolean,
    onUpdateSelectedItem: (String?) -> Unit
) {
    // Runs only when a new model arrives, not on every recomposition. With selection enabled, if
    // the model's selectedItemId differs from the local selection, the matching item's action is
    // replayed. Local state is then synced to the model even when selection is disabled.
    LaunchedEffect(model) {
        // selectedItemState is the value read at the composition where the model changed.
        if (enableClickSelection && selectedItemState != model.selectedItemId) {
            // The id is captured once, so the lookup and the later sync use the same value.
            val selectedId = model.selectedItemId
            val selectedItem =
                model.items?.find { item -> item.id == selectedId }
            // selectedItem is null when items is null or no item has the id, and the action passed
            // on is then null. This also happens when the model's selectedItemId was cleared to
            // null while a local selection existed.
            onClick invokeActionIfPresent selectedItem?.action
        }
        // This runs whether or not selection is enabled or a replay happened, so local state
        // always ends equal to the model's selectedItemId.
        onUpdateSelectedItem(model.selectedItemId)
    }
}
