/*
 * Renders a contact-details card as an outlined button. It shows either the generic "Contact
 * Detail" heading or three lines of name, email and phone with postcode, chosen by
 * checkContactDetailData. A trailing icon is added when the view data carries one. Its side is
 * flipped by swapping the layout direction rather than by reordering children. A tap forwards the
 * view data's ActionViewData to the optional onClick callback. A private preview renders one
 * sample instance.
 */
package au.com.sollatra.bellobasemodule.compose.components.disclosureButton

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.bellobasemodule.compose.components.button.styles.ButtonComponentStyle
import au.com.sollatra.basemodule.compose.domain.model.components.ButtonComponentVD
import au.com.sollatra.bellobasemodule.compose.utils.ColorUtils
import au.com.sollatra.bellobasemodule.compose.utils.IconUtils
import au.com.sollatra.bellobasemodule.compose.utils.addTestTag
import au.com.sollatra.bellobasemodule.compose.utils.getColor
import au.com.sollatra.bellobasemodule.compose.utils.getImageVector
import au.com.sollatra.bellobasemodule.compose.utils.styling.getComponentSizeModifier
import au.com.sollatra.bellobasemodule.compose.utils.styling.getPaddingValues
import au.com.sollatra.bellobasemodule.compose.utils.styling.getShape
import au.com.sollatra.basemodule.sectionview.approved.model.IconPositionType
import au.com.sollatra.bellobasemodule.sectionview.buyonlinestatic.model.StylingButtonID

@Composable
fun ContactDetailButtonComponent(
    componentVD: ButtonComponentVD,
    onClick: ((ActionViewData) -> Unit)?
) {
    // Background, shape, padding, text style and icon size all come from this one style object.
    val composeComponentStyle = componentVD.composeComponentStyle

    // Adds 12dp above and below the button without affecting its internal content padding.
    Box(
        modifier = Modifier
            .padding(vertical = 12.dp)
    ) {
        // Tagged with the view data's title, so the tag is the same whichever text branch is shown
        // below.
        OutlinedButton(
            modifier = Modifier
                .wrapContentSize()
                .addTestTag(componentVD.title),
            colors = ButtonDefaults.outlinedButtonColors(
                backgroundColor = composeComponentStyle.primaryBgColor.getColor()
            ),
            border = BorderStroke(
                width = 1.dp,
                color = ColorUtils.CardStroke.getColor()
            ),
            shape = composeComponentStyle.shape.getShape(),
            onClick = {
                onClick?.invoke(componentVD.actionViewData)
            },
            contentPadding = composeComponentStyle.spacing.getPaddingValues()
        ) {
            // Reversing the layout direction mirrors the Row, so the icon moves sides without a
            // second layout. RIGHT_POSITION keeps the order text then icon (icon on the right);
            // LEFT_POSITION draws the same children right to left, putting the icon on the left.
            CompositionLocalProvider(LocalLayoutDirection provides when (componentVD.iconPositionType) {
                IconPositionType.RIGHT_POSITION -> LayoutDirection.Ltr
                IconPositionType.LEFT_POSITION -> LayoutDirection.Rtl
            }) {
                // SpaceBetween pushes the text block and the icon to opposite edges, whichever
                // direction is in effect.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Weight 1f gives the text all the width the icon leaves, so long text wraps
                    // instead of pushing the icon off the button.
                    Column(
                        modifier = Modifier.weight(1f)
                    ) {
                        // The detail lines appear only when all four fields are non-empty; a
                        // single missing one switches to the heading.
                        if (checkContactDetailData(componentVD)) {
                            // TextAlign.Left is absolute, so the text stays left-aligned even when
                            // the direction is flipped to Rtl.
                            Text(
                                text = "Contact Detail",
                                modifier = Modifier,
                                color = ColorUtils.TextTertiary.getColor(),
                                style = composeComponentStyle.primaryTextStyle,
                                textAlign = TextAlign.Left,
                            )
                        } else {
                            // Reached only when name, email, phone and postCode are all non-empty,
                            // so these fallbacks do not change what is shown.
                            Text(
                                text = componentVD.name ?: "",
                                modifier = Modifier,
                                color = ColorUtils.TextTertiary.getColor(),
                                style = composeComponentStyle.primaryTextStyle,
                                textAlign = TextAlign.Left,
                            )
                            Text(
                                text = componentVD.email ?: "",
                                modifier = Modifier,
                                color = ColorUtils.TextTertiary.getColor(),
                                style = composeComponentStyle.primaryTextStyle,
                                textAlign = TextAlign.Left,
                            )
                            // Phone and postcode share one line, e.g. phone "0400" and postCode
                            // "3000" render as "0400, 3000".
                            Text(
                                text = (componentVD.phone ?: "") + ", " + (componentVD.postCode ?: ""),
                                modifier = Modifier,
                                color = ColorUtils.TextTertiary.getColor(),
                                style = composeComponentStyle.primaryTextStyle,
                                textAlign = TextAlign.Left,
                            )
                        }
                    }
                    // With no icon the Row holds only the text column, which then fills the full
                    // width.
                    componentVD.icon?.let {
                        // The icon is decorative, with no content description, and its tint
                        // matches the text colour.
                        Icon(
                            modifier = Modifier.getComponentSizeModifier(composeComponentStyle.imageSize),
                            imageVector = it.getImageVector(),
                            contentDescription = null,
                            tint = ColorUtils.TextTertiary.getColor(),
                        )
                    }
                }
            }
        }
    }
}

@Preview(showBackground = false)
@Composable
private fun ContactTimeButtonComponentPreview() {
    // Sets only title, icon and style; the text branch shown depends on the contact fields'
    // defaults in ButtonComponentVD.
    val vd = ButtonComponentVD(
        title = "Contact Detail",
        icon = IconUtils.DEFAULT_KEYBOARD_ARROW_RIGHT
    ).apply {
        // Assigned after construction in apply because the style is a mutable property rather than
        // a constructor argument.
        composeComponentStyle = ButtonComponentStyle(
            styleId = StylingButtonID.PRIMARY_OUTLINE_BUTTON.id
        )
    }

    // The padded background column lets the outlined border be seen against the app background
    // colour.
    Column(
        modifier = Modifier
            .background(color = ColorUtils.Background.getColor())
            .padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // A null callback keeps the preview button inert, since onClick is invoked with a safe
        // call.
        ContactDetailButtonComponent(vd, null)
    }

}

/**
 * Returns true when any of the contact fields is missing, so the generic title is shown instead
 */
fun checkContactDetailData(componentVD: ButtonComponentVD): Boolean =
    componentVD.name.isNullOrEmpty() ||
        componentVD.email.isNullOrEmpty() ||
        componentVD.phone.isNullOrEmpty() ||
        componentVD.postCode.isNullOrEmpty()
