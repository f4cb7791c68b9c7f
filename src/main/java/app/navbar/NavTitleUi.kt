/*
 * Draws the toolbar title for one of three NavTitle shapes: single-line text, a tab strip or an
 * image. Tabs delegate to TabsUI and write each new selection back onto the model. Images prefer a
 * local drawable found through the UI service and only load the url remotely when none exists;
 * both paths apply the toolbar surface tint.
 */
package app.navbar

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import au.com.sollatra.core.ui.navigation.model.NavTitle
import au.com.sollatra.core.ui.tabs.TabsUI
import au.com.sollatra.core.ui.utils.ColorsEnum
import badge.AccountIconRes
import coil.compose.AsyncImage
import app.ui.colors.getColor
import ui.service.UiServiceHolder

@Composable
fun NavTitleUi(model: NavTitle, onClick: (String) -> Unit) {
    when (model) {
        is NavTitle.Text -> {
            // Long titles are cut to one line ending in an ellipsis instead of growing the
            // toolbar.
            Text(
                text = model.value,
                modifier = Modifier,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }

        is NavTitle.Tabs -> {
            val tabs = model.tabs
            val selected = model.selected
            val refreshId = model.refreshId
            val dotBadge = model.useDotBadge
            // onSelect stores the selection on the model itself, the same field read into selected
            // above, while onClick passes tab clicks through unchanged; useDotBadge is handed over
            // as hideBadgeCount.
            return TabsUI(
                tabs = tabs,
                selected = selected,
                onSelect = {
                    model.selected = it
                },
                hideBadgeCount = dotBadge,
                refreshId = refreshId,
                onClick = onClick
            )
        }

        is NavTitle.Image -> {
            val imageResource = lookupImageResource(model.url)

            // A null height leaves the image unconstrained; a height of 32 becomes
            // Modifier.height(32.dp).
            val modifier = model.height?.let { Modifier.height(it.dp) } ?: Modifier
            if (imageResource != null) {
                Image(
                    painter = painterResource(imageResource),
                    contentDescription = model.alt,
                    modifier = modifier,
                    contentScale = ContentScale.Fit,
                    colorFilter = ColorFilter.tint(getColor(ColorsEnum.TOOLBAR_SURFACE)),
                )
            } else {
                // No local drawable matched, so the url is loaded remotely, with the account
                // placeholder shown while loading and on error; the tint also applies to the
                // loaded image.
                AsyncImage(
                    model = model.url,
                    contentDescription = model.alt,
                    modifier = modifier,
                    placeholder = painterResource(
                        AccountIconRes.placeholder
                    ),
                    error = painterResource(
                        AccountIconRes.placeholder
                    ),
                    colorFilter = ColorFilter.tint(getColor(ColorsEnum.TOOLBAR_SURFACE)),
                )
            }
        }
    }
}


// Resolves a local drawable for the image url, or null when there is none.
private fun lookupImageResource(url: String): Int? {
    return UiServiceHolder.getService().resolveImageResource(url)
}
