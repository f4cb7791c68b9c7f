/*
 * Renders one navigation-bar action from a NavButton model and reports each click by passing the
 * button's id to onClick. Badge wrapping is decided first, and only when badge text exists.
 * renderNavButton then picks the widget by subtype: an icon, a text label or a profile picture.
 * The profile picture shows a brand-tinted account icon while it loads or when loading fails.
 */
package app.navbar

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import au.com.sollatra.core.ui.const.IconSourceId
import au.com.sollatra.core.ui.navigation.model.NavButton
import au.com.sollatra.core.ui.utils.ColorsEnum
import badge.AccountIconRes
import badge.BadgeUi
import coil.compose.AsyncImage
import app.ui.colors.getColor
import app.ui.colors.getIconResId
import app.ui.colors.getIconResIdForName

@Composable
fun NavButtonUi(model: NavButton, onClick: (String) -> Unit) {
    renderBadgeButton(model, onClick)
}

@Composable
private fun renderBadgeButton(button: NavButton, onButtonClick: (String) -> Unit) {
    // Read once into a local so the null check smart-casts it; a null badge draws the button bare,
    // while any non-null text is handed to BadgeUi inside a BadgedBox.
    val badge = button.badge
    if (badge == null) {
        renderNavButton(button, onButtonClick)
    } else {
        BadgedBox(
            badge = {
                BadgeUi(text = badge)
            }
        ) {
            renderNavButton(button, onButtonClick)
        }
    }
}

@Composable
private fun renderNavButton(button: NavButton, onButtonClick: (String) -> Unit) {
    when (button) {
        is NavButton.IconButton -> {
            IconButton(
                onClick = { onButtonClick(button.id) }
            ) {
                // The source name is mapped to a drawable; when no mapping exists the icon is
                // skipped, but the empty IconButton stays clickable and still sends the id.
                val icon = button.source.getIconResIdForName()
                icon?.let {
                    Icon(
                        painter = painterResource(it),
                        contentDescription = button.source,
                        tint = getColor(ColorsEnum.TOOLBAR_SURFACE),
                    )
                }
            }
        }

        is NavButton.Button -> {
            TextButton(
                onClick = { onButtonClick(button.id) }
            ) {
                Text(
                    text = button.label,
                    color = getColor(ColorsEnum.TOOLBAR_SURFACE),
                )
            }
        }

        is NavButton.Profile -> {
            IconButton(
                modifier = Modifier.padding(horizontal = 8.dp),
                onClick = { onButtonClick(button.id) }
            ) {
                // A 99.dp corner radius on a 24.dp box exceeds half the side, so the picture is
                // clipped to a full circle.
                val modifier =
                    Modifier
                        .clip(RoundedCornerShape(99.dp))
                        .size(24.dp)

                // Falls back to the placeholder drawable when no account-circle resource is
                // mapped, so a painter is always available.
                val icon = IconSourceId.ACCOUNT_CIRCLE.getIconResId()
                    ?: AccountIconRes.placeholder
                // The brand tint is baked into the painter because AsyncImage's colorFilter would
                // also recolor the loaded photo; the same painter serves while loading and when
                // the url fails.
                val tint =
                    painterResource(icon)
                        .tint(ColorFilter.tint(getColor(ColorsEnum.BRAND)))
                AsyncImage(
                    model = button.url,
                    modifier = modifier,
                    placeholder = tint,
                    error = tint,
                    contentDescription = null,
                )
            }
        }
    }
}

// Wraps a painter so that it is always drawn with the given color filter.
private fun Painter.tint(filter: ColorFilter): Painter {
    return object : Painter() {
        /**
         * Forwarding the wrapped painter's intrinsic size keeps layout identical to the untinted
         * drawable, and onDraw draws it at the wrapper's size with the stored filter.
         */
        override val intrinsicSize: Size
            get() = this@tint.intrinsicSize

        override fun DrawScope.onDraw() {
            with(this@tint) {
                draw(this@onDraw.size, colorFilter = filter)
            }
        }
    }
}
