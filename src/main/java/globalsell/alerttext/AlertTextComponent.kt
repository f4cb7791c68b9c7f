/*
 * Renders an alert as a full-width row whose background colour comes from the component's numeric
 * colour, else its hex string, else transparent, with shape and spacing taken from its compose
 * style. A text view data is built from the text-icon's text and given an injected style, then
 * RenderItem places it beside an icon. RenderItem puts the icon before or after the text according
 * to the icon position, and draws nothing when that position matches neither case.
 */
package globalsell.alerttext

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.binding.svgToPng
import app.compose.helpers.ComposeColors
import app.compose.helpers.colorFromHex
import app.compose.styling.applySpacing as spacingModifiers
import app.compose.styling.spacingToHorizontalPadding
import app.compose.styling.toComposeShape
import app.compose.text.TextComponent
import au.com.sollatra.basemodule.PlaceholderResources
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.compose.domain.model.components.TextComposeComponentVD
import au.com.sollatra.basemodule.compose.domain.model.components.TextIconComponentVD
import au.com.sollatra.basemodule.compose.utils.ColorUtils
import au.com.sollatra.basemodule.compose.utils.styling.ComponentSize
import au.com.sollatra.basemodule.compose.utils.styling.StylingModifiers
import au.com.sollatra.basemodule.sectionview.approved.model.IconPositionType
import au.com.sollatra.globalsellmodule.domain.entity.component.AlertTextComponentVD
import componentstyle.ComponentStyleParams
import textstyle.TextComposeComponentStyleProvider
import coil.compose.AsyncImage

/**
 * Full-width row with the component's background colour and shape, holding the icon and the text.
 */
@Composable
fun AlertTextComponent(
        componentVD: AlertTextComponentVD,
        onActionClick: ((ActionViewData?) -> Unit)? = null,
) {
    // The compose style is read here, so it must be assigned before this call, as GetAlertText
    // does.
    val style = componentVD.composeComponentStyle
    val textVD = TextComposeComponentVD(componentVD.textIcon?.text)
    // The text view data gets a fixed style name and ColorUtils.tqBlack, the same for every alert,
    // before it is rendered.
    TextComposeComponentStyleProvider.injectStyle(
            textVD,
            "minolio", ColorUtils.tqBlack
    )
    // The numeric colour wins over the hex string: with backgroundColor null and a hex string set,
    // the string is parsed; with both null the row is transparent.
    val backgroundColor = componentVD.backgroundColor?.let { ComposeColors.fromLong(it) } ?: (componentVD.backgroundColorString?.colorFromHex() ?: Color.Transparent)

    // The style's spacing is used twice, once as padding through applySpacing and once converted
    // into the row's horizontal arrangement.
    Row(
            modifier =
                    Modifier
                            .fillMaxWidth()
                            .background(color = backgroundColor, shape = style.shape.toComposeShape())
                            .spacingModifiers(style.spacing),
            horizontalArrangement = style.spacing.spacingToHorizontalPadding(),
            verticalAlignment = Alignment.Top
    ) {
        // Only the text-icon item is passed on for the icon; the text itself travels in textVD,
        // not in item.
        componentVD.let { RenderItem(it.textIcon, onActionClick, style, textVD) }
    }
}

// Composable function to handle icon image loading
@Composable
private fun IconImage(url: String?, size: ComponentSize?) {
    // The same placeholder shows while loading and when loading fails, and the 4 dp top padding is
    // passed as the base modifier for the size styling.
    AsyncImage(
            model = url?.svgToPng(),
            contentDescription = null,
            modifier = StylingModifiers.withComponentSize(
                    Modifier.padding(top = 4.dp),
                    size
            ),
            placeholder = painterResource(id = PlaceholderResources.placeholder),
            error = painterResource(id = PlaceholderResources.placeholder)
    )
}

// Renders the text with its icon on the side given by the icon position
@Composable
private fun RenderItem(
        item: TextIconComponentVD?,
        onActionClick: ((ActionViewData?) -> Unit)?,
        style: ComponentStyleParams,
        textVD: TextComposeComponentVD
) {
    Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically

    ) {
        // A null item, or a position matching neither constant, falls through and leaves the inner
        // row empty, so the text is not shown either.
        when (item?.iconPosition) {
            // The match is against the enum's position value, so iconPosition holds that raw value
            // rather than the enum.
            IconPositionType.LEFT_POSITION.position -> {
                IconImage(
                        item?.iconUrl,
                        style.imageSize
                )
                RenderText(
                        textVD = textVD,
                        onActionClick = onActionClick
                )
            }

            // Mirror of the left case: text first, then icon, 8 dp apart.
            IconPositionType.RIGHT_POSITION.position -> {
                RenderText(
                        textVD = textVD,
                        onActionClick = onActionClick
                )
                IconImage(
                        item?.iconUrl,
                        style.imageSize
                )
            }
        }
    }
}

/**
 * Thin wrapper that passes the click callback, which may be null, through unchanged to
 * TextComponent.
 */
@Composable
private fun RenderText(
        textVD: TextComposeComponentVD,
        onActionClick: ((ActionViewData?) -> Unit)?
) {
    TextComponent(
            componentVD = textVD,
            onClick = onActionClick
    )
}
