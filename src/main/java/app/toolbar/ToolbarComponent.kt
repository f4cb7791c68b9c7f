/*
 * Draws a flat top app bar with a title, an optional navigation button and at most one optional
 * text action button, all styled from the view data's composeComponentStyle. Toolbar reads that
 * style once and hands it to Title and ActionButtons, while BackButton gets the view data so
 * BackIcon can pick its glyph. The navigation slot is filled only when onBack is given, and the
 * action only when pair is given. The enabled flag controls both whether the action can be clicked
 * and its label color.
 */
package app.toolbar

import androidx.compose.foundation.layout.Row
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.compose.helpers.ComposeColors
import app.compose.helpers.tagged
import resources.StringResources
import au.com.sollatra.basemodule.compose.domain.model.components.BackIcon
import au.com.sollatra.basemodule.compose.domain.model.components.ToolbarComponentVD
import au.com.sollatra.basemodule.compose.utils.ColorUtils
import componentstyle.ComponentStyleParams

@Composable
public fun Toolbar(
    modifier: Modifier = Modifier,
    componentVD: ToolbarComponentVD,
    onBack: (() -> Unit)? = null,
    pair: Pair<String, () -> Unit>? = null,
    enabled: Boolean = true,
) {
    val composeComponentStyle = componentVD.composeComponentStyle

    Row(verticalAlignment = Alignment.CenterVertically) {
        // Elevation is zero and the background comes from primaryBgColor, so the bar draws no
        // shadow.
        TopAppBar(
            title = {
                Title(
                    componentVD = componentVD,
                    componentStyle = composeComponentStyle
                )
            }, modifier = modifier, navigationIcon =
                if (onBack != null) {
                    { BackButton(onBack, componentVD) }
                } else {
                    // A null navigationIcon leaves the slot empty, so no back control appears when
                    // onBack is absent.
                    null
                }, actions = {
                ActionButtons(
                    pair = pair,
                    componentStyle = composeComponentStyle,
                    enabled = enabled
                )
            }, backgroundColor = ComposeColors.toColor(composeComponentStyle.primaryBgColor),
            elevation = 0.dp
        )
    }
}

@Composable
private fun BackButton(
    onBack: () -> Unit,
    componentVD: ToolbarComponentVD
) {
    // The fixed "Back" tag gives the button a stable identifier.
    IconButton(
        onClick = onBack,
        modifier = Modifier.tagged("Back")
    ) {
        BackIcon(componentVD = componentVD)
    }
}

@Composable
private fun BackIcon(componentVD: ToolbarComponentVD) {
    // A null backIcon falls back to BACK in both when expressions, so the glyph and its content
    // description always match, for example the arrow with the back description.
    val vector = when (componentVD.backIcon ?: BackIcon.BACK) {
        BackIcon.BACK -> Icons.Default.ArrowBack
        BackIcon.CLOSE -> Icons.Default.Close
    }
    val description = when (componentVD.backIcon ?: BackIcon.BACK) {
        BackIcon.BACK -> stringResource(StringResources.backContentDescription)
        BackIcon.CLOSE -> stringResource(StringResources.closeContentDescription)
    }
    Icon(
        imageVector = vector,
        contentDescription = description,
        tint = ComposeColors.toColor(ColorUtils.tqBrand)
    )
}

@Composable
private fun Title(componentVD: ToolbarComponentVD, componentStyle: ComponentStyleParams) {
    // A missing title renders as empty text rather than collapsing the slot.
    val text = componentVD.title ?: ""
    val textColor = componentStyle.textColor
    // When the style has no title text style, the ambient LocalTextStyle is used, and maxLines = 1
    // keeps the title to one line.
    val textStyle = componentStyle.getTitleTextStyle() ?: LocalTextStyle.current
    Text(
        text = text,
        color = ComposeColors.toColor(colorKey = textColor),
        maxLines = 1,
        style = textStyle
    )
}

@Composable
private fun ActionButtons(
    pair: Pair<String, () -> Unit>?,
    componentStyle: ComponentStyleParams,
    enabled: Boolean
) {
    // A null pair renders nothing. Otherwise the first string is used both as the button's tag
    // and, through ButtonLabel, as its visible text.
    pair?.let { (contentDescription, onClick) ->
        Button(
            onClick = onClick,
            modifier = Modifier.tagged(contentDescription),
            enabled = enabled,
            elevation = null,
            colors = ButtonDefaults.buttonColors(
                backgroundColor = ComposeColors.toColor(componentStyle.primaryBgColor)
            )
        ) {
            ButtonLabel(componentStyle, enabled, pair)
        }
    }

}

@Composable
private fun ButtonLabel(
    componentStyle: ComponentStyleParams,
    enabled: Boolean,
    pair: Pair<String, () -> Unit>
) {
    val text = pair.first
    // Despite their names, textColor holds the text style and textStyle holds the color: tqBrand
    // when enabled and tqTextTertiary when disabled.
    val textColor = componentStyle.getPrimaryTextStyle() ?: LocalTextStyle.current
    val textStyle = if (enabled) {
        ComposeColors.toColor(colorKey = ColorUtils.tqBrand)
    } else {
        ComposeColors.toColor(colorKey = ColorUtils.tqTextTertiary)
    }
    Text(
        text = text,
        color = textStyle,
        style = textColor
    )
}
