/*
 * Renders a vertical list of label/value pairs as tappable rows, each with the label text and a
 * forward arrow icon, styled from the view data's composeComponentStyle. ScrollComponent forwards
 * to a stateless composable. That composable uses an eagerly composed scrolling Column when
 * isStatic is true and a LazyColumn otherwise, and both draw every pair with the same row
 * composable. Tapping a row passes the pair's second value and the view data's actionViewData to
 * the optional callback; the first value is only displayed and used as the test tag.
 */
package au.com.sollatra.bellobasemodule.compose.components.scroll

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.bellobasemodule.compose.components.scroll.style.ScrollComponentStyle
import au.com.sollatra.basemodule.compose.domain.model.components.ScrollComponentVD
import au.com.sollatra.bellobasemodule.compose.utils.getColor
import au.com.sollatra.bellobasemodule.compose.utils.rippleClickable
import au.com.sollatra.bellobasemodule.compose.utils.interfaces.IComponentStyleParams
import au.com.sollatra.bellobasemodule.compose.utils.styling.getComponentSizeModifier
import au.com.sollatra.belloinboxmodule.R

/**
 * Fixed height for every row in both branches, so static and lazy lists look the same.
 */
private val itemHeight = 45.dp


@Composable
private fun ScrollComponentStateless(
    vd: ScrollComponentVD,
    onClickItemAction: ((String, ActionViewData?) -> Unit?)?
) {
    // run makes the style the receiver, so componentSize is read from it and this@run passes the
    // same style to each row.
    vd.composeComponentStyle.run {
        Box(
            modifier = getComponentSizeModifier(
                modifier = Modifier,
                componentSize = componentSize
            ),
            contentAlignment = Alignment.Center
        ) {
            // When static, all rows are composed at once and scrolled with a remembered
            // ScrollState. The lazy branch composes only the rows in view.
            if (vd.isStatic) {
                val scrollState = rememberScrollState()

                Column(
                    modifier = getComponentSizeModifier(modifier = Modifier, componentSize = componentSize)
                        .verticalScroll(scrollState),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    vd.itemsList.forEach {
                        DrawItemRow(pair = it, params = this@run, data = vd.actionViewData, onClickItemAction = onClickItemAction)
                    }
                }
            } else {
                val state = rememberLazyListState()
                // The remembered LazyListState keeps the scroll position across recompositions.
                LazyColumn(
                    modifier = getComponentSizeModifier(modifier = Modifier, componentSize = componentSize),
                    state = state
                ) {
                    items(vd.itemsList) {
                        DrawItemRow(pair = it, params = this@run, data = vd.actionViewData, onClickItemAction = onClickItemAction)
                    }
                }
            }
        }
    }
}

@Composable
private fun DrawItemRow(
    pair: Pair<String, String>,
    params: IComponentStyleParams,
    data: ActionViewData,
    onClickItemAction: ((String, ActionViewData?) -> Unit?)?
) {
    // The background is applied before the padding, so the 12dp side insets are coloured as well.
    // The click area spans the full width and 45dp height, and rows with duplicate labels get
    // duplicate test tags.
    Row(
        modifier = Modifier
            .background(getColor(params.primaryBgColor))
            .fillMaxWidth()
            .height(height = itemHeight)
            .rippleClickable { onClickItemAction?.invoke(pair.second, data) }
            .padding(start = 12.dp, end = 12.dp)
            .testTag(pair.first),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the label all the width the 16dp icon leaves free, which keeps the icon
        // at the row's end.
        Text(
            text = pair.first,
            modifier = Modifier.weight(1f),
            color = getColor(params.textColor),
            style = params.primaryTextStyle
        )
        // contentDescription is null, so accessibility services skip the arrow.
        Icon(
            painter = painterResource(id = R.drawable.ic_baseline_arrow_forward_24),
            contentDescription = null,
            modifier = Modifier.size(size = 16.dp),
            tint = getColor(params.iconColor)
        )
    }
}

/**
 * Scroll Component - can be used to display a scrollable list
 * @param componentVD - what to render
 * @param onClickItemAction - what to do on any list item click, receives the [String] value of the selected item and the action data
 */
@Composable
fun ScrollComponent(
    componentVD: ScrollComponentVD,
    onClickItemAction: ((String, ActionViewData?) -> Unit?)?
) {
    ScrollComponentStateless(componentVD, onClickItemAction)
}

@Preview
@Composable
private fun ScrollComponentPreview() {
    // All four preview pairs share the value "Test", so any tap would report the same value. The
    // style is assigned after construction, and the null callback leaves the rows without an
    // action.
    val stubVD = ScrollComponentVD(
        itemsList = listOf(
            "Test 1" to "Test",
            "Test 2" to "Test",
            "Test 3" to "Test",
            "Test 4" to "Test"
        )
    ).apply {
        composeComponentStyle = ScrollComponentStyle()
    }
    ScrollComponent(componentVD = stubVD, onClickItemAction = null)
}
