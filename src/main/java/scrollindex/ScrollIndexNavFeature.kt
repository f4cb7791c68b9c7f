/*
 * Renders the view data's entries as a vertical column of tappable index items, in list order from
 * top to bottom. An entry shows an icon when its icon name maps to a known icon, and its label
 * otherwise. A tap passes the entry's value string to the optional callback. The colour background
 * is handed to both the icon and the text so they resolve their colours against it.
 */
package scrollindex

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.icons.renderComponent
import com.sollatra.torq_android_design.IconDirectory
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.translate.SizeTranslate
import com.sollatra.torq_android_shared.widget.navigationbar.navfeature.scrollindex.TQScrollIndexNavFeatureViewData
import com.sollatra.torq_android_shared.widget.text.TextWidget

/**
 * TQScrollIndexNavFeatureComponent
 */
@Composable
fun TQScrollIndexNavFeatureComponent(
    modifier: Modifier = Modifier,
    model: TQScrollIndexNavFeatureViewData,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    onItemSelected: ((String) -> Unit)? = null,
) {
    // A null list is treated as empty, and the early return then emits no Column at all, so the
    // caller's modifier lays out nothing.
    val items = model.items ?: emptyList()
    if (items.isEmpty()) return

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // When onItemSelected is null, each entry is still clickable, but a tap has no effect.
        items.forEach { item ->
            Box(
                modifier = Modifier
                    .clickable { onItemSelected?.invoke(item.value) }
                    .padding(horizontal = 6.dp, vertical = 4.dp),
                contentAlignment = Alignment.Center,
            ) {
                // An icon takes precedence over the label
                val iconId = item.iconName.iconIdFor()
                // Only "star.fill" maps to an icon, so any other name, including null, falls
                // through to the label branch.
                if (null != iconId) {
                    renderComponent(
                        modifier = Modifier.size(16.dp),
                        backgrounds = backgrounds,
                        source = iconId,
                        translate = SizeTranslate.SMALL,
                    )
                } else if (null != item.label) {
                    // An entry with neither a mapped icon nor a label leaves its box empty but
                    // still padded and clickable.
                    TextWidget(
                        text = item.label,
                        typographyToken = "body-small",
                        textAlign = "center",
                        backgrounds = backgrounds,
                    )
                }
            }
        }
    }
}

/**
 * This extension is on a nullable String, so item.iconName can be passed without a null check. For
 * example, "star.fill" gives the STAR id, while "star" or null gives null.
 */
private fun String?.iconIdFor(): String? = when (this) {
    "star.fill" -> IconDirectory.STAR.id
    else -> null
}
