/*
 * Draws an advert list as a header above a horizontal pager. Each page is rendered by sending its
 * item back through AdvertComponentHelper.renderAdvertComponent. A saved anchor key, compared with
 * the list id, decides when the pager jumps back to the first item.
 */
package au.com.sollatra.globalsellmodule.ui.components.advertCard

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.compose.utils.styling.withComponentSize
import au.com.sollatra.basemodule.util.isTablet
import au.com.sollatra.globalsellmodule.domain.entity.component.AdvertListComponentVD

import app.compose.helpers.composeColor
import pager.LazyPagerComponent
import styling.toVerticalArrangement
import app.extensions.emptyString

@Composable
fun AdvertListComponent(
    componentVD: AdvertListComponentVD,
    onActionClick: ((ActionViewData) -> Unit)? = null
) {
    val listStyle = componentVD.composeComponentStyle
    val insets = listStyle.spacing.padding
    // Holds the id of the list last shown. rememberSaveable keeps it across recreation, so
    // restoring the same list does not count as a change.
    var anchorKey by rememberSaveable { mutableStateOf(String.emptyString()) }
    // With null items nothing is drawn, not even the header.
    val items = componentVD.items ?: return
    val modifier = Modifier.padding(bottom = insets.bottom.dp)

    Column(
        modifier = Modifier.withComponentSize(
            listStyle.componentSize
        ).then(modifier),
        verticalArrangement = listStyle.spacing.toVerticalArrangement(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null header is drawn as an empty string. It takes start, top and end padding, while
        // the bottom inset sits on the Column instead.
        Text(
            text = componentVD.header.orEmpty(),
            modifier = Modifier.padding(
                start = insets.start.dp,
                top = insets.top.dp,
                end = insets.end.dp
            ),
            color = composeColor(listStyle.titleTextColor),
            style = listStyle.getTitleTextStyle()
        )

        val listState = rememberLazyListState()
        // This is a plain local, so it is true only in the composition where the id first differs.
        // For example, showing "A" and then "B" sets the key to "B", and the effect restarted for
        // that key captures true. The recomposition that follows the state write sees false, but
        // the key is unchanged, so the effect does not restart.
        var anchorChanged = false
        if (anchorKey != componentVD.id) {
            anchorKey = componentVD.id
            anchorChanged = true
        }

        // Scroll back to the first item whenever a different list is shown
        LaunchedEffect(anchorKey) {
            // After restoring the same id, the effect still launches for the first time. This
            // check is false then, so the pager keeps its position.
            if (anchorChanged) {
                listState.scrollToItem(0)
            }
        }

        LazyPagerComponent(
            listState,
            items.size,
            true,
            visibleItems = if (!LocalContext.current.isTablet()) {
                // On phones visibleItems is 1.0f for a single item and 1.1f for two or more.
                if (items.size == 1) 1.0f else 1.1f
            } else {
                // Tablets pass null instead of a count.
                null
            },
            itemSpacing = listStyle.spacing.separatorSpace.bottom.dp
        ) { index ->
            AdvertComponentHelper.renderAdvertComponent(items[index], onActionClick)
        }
    }
}
