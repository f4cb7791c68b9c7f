/*
 * Renders a vertically scrollable list of titled items whose detail lines can be opened by a tap,
 * in single-select or multi-select mode. The stateful composable seeds open state from each item's
 * isSelected flag and keeps it in rememberSaveable state. It then passes plain values and a toggle
 * callback to the stateless renderer. The renderer decides per item whether the row is clickable,
 * which icon it shows and whether its details are visible. In read-only mode no state is created,
 * nothing is clickable, and every item with details is drawn open.
 */
package app.compose.text

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.listSaver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import au.com.sollatra.basemodule.PlaceholderResources
import au.com.sollatra.basemodule.compose.domain.model.components.ExpandableTextListComponentVD
import au.com.sollatra.basemodule.compose.utils.ColorUtils
import au.com.sollatra.basemodule.compose.utils.styling.withComponentSize
import au.com.sollatra.basemodule.util.isNotNullOrEmpty
import au.com.sollatra.basemodule.util.orDefault
import app.compose.helpers.tagged
import app.compose.helpers.toComposeColor
import app.compose.styling.padWithSpace
import app.compose.styling.toComposeShape
import styling.spacingPadding

@Composable
fun ExpandableTextListComponent(componentVD: ExpandableTextListComponentVD) {
    // Both stay null in read-only mode; otherwise only one is created, chosen by isMultiSelect.
    var checkedStates : SnapshotStateList<Boolean>? = null
    var selectedIndex : MutableState<Int?>? = null

    // Saves the per-item flags as a plain List<Boolean> and rebuilds a SnapshotStateList on
    // restore, so the multi-select state can go through rememberSaveable.
    val stateListSaver = listSaver<SnapshotStateList<Boolean>, Boolean>(
        save = {
            it.toList()
        },
        restore = {
            it.toMutableStateList()
        }
    )

    if (componentVD.isReadOnly().not()) {
        if (componentVD.isMultiSelect()){
            checkedStates = rememberSaveable(saver = stateListSaver) {
                // One flag per item, true only where isSelected returns true; a null item counts
                // as false and a null item list gives an empty state list. For example, items
                // [selected, null, unselected] give [true, false, false].
                componentVD.getItems()?.map { it?.isSelected() == true }.orDefault(listOf()).toMutableStateList()
            }
        } else {
            // Only the first selected item is kept: for items [unselected, selected, selected] the
            // loop stops at i = 1, so the later selected flags are ignored.
            var initialSelectedIndex : Int? = null
            componentVD.getItems()?.isNotEmpty()?.let{
                for (i in componentVD.getItems()?.indices!!) {
                    if (componentVD.getItems()?.get(i)?.isSelected() == true) {
                        initialSelectedIndex = i
                        break
                    }
                }
            }
            // The initial index is used only when no value is remembered yet; later recompositions
            // keep the saved index even if the items' flags change.
            selectedIndex = rememberSaveable {
                mutableStateOf(initialSelectedIndex)
            }
        }
    }
    // The callback toggles open state. With selectedIndex 2, clicking 2 gives null, which closes
    // it. Clicking 0 instead gives 0, which opens item 0 and closes item 2.
    ExpandableTextListComponentStateless(
        componentVD,
        checkedStates,
        selectedIndex?.value
    ) { index ->
        if (componentVD.isMultiSelect()) {
            checkedStates?.let {
                // The index must lie within checkedStates, whose size was fixed by the item count
                // when the state was first created.
                it[index] = !it[index]
            }
        } else {
            selectedIndex?.let {
                it.value = if (index == it.value) {
                    null
                } else {
                    index
                }
            }
        }
    }
}

/**
 * Works only from the values passed in: checkedStates decides openness in multi-select and
 * selectedIndex in single-select.
 */
@Composable
private fun ExpandableTextListComponentStateless(
    componentVD: ExpandableTextListComponentVD,
    checkedStates : List<Boolean>?,
    selectedIndex : Int?,
    onItemClicked : (Int) -> Unit
) {
    val composeComponentStyle = componentVD.composeComponentStyle
    Column(
        modifier = Modifier
            .withComponentSize(composeComponentStyle.componentSize)
            .background(composeComponentStyle.primaryBgColor.toComposeColor())
            .spacingPadding(composeComponentStyle.spacing)
            .verticalScroll(rememberScrollState())
    ) {
        // Indices given to onItemClicked and to checkedStates are positions in getItems, counting
        // null items too.
        componentVD.getItems()?.forEachIndexed { index, item->

            // Only items with details can be expanded by a click
            val additionalMod =
                (componentVD.isReadOnly().not() && item?.getDetails().isNullOrEmpty()
                    .not()).let { isExpandable ->
                    if (isExpandable) {
                        Modifier.clickable {
                            onItemClicked(index)
                        }
                    } else {
                        Modifier
                    }
                }
            // An item with a null or empty title is skipped entirely, details included, though it
            // still takes up its index.
            if (item?.getTitle().isNotNullOrEmpty()){
                Row(
                    modifier = Modifier.fillMaxWidth().wrapContentHeight().then(additionalMod)
                        .padWithSpace(composeComponentStyle.spacing.separatorSpace)
                        .tagged(item?.getTitle()),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // weight(1f) gives the title all the row width left after the icon.
                    Text(
                        text = item?.getTitle().orDefault("--"),
                        modifier = Modifier.weight(1f),
                        color = composeComponentStyle.textColor.toComposeColor(),
                        style = composeComponentStyle.getTitleTextStyle()
                    )
                    // The icon uses the same condition as the clickable modifier, so it appears
                    // exactly on rows a tap can open.
                    if (componentVD.isReadOnly().not().and(item?.getDetails().isNullOrEmpty().not())) {
                        // Since this runs only when not read-only, the choice comes down to
                        // selectedIndex == index in single-select or the item's checked flag in
                        // multi-select.
                        Icon(
                            painter = painterResource(
                                if (componentVD.isReadOnly().not()
                                        .and(
                                            (componentVD.isMultiSelect()
                                                .not() && selectedIndex == index)
                                        )
                                        .or(
                                            (componentVD.isMultiSelect()
                                                .and(checkedStates?.get(index) ?: false))
                                        )
                                        .or(componentVD.isReadOnly())
                                ) {
                                    PlaceholderResources.expandedIcon
                                } else {
                                    PlaceholderResources.collapsedIcon
                                }
                            ),
                            contentDescription = null,
                            tint = composeComponentStyle.iconColor.toComposeColor()
                        )
                    }
                }
                // Details show when present and either the component is read-only or the item is
                // open in the current mode; comparing the flag with == true treats a missing state
                // list as closed.
                if (item?.getDetails().isNullOrEmpty().not().and(componentVD.isReadOnly().or(componentVD.isMultiSelect().not() && selectedIndex == index).or((componentVD.isMultiSelect()
                        .and(checkedStates?.get(index) == true))))){
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight()
                            .background(
                                composeComponentStyle.secondaryBgColor.toComposeColor(),
                                composeComponentStyle.shape.toComposeShape()
                            )
                            .padWithSpace(composeComponentStyle.spacing.padding)
                    ) {
                        // Empty detail strings are skipped, and each kept one is drawn with its
                        // own padding.
                        item?.getDetails()?.let { details ->
                            details.forEachIndexed { detailIndex, detail ->
                                if (detail.isNotNullOrEmpty()) {
                                    Text(
                                        text = detail.orDefault(""),
                                        modifier = Modifier
                                            .wrapContentHeight()
                                            .fillMaxWidth()
                                            .padWithSpace(composeComponentStyle.spacing.padding),
                                        color = composeComponentStyle.textColor.toComposeColor(),
                                        style = composeComponentStyle.getPrimaryTextStyle()
                                    )
                                    // A divider follows each non-empty detail except the one at
                                    // the last index, so details ["a", "b", ""] give dividers
                                    // after both "a" and "b".
                                    if (detailIndex < details.lastIndex) {
                                        Divider(
                                            color = ColorUtils.tqBackgroundSubtle.toComposeColor(),
                                            thickness = 1.dp
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }

        }
    }
}
