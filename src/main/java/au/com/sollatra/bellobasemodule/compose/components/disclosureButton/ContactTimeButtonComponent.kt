/*
 * Draws a tappable outlined row that shows a title and an optional icon, and returns the button's
 * action data to the caller when it is clicked. Size, shape, padding, background and text style
 * all come from the view data's composeComponentStyle. The border and text colours are fixed. The
 * icon side is picked by overriding the layout direction for the row. A private sample composable
 * builds a styled view data and draws the component with no click handler.
 */
package au.com.sollatra.bellobasemodule.compose.components.disclosureButton

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.bellobasemodule.compose.components.button.styles.ButtonComponentStyle
import au.com.sollatra.basemodule.compose.domain.model.components.ButtonComponentVD
import au.com.sollatra.bellobasemodule.compose.utils.ColorUtils
import au.com.sollatra.bellobasemodule.compose.utils.IconUtils
import au.com.sollatra.bellobasemodule.compose.utils.addTestTag
import au.com.sollatra.bellobasemodule.compose.utils.getColor
import au.com.sollatra.bellobasemodule.compose.utils.getImageVector
import au.com.sollatra.bellobasemodule.compose.utils.interfaces.IComponentStyleParams
import au.com.sollatra.bellobasemodule.compose.utils.styling.getComponentSizeModifier
import au.com.sollatra.bellobasemodule.compose.utils.styling.getPaddingValues
import au.com.sollatra.bellobasemodule.compose.utils.styling.getShape
import au.com.sollatra.basemodule.sectionview.approved.model.IconPositionType
import au.com.sollatra.bellobasemodule.sectionview.buyonlinestatic.model.StylingButtonID

@Composable
fun ContactTimeButtonComponent(
    vd: ButtonComponentVD,
    onClick: ((ActionViewData?) -> Unit)?,
) {
    // The style must already be set on vd before this runs, because every size, shape, padding and
    // colour below is read from it.
    val composeComponentStyle: IComponentStyleParams = vd.composeComponentStyle
    val defaultModifier = Modifier
    // The size modifier is built on a bare Modifier, so the button gets only the configured
    // component size and the test tag. The icon builds its own chain from the same base with
    // imageSize.
    val componentModifier = getComponentSizeModifier(defaultModifier, composeComponentStyle.componentSize)

    // The 12dp vertical padding sits outside the button, so it adds space around the border rather
    // than inside it.
    Box(
        modifier = Modifier.padding(vertical = 12.dp)
    ) {
        // With a null onClick the button still reacts to taps but nothing is reported. Otherwise
        // the handler receives vd.actionViewData, which may itself be null.
        OutlinedButton(
            onClick = {
                onClick?.invoke(vd.actionViewData)
            },
            modifier = componentModifier.addTestTag(vd.title),
            shape = getShape(composeComponentStyle.shape),
            border = BorderStroke(1.dp, getColor(ColorUtils.CardStroke)),
            colors = ButtonDefaults.outlinedButtonColors(backgroundColor = getColor(composeComponentStyle.primaryBgColor)),
            contentPadding = composeComponentStyle.spacing.getPaddingValues(),
        ) {
            // The layout direction decides on which side of the title the icon is placed
            val layoutDirection = when (vd.iconPositionType) {
                // In Ltr the Row puts the title first and the icon after it, on the right.
                IconPositionType.RIGHT_POSITION -> LayoutDirection.Ltr
                // In Rtl the same child order is laid out mirrored, so the icon ends up on the
                // left. TextAlign.Left is absolute, so the title stays left-aligned in either
                // direction.
                IconPositionType.LEFT_POSITION -> LayoutDirection.Rtl
            }
            CompositionLocalProvider(LocalLayoutDirection provides layoutDirection) {
                Row(
                    modifier = Modifier.fillMaxHeight(),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The weight of 1f lets the title take all width the icon leaves, pushing the
                    // icon to the far edge. A null title shows as empty text.
                    Text(
                        vd.title.orEmpty(),
                        modifier = Modifier.weight(1f),
                        color =  getColor(ColorUtils.TextTertiary),
                        fontSize = 15.sp,
                        textAlign = TextAlign.Left,
                        style = composeComponentStyle.primaryTextStyle,
                    )
                    // When vd has no icon, only the title is drawn and it fills the whole row.
                    vd.icon?.let{
                        Icon(
                            modifier = getComponentSizeModifier(defaultModifier, composeComponentStyle.imageSize),
                            imageVector = getImageVector(it),
                            contentDescription = null,
                            tint = getColor(ColorUtils.TextTertiary)
                        )
                    }
                }
            }
        }
    }
}

@Composable
private fun ContactTimeButtonComponentPreview() {
    // The four-word title is long enough to show how weighted text behaves beside the right arrow
    // icon.
    val vd = ButtonComponentVD(
        title = "Anytime, Evening, Afternoon, Morning",
        icon = IconUtils.DEFAULT_KEYBOARD_ARROW_RIGHT
    ).apply {
        // The outline style id is set after construction because the component reads
        // composeComponentStyle rather than a constructor argument.
        composeComponentStyle = ButtonComponentStyle(StylingButtonID.PRIMARY_OUTLINE_BUTTON.id)
    }

    Column(
        modifier = Modifier
            .background(getColor(ColorUtils.Background))
            .padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Passing a null onClick means taps in this sample do nothing.
        ContactTimeButtonComponent(
            vd = vd,
            onClick = null,
        )
    }
}
