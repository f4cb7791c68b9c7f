/*
 * Lays out a row with a text and a button from a TextButtonComponentVD. The view data's compose
 * style supplies the spacing and size. The button position decides whether the button is placed
 * before or after the text, and each of them sits in an equally weighted box. The same onAction
 * callback goes to both the text and the button.
 */
package au.com.sollatra.basemodule.compose.components.button

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.compose.styling.padWithSpacingEnd
import app.compose.styling.padWithSpacingStart
import app.compose.styling.spacingToHorizontalPadding
import app.compose.text.TextComponent
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.compose.domain.model.components.TextButtonComponentVD
import au.com.sollatra.basemodule.compose.utils.styling.componentSize
import au.com.sollatra.basemodule.sectionview.approved.model.TextButtonPosition

/**
 * Renders a [TextButtonComponentVD]: its text, with the button to the left or right of it.
 */
@Composable
fun TextButtonComponent(
    componentVD: TextButtonComponentVD,
    onAction: ((ActionViewData?) -> Unit)?
) {
    // Brings the style's spacing and componentSize into scope. Spacing is used as start padding on
    // the outer Box and as end padding on the Row, so both edges are inset by it.
    with(componentVD.composeComponentStyle) {
        Box(modifier = Modifier.padWithSpacingStart(spacing)) {
            Row(
                modifier = Modifier
                    .componentSize(componentSize)
                    .padWithSpacingEnd(spacing),
                horizontalArrangement = spacing.spacingToHorizontalPadding(),
                verticalAlignment = Alignment.Top
            ) {
                // left of text
                if (TextButtonPosition.findByPosition(componentVD.buttonPosition) == TextButtonPosition.LEFT)
                    // Emitted before the text so the Row places it on the left. If the position
                    // lookup yields neither LEFT nor RIGHT, no button is drawn at all.
                    DrawButton(componentVD, onAction)

                // A null text component leaves no box, so a present button then takes the whole
                // row width.
                componentVD.textComponent?.let {
                    // This box has weight 1f, as does the one in DrawButton, so text and button
                    // split the remaining width evenly (half each).
                    Box(
                        modifier = Modifier.weight(1f).fillMaxHeight(),
                        contentAlignment = Alignment.Center
                    ) {
                        TextComponent(componentVD = it, onClick = onAction)
                    }
                }


                // Right of the text
                if (TextButtonPosition.findByPosition(componentVD.buttonPosition) == TextButtonPosition.RIGHT) {
                    DrawButton(componentVD, onAction)
                }
            }
        }
    }
}

/**
 * The RowScope receiver is what gives access to Modifier.weight here.
 */
@Composable
private fun RowScope.DrawButton(
    componentVD: TextButtonComponentVD,
    onAction: ((ActionViewData?) -> Unit)?
) {
    // A null buttonComponent draws nothing, even when the position is LEFT or RIGHT.
    componentVD.buttonComponent?.let { buttonComponentVD ->
        Box(modifier = Modifier.weight(1f).fillMaxHeight()) {
            ButtonComponent(componentVD = buttonComponentVD, onClick = onAction)
        }
    }
}
