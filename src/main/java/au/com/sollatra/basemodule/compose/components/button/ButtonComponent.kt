/*
 * Renders an outlined button from a button view-data object and its compose style, and passes the
 * view-data's action to onClick when the button is pressed. The style's spacing, shape, border,
 * colours, sizes and text style drive the whole layout. The icon's side is chosen by flipping the
 * layout direction of the title-and-icon row. When restartDelay is set, a remembered canClick flag
 * blocks repeat clicks until a coroutine effect re-arms it 1.5 seconds later.
 */
package au.com.sollatra.basemodule.compose.components.button

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.compose.domain.model.components.ButtonComponentVD
import au.com.sollatra.basemodule.compose.utils.styling.size
import au.com.sollatra.basemodule.sectionview.approved.model.IconPositionType
import app.compose.helpers.tagged
import app.compose.helpers.getImageVector
import app.compose.helpers.toComposeColor
import app.compose.styling.padWithSpacingStart as padWithSpacing
import app.compose.styling.toBorderStroke
import app.compose.styling.toComposeShape
import app.compose.styling.spacingToHorizontalPadding as toHorizontalArrangement
import app.compose.styling.spacingToPaddingValues as toPaddingValues
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.milliseconds

@Composable
fun ButtonComponent(
    componentVD: ButtonComponentVD,
    enabled: Boolean = true,
    restartDelay: Boolean = true,
    onClick: ((ActionViewData) -> Unit)?
) {
    componentVD.composeComponentStyle.apply {
        // The flag takes its value from enabled only on first composition, because remember has no
        // key; if the button starts disabled with restartDelay on, the effect below sets it true
        // after 1.5 s.
        var canClick by remember { mutableStateOf(enabled) }

        // Allows clicking again 1.5 seconds after the last click
        if (!canClick && restartDelay) {
            // The effect is in composition only while canClick is false. After the delay it sets
            // the flag true, the branch leaves composition and the effect ends, so the next click
            // launches a fresh one.
            LaunchedEffect(Unit) {
                delay(1500.milliseconds)
                canClick = true
            }
        }

        Box(modifier = Modifier.padWithSpacing(spacing)) {
            OutlinedButton(
                onClick = {
                    if (restartDelay) {
                        // The flag is cleared even when actionViewData is null, so a click with no
                        // action still starts the 1.5 s lockout.
                        if (canClick) {
                            componentVD.actionViewData?.let { onClick?.invoke(it) }
                            canClick = false
                        }
                    } else {
                        // Without restartDelay every click is forwarded, as long as actionViewData
                        // is present.
                        componentVD.actionViewData?.let { onClick?.invoke(it) }
                    }
                },
                modifier = Modifier.size(componentSize).tagged(componentVD.title),
                enabled = enabled,
                shape = shape.toComposeShape(),
                border = inactiveBorderStroke.toBorderStroke(),
                colors = ButtonDefaults.outlinedButtonColors(backgroundColor = primaryBgColor.toComposeColor()),
                contentPadding = spacing.toPaddingValues()
            ) {
                // The row places the title and then the icon in layout order, so Rtl puts the icon
                // on the left and Ltr puts it on the right.
                val layoutDirection = when (componentVD.iconPositionType) {
                    IconPositionType.LEFT_POSITION -> LayoutDirection.Rtl
                    IconPositionType.RIGHT_POSITION -> LayoutDirection.Ltr
                }
                CompositionLocalProvider(
                    LocalLayoutDirection provides layoutDirection
                ) {
                    Row(
                        modifier = Modifier.wrapContentWidth(),
                        horizontalArrangement = spacing.toHorizontalArrangement(),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // A weight with fill false lets the title use at most the space left
                        // beside the icon without stretching, so the icon keeps its size. A null
                        // title shows and tags as an empty string, and the text style falls back
                        // to LocalTextStyle when the style gives none.
                        Text(
                            text = componentVD.title ?: "",
                            modifier = Modifier
                                .weight(1f, false)
                                .testTag(componentVD.title ?: ""),
                            color = textColor.toComposeColor(),
                            textAlign = TextAlign.Center,
                            style = getPrimaryTextStyle() ?: LocalTextStyle.current
                        )
                        componentVD.icon?.let {
                            Icon(
                                imageVector = it.getImageVector(),
                                contentDescription = null,
                                modifier = Modifier.size(imageSize),
                                tint = textColor.toComposeColor()
                            )
                        }
                    }
                }
            }
        }
    }
}
