/*
 * Draws a row of titled tabs from TabsComponentVD above an optional horizontal pager, and passes
 * each tab's action to onClickAction when that tab is chosen. The selected index lives in
 * selectedState and is set both by tab taps and by the pager's current page. A saveable list of
 * booleans, one per tab, records which actions have already fired, so one-time actions run only
 * once. When componentVD.id changes, that list is reset to all false and the page collector starts
 * again. A tap animates the pager to the tab and also calls onTabSelected directly.
 */
package au.com.sollatra.globalsellmodule.ui.components.showManageAds

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material.Text
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.listSaver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import app.compose.helpers.toComposeColor
import app.compose.styling.padWithSpacingEnd
import app.extensions.emptyString
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.compose.utils.ColorUtils
import au.com.sollatra.basemodule.compose.utils.styling.componentSize
import au.com.sollatra.globalsellmodule.domain.entity.component.TabsComponentVD
import kotlinx.coroutines.launch

@Composable
fun TabsComponent(
    componentVD: TabsComponentVD,
    onClickAction: ((ActionViewData?) -> Unit)? = null,
    renderTabsContent: (@Composable (Int) -> Unit)? = null
) {
    val componentStyle = componentVD.composeComponentStyle

    // The saveable selected index that both the indicator and the title colours read; it starts at
    // the first tab.
    var selectedState by rememberSaveable { mutableIntStateOf(0) }
    // Holds the id of the component whose flags are current; each composition compares it with
    // componentVD.id.
    var selectedId by rememberSaveable { mutableStateOf(String.emptyString()) }
    // Starts with one false per tab, so three tabs give [false, false, false] and null tabs give
    // an empty list. The custom saver keeps the flags across saved-state restoration.
    val triggeredAction = rememberSaveable(saver = rememberTriggeredActions()) {
        mutableStateListOf(*(componentVD.tabs?.map { false } ?: emptyList()).toTypedArray())
    }

    val scope = rememberCoroutineScope()
    // The page count is read from tabs on demand, so it is zero when tabs is null.
    val pagerState = rememberPagerState(initialPage = 0, initialPageOffsetFraction = 0f) {
        componentVD.tabs?.size ?: 0
    }
    // The id is updated during composition, and the keyed effect then refills the flags. A
    // component with a new id therefore makes every tab's action eligible to fire again.
    if (selectedId != componentVD.id) {
        selectedId = componentVD.id
        LaunchedEffect(selectedId) {
            triggeredAction.clear()
            triggeredAction.addAll(componentVD.tabs?.map { false } ?: listOf())
        }
    }

    LaunchedEffect(pagerState, selectedId) {
        // Collection runs for as long as the tabs are shown and starts again with a new component.
        // snapshotFlow emits the current page when collection starts, so that page's action runs
        // at once. Swipes and animated scrolls also arrive here.
        snapshotFlow { pagerState.currentPage }.collect { page ->
            selectedState = page
            // A tap also moves currentPage, so the action can be requested here as well as in
            // onClick; with oneTimeActions the flag for that index blocks the second call.
            componentVD.onTabSelected(
                triggeredActionArray = triggeredAction,
                onClickAction = onClickAction,
                index = page
            )
        }
    }
    // selectedState is set at once so the indicator moves before the scroll finishes; the suspend
    // scroll needs the remembered scope because onClick cannot suspend.
    val onUpdateSelectedTab: (Int) -> Unit = { index ->
        selectedState = index
        scope.launch {
            pagerState.animateScrollToPage(index)
        }
    }

    val tabModifier = Modifier
        .componentSize(componentStyle.componentSize)
        .padWithSpacingEnd(componentStyle.spacing)

    Column(
        modifier = tabModifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TabRow(
            selectedTabIndex = selectedState,
            backgroundColor = componentStyle.primaryBgColor.toComposeColor(),
            contentColor = contentColorFor(componentStyle.iconColor.toComposeColor()),
            indicator = { tabPositions ->
                TabRowDefaults.Indicator(
                    Modifier.tabIndicatorOffset(tabPositions[selectedState]),
                    color = ColorUtils.tqBrand.toComposeColor()
                )
            }
        ) {
            // A selected title uses secondaryTextStyle's colour when there is one and falls back
            // to textColor; an unselected title always uses textColor.
            componentVD.tabs?.forEachIndexed { index, onEachTabItemAction ->
                Tab(
                    selected = selectedState == index,
                    onClick = {
                        onUpdateSelectedTab(index)
                        selectedState = index
                        componentVD.onTabSelected(
                            triggeredActionArray = triggeredAction,
                            onClickAction = onClickAction,
                            index = index
                        )
                    },
                    text = {
                        val currentTitle = onEachTabItemAction.title.orEmpty()
                        val selectedColorTextStyle =
                            if (selectedState == index) componentStyle.secondaryTextStyle?.color ?: componentStyle.textColor
                            else componentStyle.textColor
                        Text(
                            text = currentTitle,
                            color = selectedColorTextStyle.toComposeColor(),
                            style = componentStyle.getTitleTextStyle()
                        )
                    }
                )
            }
        }

        // Content Tabs
        renderTabsContent?.let { content ->
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                pageSize = PageSize.Fill,
                verticalAlignment = Alignment.Top,
                userScrollEnabled = componentVD.enableFling
            ) { page ->
                content.invoke(page)
            }
        }
    }
}

// With one-time actions, a tab's action fires only on its first selection.
private fun TabsComponentVD.onTabSelected(
    triggeredActionArray: MutableList<Boolean>,
    onClickAction: ((ActionViewData?) -> Unit)?,
    index: Int
) {
    // Callers must pass an index that fits both tabs and the flag list; a missing tab gives a null
    // action, which is still passed to onClickAction.
    val action = tabs?.get(index)?.action
    if (oneTimeActions) {
        // For example, with tab 1 not yet flagged, the first selection fires its action and sets
        // flags[1] to true, and later selections of tab 1 do nothing.
        if (!triggeredActionArray[index]) {
            onClickAction?.invoke(action)
            triggeredActionArray[index] = true
        }
    } else {
        // Without one-time actions, every call fires the action and the flags are left unchanged.
        onClickAction?.invoke(action)
    }
}

@Composable
private fun rememberTriggeredActions(): Saver<MutableList<Boolean>, Any> {
    // The list is saved as a plain list of booleans, and an empty list is saved as empty. On
    // restore it becomes a snapshot state list again, so changes to the flags are observed by
    // Compose.
    return listSaver(
        save = { stateList ->
            if (stateList.isNotEmpty()) stateList.toList() else emptyList()
        },
        restore = {
            it.toMutableStateList()
        }
    )
}
