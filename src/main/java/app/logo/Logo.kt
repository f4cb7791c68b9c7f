/*
 * Shows a logo image loaded asynchronously by Coil. Its size comes from the model's optional width
 * and height in dp, and it is clickable only when the model carries an action. The image URL
 * depends on the theme: dark mode uses the dark URL when it is non-empty, and otherwise the
 * default URL is used. A tap hands the model's action to the caller's onClick.
 */
package app.logo

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.rippleClickable
import com.sollatra.torq_android_shared.widget.logo.TQLogoViewData
import app.theme3.ThemeState

@Composable
fun LogoComponent(
    modifier: Modifier = Modifier,
    model: TQLogoViewData,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    onClick: ((TQActionViewData) -> Unit)? = null,
) {
    // Remembered per model and theme, so a later model or theme change picks a new title.
    val title by remember(model, ThemeState.isDarkMode()) { mutableStateOf(pickTitle(model)) }
    // A null width leaves that axis unconstrained by this component; for example, a width of 120
    // becomes Modifier.width(120.dp). The height below follows the same rule.
    val widthModifier = model.getWidth()?.let { Modifier.width(it.dp) } ?: Modifier
    val heightModifier = model.getHeight()?.let { Modifier.height(it.dp) } ?: Modifier
    AsyncImage(
        model = title,
        contentDescription = null,
        modifier = modifier
            .then(widthModifier)
            .then(heightModifier)
            .rippleClickable(
                enabled = model.getAction() != null,
                shape = RoundedCornerShape(6.dp),
                onClick = { onLogoClick(model, onClick) },
            ),
    )
}

/**
 * Uses the dark image in dark mode when that image is not empty; otherwise falls back to the
 * default image.
 */
private fun pickTitle(data: TQLogoViewData): String? =
    if (ThemeState.isDarkMode() && !data.getDarkUrl().isNullOrEmpty()) data.getDarkUrl() else data.getUrl()

private fun onLogoClick(data: TQLogoViewData, onClick: ((TQActionViewData) -> Unit)?) {
    // The ripple is already disabled without an action, so this return only guards; a null onClick
    // also drops the tap.
    val action = data.getAction() ?: return
    onClick?.invoke(action)
}
