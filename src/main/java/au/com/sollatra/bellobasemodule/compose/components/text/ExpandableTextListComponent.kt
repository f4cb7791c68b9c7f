/*
 * Renders a vertically scrollable list of titled items whose value lists can be opened and closed,
 * with the open state kept across recreation. The public composable picks the state to hold from
 * the allExpanded and multiExpand flags. For multi-expand it keeps a saveable list of booleans,
 * one per item. For single-expand it keeps a saveable nullable index. When everything is forced
 * open it keeps nothing. It passes that state and a toggle callback to the stateless renderer,
 * which asks isSelected for each row whether to show the up arrow and the values, and each tap
 * changes the state, which redraws the list.
 */
package au.com.sollatra.bellobasemodule.compose.components.text

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import au.com.sollatra.basemodule.compose.components.text.styles.ExpandableTextListComponentStyle
import au.com.sollatra.bellobasemodule.compose.domain.model.components.ExpandableTextListComponentVD
import au.com.sollatra.bellobasemodule.compose.domain.model.components.FeaturesItemComponentVD
import au.com.sollatra.bellobasemodule.compose.utils.ColorUtils
import au.com.sollatra.bellobasemodule.compose.utils.addTestTag
import au.com.sollatra.bellobasemodule.compose.utils.getColor
import au.com.sollatra.bellobasemodule.compose.utils.styling.getComponentSizeModifier
import au.com.sollatra.bellobasemodule.compose.utils.styling.getComponentSpacingMargin
import au.com.sollatra.bellobasemodule.compose.utils.styling.getComponentSpacingPadding
import au.com.sollatra.bellobasemodule.compose.utils.styling.getHorizontalComponentSpacing
import au.com.sollatra.bellobasemodule.compose.utils.styling.getShape
import au.com.sollatra.bellobasemodule.compose.utils.styling.getVerticalComponentSpacing
import au.com.sollatra.bellobasemodule.util.isNotNullNotEmpty
import au.com.sollatra.bellobasemodule.util.orElse
import au.com.sollatra.belloinboxmodule.R

@Composable
fun ExpandableTextListComponent(componentVD: ExpandableTextListComponentVD) {
    // Both stay null when allExpanded is true, and isSelected then returns true before reading
    // either of them.
    var multiSelectedExpandedList: SnapshotStateList<Boolean>? = null
    var singleSelectIndexState: MutableState<Int?>? = null

    if (!componentVD.allExpanded) {
        if (componentVD.multiExpand) {
            // listSaver stores the snapshot list as a plain List<Boolean> and rebuilds a mutable
            // state list on restore, so the per-item flags survive recreation.
            multiSelectedExpandedList = rememberSaveable(
                saver = listSaver(
                    save = { it.toList() },
                    restore = {
                        it.toMutableStateList()
                    }
                )
            ) {
                (
                    componentVD.items?.map {
                        // A null item or a null isExpanded maps to false, so the list has one
                        // entry per item and lines up with the row indexes. For example, items
                        // [null, expanded] give [false, true], and a null items list gives an
                        // empty list.
                        it?.isExpanded == true
                    }.orElse(emptyList())
                    ).toMutableStateList()
            }
        } else {
            // Only the first item flagged expanded is honoured. Flags at indexes 1 and 3 give
            // selectedIndex 1, and no flag gives null, meaning all rows are closed.
            var selectedIndex: Int? = null
            componentVD.items?.let {
                for (i in it.indices) {
                    if (it[i]?.isExpanded == true) {
                        selectedIndex = i
                        break
                    }
                }
            }
            // The computed index is only the initial value: after the first composition or a
            // restore, later changes to the items' isExpanded flags do not reset it.
            singleSelectIndexState = rememberSaveable { mutableStateOf(selectedIndex) }
        }
    }

    // The value is read here, so the renderer gets a plain Int? and recomposes whenever the
    // selected index changes.
    val selectedItemIndexes = singleSelectIndexState?.value
    ExpandableTextListComponentStateless(
        componentVD,
        multiSelectedExpandedList,
        selectedItemIndexes,
    ) { index ->
        if (componentVD.multiExpand) {
            // Flips the flag for the tapped row. The index comes from iterating the same items
            // list, so it is in range only while that list has the length it had when the state
            // was created.
            multiSelectedExpandedList?.let { mutableList ->
                mutableList[index] = !mutableList[index]
            }
        } else {
            // Tapping the open row closes it, and tapping any other row opens that row instead.
            // With row 2 open, tapping 2 gives null, and tapping 4 gives 4, which closes row 2.
            singleSelectIndexState?.let { state ->
                state.value = if (state.value == index) {
                    null
                } else {
                    index
                }
            }
        }
    }
}

@Composable
@Preview
private fun ExpandableTextListComponentPreview() {
    // The sample covers null titles, null and empty value lists, null and empty strings inside
    // values, and one item built with a third constructor argument of true.
    val componentVD = ExpandableTextListComponentVD(
        items = listOf(
            FeaturesItemComponentVD(
                "Title 1",
                listOf(
                    "Test 1",
                    "Test 2",
                    "Test 3",
                    "Test 4"
                )
            ),
            FeaturesItemComponentVD(
                "Title 2",
                null
            ),
            FeaturesItemComponentVD(
                "Title 3",
                listOf(
                    "Test 1",
                    "Test 2",
                    "Test 3",
                    "Test 4",
                    "Test 5"
                )
            ),
            FeaturesItemComponentVD(
                "Title 4",
                mutableListOf()
            ),
            FeaturesItemComponentVD(
                null,
                null
            ),
            FeaturesItemComponentVD(
                "Title 6",
                listOf(
                    "Test 1",
                    "Test 2",
                    "Test 3",
                    "Test 4",
                    "Test 5",
                    "Test 6",
                    null,
                    "Test 8",
                    "Test 9",
                    "Test 10",
                    "",
                    "Test 12",
                    "Test 13",
                    "Test 14",
                    "Test 15"
                ),
                true
            )
        ),
        true,
        false
    )
    // The style is set after construction because the renderer takes every colour, text style,
    // spacing and shape from composeComponentStyle.
    componentVD.composeComponentStyle = ExpandableTextListComponentStyle()
    ExpandableTextListComponent(componentVD = componentVD)
}

/**
 * Draws only from its parameters and never changes expansion state itself. Taps are reported
 * through onExpandSelectedAtIndex, and the only state it keeps is the scroll position.
 */
@Composable
private fun ExpandableTextListComponentStateless(
    componentVD: ExpandableTextListComponentVD,
    multiSelectedExpandedList: MutableList<Boolean>?,
    singleSelectIndexState: Int?,
    onExpandSelectedAtIndex: (Int) -> Unit
) {
    val componentStyle = componentVD.composeComponentStyle
    Column(
        modifier = Modifier
            .getComponentSizeModifier(
                componentStyle.componentSize
            ).background(componentStyle.primaryBgColor.getColor())
            .getComponentSpacingMargin(componentStyle.spacing)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top
    ) {
        // Items are drawn in list order. A null item draws nothing, because its title check fails.
        componentVD.items?.forEachIndexed { index, item ->
            var expandableItemModifier = Modifier.fillMaxWidth().wrapContentHeight()
            val values = item?.values
            // A row accepts taps only when toggling is possible and it has values to reveal. Rows
            // with null or empty values show no arrow and ignore taps.
            if (!componentVD.allExpanded && !values.isNullOrEmpty()) {
                expandableItemModifier = expandableItemModifier.clickable {
                    onExpandSelectedAtIndex(index)
                }
            }

            // An item without a title is skipped completely, values included, even when
            // allExpanded is true.
            if (item?.title.isNotNullNotEmpty()) {
                Row(
                    modifier = (expandableItemModifier)
                        .getComponentSpacingPadding(componentStyle.spacing)
                        .addTestTag(item?.title),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // weight(1f) lets the title fill the remaining width, which pushes the arrow
                    // to the end of the row.
                    Text(
                        modifier = Modifier.weight(1f),
                        text = item?.title.orElse("--"),
                        color = componentStyle.textColor.getColor(),
                        style = componentStyle.titleTextStyle
                    )
                    // The same condition as the click check, so the arrow appears exactly on
                    // tappable rows. It points up when the row is open and down when it is closed.
                    if (!componentVD.allExpanded && !values.isNullOrEmpty()) {
                        Icon(
                            painter = painterResource(
                                id = if (isSelected(componentVD, multiSelectedExpandedList, singleSelectIndexState, index)
                                ) {
                                    R.drawable.ic_baseline_arrow_drop_up_24
                                } else {
                                    R.drawable.ic_baseline_arrow_drop_down_24
                                }
                            ),
                            tint = componentStyle.iconColor.getColor(),
                            contentDescription = null
                        )
                    }
                }
                if (!values.isNullOrEmpty()) {
                    // With allExpanded this is always true, so every titled item with values shows
                    // its list.
                    if (isSelected(componentVD, multiSelectedExpandedList, singleSelectIndexState, index)
                    ) {
                        Column(
                            modifier = (
                                Modifier.fillMaxWidth()
                                    .wrapContentHeight()
                                    .background(
                                        color = componentStyle.secondaryBgColor.getColor(),
                                        shape = componentStyle.shape.getShape()
                                    )
                                    .getHorizontalComponentSpacing(componentStyle.spacing.padding)
                            ),
                            verticalArrangement = Arrangement.Top
                        ) {
                            // Null or empty entries are skipped, while i stays the entry's
                            // position in the full values list.
                            values.forEachIndexed { i, value ->
                                if (value.isNotNullNotEmpty()) {
                                    Text(
                                        text = value.orElse(""),
                                        modifier = Modifier.wrapContentHeight()
                                            .fillMaxWidth()
                                            .getVerticalComponentSpacing(componentStyle.spacing.padding),
                                        color = componentStyle.textColor.getColor(),
                                        style = componentStyle.primaryTextStyle
                                    )
                                    // A divider follows each drawn value unless that value sits at
                                    // the final index of the values list.
                                    if (i < values.lastIndex) {
                                        Divider(
                                            color = ColorUtils.BackgroundSubtle.getColor(),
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

/**
 * The checks run in order: allExpanded makes every row open, then the multi-expand flag list is
 * looked up by index, and otherwise the index is compared with the single selection. For example,
 * in single mode with selection 2, only index 2 is open, and a null selection or a null flag list
 * leaves every row closed.
 */
private fun isSelected(
    componentVD: ExpandableTextListComponentVD,
    multiSelectedExpandedList: MutableList<Boolean>?,
    singleSelectIndexState: Int?,
    index: Int
) = if (componentVD.allExpanded) {
    true
} else if (componentVD.multiExpand) {
    multiSelectedExpandedList != null && multiSelectedExpandedList[index]
} else {
    singleSelectIndexState != null && singleSelectIndexState == index
}
