/*
 * Renders a vertical list of label and id pairs as fixed-height clickable rows, each with a label
 * and a trailing icon. scrollComponent hands off to a stateless renderer that reads the style
 * already stored on the view data, so that style must be set before the call. Static lists go into
 * an eagerly composed scrolling Column, and other lists go into a LazyColumn filled by
 * populateLazyColumn. Both paths draw each row with drawItemRow and share one actionViewData
 * across all rows.
 */
package au.com.sollatra.basemodule.compose.components.scroll

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.compose.helpers.rippleClickable
import app.compose.helpers.toColor
import au.com.sollatra.basemodule.PlaceholderResources
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.compose.domain.model.components.ScrollComponentVD
import au.com.sollatra.basemodule.compose.utils.styling.applyComponentSize
import componentstyle.ComponentStyleParams

/**
 * Every row is fixed at 45dp tall, whatever the text size.
 */
private val ItemHeight = 45.dp

@Composable
private fun drawItemRow(
    item: Pair<String, String>,
    style: ComponentStyleParams,
    actionViewData: ActionViewData?,
    onItemSelected: ((String, ActionViewData) -> Unit)?
) {
    // The pair's second value is the id passed to the selection callback. The first value is both
    // the shown label and the test tag.
    val key = item.second

    // A click reports the row's id together with the list-wide actionViewData, and does nothing if
    // either actionViewData or onItemSelected is null. The background is applied before the
    // padding, so the colour also fills the padded area.
    val rowModifier = Modifier
        .background(color = style.primaryBgColor.toColor())
        .fillMaxWidth()
        .height(ItemHeight)
        .rippleClickable(onClick = { actionViewData?.let { onItemSelected?.invoke(key, it) } })
        .padding(start = 12.dp, end = 12.dp)
        .testTag(item.first)

    Row(modifier = rowModifier, verticalAlignment = Alignment.CenterVertically) {
        // Weight 1f gives the label all the width left over after the 16dp icon, which keeps the
        // icon at the row's end. The text style falls back to the ambient one when the style has
        // none.
        Text(
            modifier =
            Modifier.weight(1f),
            text = item.first,
            color = style.textColor.toColor(),
            style = style.getPrimaryTextStyle() ?: LocalTextStyle.current
        )

        val chevron = painterResource(id = PlaceholderResources.icon)
        Icon(
            painter = chevron,
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = style.iconColor.toColor()
        )
    }
}

@Composable
fun scrollComponent(
    componentVD: ScrollComponentVD,
    onItemSelected: ((id: String, actionViewData: ActionViewData) -> Unit)?,
) =
    scrollComponentStateless(componentVD, onItemSelected)


@Composable
private fun scrollComponentStateless(
    vd: ScrollComponentVD,
    onItemSelected: ((id: String, actionViewData: ActionViewData) -> Unit)?,
) {
    val style = vd.composeComponentStyle

    Box(
        modifier = Modifier.applyComponentSize(style.componentSize)
    ) {
        // Static lists compose every row at once inside a verticalScroll Column, so the cost grows
        // with the item count. Non-static lists compose only the visible rows.
        if (vd.isStatic) {
            Column(
                modifier = Modifier
                    .applyComponentSize(style.componentSize)
                    .verticalScroll(rememberScrollState())
            ) {
                for (item in vd.itemsList) {
                    drawItemRow(item, style, vd.actionViewData, onItemSelected)
                }
            }

        } else {
            LazyColumn(
                modifier = Modifier.applyComponentSize(
                    style.componentSize
                ),
                state = rememberLazyListState(),
                content = {
                    populateLazyColumn(vd, style, onItemSelected, this)
                }
            )
        }
    }
}

private fun populateLazyColumn(
    vd: ScrollComponentVD,
    style: ComponentStyleParams,
    onItemSelected: ((id: String, actionViewData: ActionViewData) -> Unit)?,
    lazyColumn: LazyListScope
) {
    val list = vd.itemsList
    // Each item becomes a row that uses the same vd.actionViewData as the static path.
    lazyColumn.items(list) { item ->
        drawItemRow(
            item = item,
            style = style,
            actionViewData = vd.actionViewData,
            onItemSelected = onItemSelected
        )
    }
}
