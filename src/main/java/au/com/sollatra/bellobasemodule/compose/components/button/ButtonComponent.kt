/*
 * Draws an outlined button from a ButtonComponentVD, with optional click debouncing, and a preview
 * that lays out one button per StylingButtonID style plus one with an icon. The view data's
 * composeComponentStyle supplies the margin, size, shape, colours, border, padding and text style.
 * One Row holds the title and icon, and the layout direction is swapped locally to put the icon on
 * the chosen side. Taps hand vd.actionViewData to the caller. With debouncing, an accepted tap
 * sets canClick to false, and the next recomposition starts an effect that sets it back to true
 * after BUTTON_DELAY_MILLIS.
 */
package au.com.sollatra.bellobasemodule.compose.components.button

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.bellobasemodule.compose.components.button.styles.ButtonComponentStyle
import au.com.sollatra.basemodule.compose.domain.model.components.ButtonComponentVD
import au.com.sollatra.bellobasemodule.compose.utils.IconUtils
import au.com.sollatra.bellobasemodule.compose.utils.addTestTag
import au.com.sollatra.bellobasemodule.compose.utils.getColor
import au.com.sollatra.bellobasemodule.compose.utils.getImageVector
import au.com.sollatra.bellobasemodule.compose.utils.styling.getComponentSizeModifier
import au.com.sollatra.bellobasemodule.compose.utils.styling.getComponentSpacingMargin
import au.com.sollatra.bellobasemodule.compose.utils.styling.getHorizontalArrangement
import au.com.sollatra.bellobasemodule.compose.utils.styling.getPaddingValues
import au.com.sollatra.bellobasemodule.compose.utils.styling.getShape
import au.com.sollatra.bellobasemodule.compose.utils.styling.toBorderStroke
import au.com.sollatra.basemodule.sectionview.approved.model.IconPositionType
import au.com.sollatra.bellobasemodule.sectionview.buyonlinestatic.model.StylingButtonID

import kotlin.time.Duration.Companion.milliseconds

import kotlinx.coroutines.delay

/**
 * Debounce window in milliseconds: with 1500, a tap that comes less than 1.5 s after an accepted
 * tap is ignored.
 */
private const val BUTTON_DELAY_MILLIS = 1500

@Composable
fun ButtonComponent(
    vd: ButtonComponentVD,
    enabled: Boolean = true,
    debounceClick: Boolean = true,
    onClick: ((actionViewData: ActionViewData?) -> Unit)?
) {
    val composeComponentStyle = vd.composeComponentStyle
    // remember has no keys, so canClick takes its first value from enabled on first composition
    // only; later changes to enabled do not reset it.
    var canClick by remember { mutableStateOf(enabled) }
    // Re-enable clicks after the debounce delay
    if (!canClick && debounceClick) {
        // Because the key is Unit, the effect runs once per entry into this branch. Setting
        // canClick to true removes the branch from composition, so the next false value starts a
        // new timer instead of reusing the old one.
        LaunchedEffect(Unit) {
            delay(BUTTON_DELAY_MILLIS.milliseconds)
            canClick = true
        }
    }
    Box(
        modifier = Modifier.getComponentSpacingMargin(composeComponentStyle.spacing),
        contentAlignment = Alignment.Center
    ) {
        OutlinedButton(
            modifier = Modifier
                .getComponentSizeModifier(composeComponentStyle.componentSize)
                .addTestTag(vd.title),
            shape = composeComponentStyle.shape.getShape(),
            colors = ButtonDefaults.outlinedButtonColors(
                backgroundColor = composeComponentStyle.primaryBgColor.getColor(),
            ),
            border = composeComponentStyle.inactiveBorderStroke.toBorderStroke(),
            onClick = {
                if (debounceClick) {
                    // The callback runs before canClick flips, so the accepted tap reaches the
                    // caller at once. When onClick is null, nothing is invoked but the window
                    // still starts.
                    if (canClick) {
                        onClick?.invoke(vd.actionViewData)
                        canClick = false
                    }
                } else {
                    // With debouncing off, every tap is forwarded, including rapid repeats.
                    onClick?.invoke(vd.actionViewData)
                }
            },
            contentPadding = composeComponentStyle.spacing.getPaddingValues(),
            enabled = enabled,
        ) {
            // In Rtl the Row places its first child, the title, on the right, so the icon ends up
            // on the left. Ltr keeps the title first and the icon on the right.
            CompositionLocalProvider(
                LocalLayoutDirection provides when (vd.iconPositionType) {
                    IconPositionType.RIGHT_POSITION -> LayoutDirection.Ltr
                    IconPositionType.LEFT_POSITION -> LayoutDirection.Rtl
                }
            ) {
                Row(
                    modifier = Modifier.wrapContentSize(),
                    horizontalArrangement = composeComponentStyle.spacing.getHorizontalArrangement(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // weight(1f, false) gives the title the leftover width without forcing it to
                    // fill, so a long title gives up space instead of pushing the icon out. A null
                    // title shows as empty text and gets an empty test tag.
                    Text(
                        modifier = Modifier
                            .weight(1f, false)
                            .testTag(vd.title.orEmpty()),
                        text = vd.title.orEmpty(),
                        color = composeComponentStyle.textColor.getColor(),
                        textAlign = TextAlign.Center,
                        style = composeComponentStyle.primaryTextStyle
                    )
                    // The icon is drawn only when the view data has one; it uses the text colour
                    // as its tint, so both always match.
                    vd.icon?.let {
                        Icon(
                            modifier = Modifier
                                .getComponentSizeModifier(composeComponentStyle.imageSize),
                            imageVector = it.getImageVector(),
                            contentDescription = null,
                            tint = composeComponentStyle.textColor.getColor(),
                        )
                    }
                }
            }
        }
    }
}

/**
 * Each StylingButtonID id string serves as both the button title and the style key, so each
 * preview row labels its own style.
 */
@Composable
private fun ButtonComponentPreview() {
    val componentList = mutableListOf<ButtonComponentVD>()

    StylingButtonID.entries.forEach { id ->
        ButtonComponentVD(
            title = id.id
        ).let {
            // The style is set after construction, which relies on composeComponentStyle being a
            // writable property.
            it.composeComponentStyle = ButtonComponentStyle(id.id)
            componentList.add(it)
        }
    }

    // An extra button with a title and a down-arrow icon shows the icon layout with the
    // PLAIN_WEBLINK style.
    componentList.add(
        ButtonComponentVD(
            title = "IconBtn",
            icon = IconUtils.DEFAULT_KEYBOARD_ARROW_DOWN
        ).let {
            it.composeComponentStyle =
                ButtonComponentStyle(StylingButtonID.PLAIN_WEBLINK.id)
            it
        }
    )

    Column(
        modifier = Modifier
            .background(Color.White)
            .padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The buttons get a null onClick, so taps call nothing, but debouncing is still on and
        // each tap still starts the 1.5 s window.
        componentList.forEach {
            ButtonComponent(
                vd = it,
                onClick = null
            )
        }
    }
}
