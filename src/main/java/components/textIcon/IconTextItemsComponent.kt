/*
 * Draws a full-width column: an optional styled header, then one row per entry in `items`, each
 * pairing an icon with that entry's text. Children are spaced 10dp apart vertically, and icon and
 * text are 8dp apart within a row. The header's text and styling pairs are turned into a single
 * text component through `ToolbarVdFactory`. The icon is chosen once for the whole component
 * rather than per item: a remote image from `iconUrl` when one is set, otherwise a local drawable.
 */
package components.textIcon

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import au.com.sollatra.basemodule.R
import au.com.sollatra.basemodule.compose.domain.model.components.IconTextItemsComponentVD
import au.com.sollatra.basemodule.compose.utils.ColorUtils
import au.com.sollatra.basemodule.util.isNotNullOrEmpty
import au.com.sollatra.basemodule.util.isTrue
import coil.compose.AsyncImage
import app.compose.helpers.ToolbarVdFactory
import app.compose.helpers.toColor
import extensions.hasItems
import app.compose.text.TextComponent

@Composable
fun IconTextItemsComponent(componentVD: IconTextItemsComponentVD) {

    Column(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        // The header is drawn only when the list is non-null and has items. Null elements are
        // mapped to a `(null, null)` pair rather than dropped, so they still reach
        // `createComplexText`.
        componentVD.header?.let { list ->
            if (list.hasItems().isTrue()) {
                val builder =
                    ToolbarVdFactory.createComplexText(list.map { it?.text to it?.styling })
                TextComponent(componentVD = builder)
            }
        }

        // A null `items` list leaves only the header. A null or empty entry still produces a row,
        // showing just the icon, because the text check sits inside the row.
        componentVD.items?.forEach { item ->
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // `iconUrl` belongs to the component, not the item, so every row shows the same
                // icon.
                if (componentVD.iconUrl.isNotNullOrEmpty()){
                    AsyncImage(
                        model = componentVD.iconUrl,
                        contentDescription = null,
                        modifier = Modifier
                            .wrapContentHeight()
                    )
                } else {
                    // The fallback is fixed at 18dp and tinted with the success colour. The remote
                    // image above has no size and only wraps its height, so its size comes from
                    // the loaded image.
                    Image(
                        painter = painterResource(id = R.drawable.ic_edit),
                        contentDescription = null,
                        modifier = Modifier.size(18.dp),
                        colorFilter = ColorFilter.tint(toColor(ColorUtils.tqStateSuccess))
                    )
                }

                if (item.isNotNullOrEmpty()) {
                    Text(
                        modifier = Modifier.fillMaxWidth(),
                        text = item ?: "",
                        color = toColor(ColorUtils.tqTextPrimary)
                    )
                }
            }
        }
    }

}
