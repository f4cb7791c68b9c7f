/*
 * Renders an outlined, tappable card that shows a contact's name, phone and "suburb, state" lines,
 * with an optional icon beside them. If any of those four fields is missing, it shows a single
 * "Contact Detail" placeholder instead. Shape, background, padding, text style and icon size come
 * from the view data's composeComponentStyle, while the border, text and icon colours come from
 * fixed ColorUtils tokens. A tap passes the view data's actionViewData to the caller's onClick.
 * The icon's side is chosen by overriding the layout direction around the content row.
 */
package app.compose.contactdetail

import androidx.compose.foundation.BorderStroke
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
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

import app.compose.helpers.getImageVector
import app.compose.helpers.ComposeColors.resolveColor
import app.compose.resources.titleSemantics
import componentstyle.ComponentStyleParams
import app.compose.styling.spacingToPaddingValues
import app.compose.styling.toComposeShape

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.compose.domain.model.components.ButtonComponentVD
import au.com.sollatra.basemodule.compose.utils.ColorUtils
import au.com.sollatra.basemodule.compose.utils.styling.iconSize
import au.com.sollatra.basemodule.sectionview.approved.model.IconPositionType

@Composable
fun ContactDetailButtonComponent(
    componentVD: ButtonComponentVD,
    onClick: ((ActionViewData) -> Unit)?
) {
    val composeComponentStyle: ComponentStyleParams = componentVD.composeComponentStyle

    // The 12dp vertical padding sits outside the button's border, which spaces the bordered card
    // from whatever is above and below it.
    Box(modifier = Modifier.padding(vertical = 12.dp)) {
        // The callback fires only when both actionViewData and onClick are non-null. Otherwise a
        // tap does nothing, although the button is still drawn as enabled.
        OutlinedButton(
            border = BorderStroke(1.dp, resolveColor(ColorUtils.tqCardStroke)),
            shape = composeComponentStyle.shape.toComposeShape(),
            modifier = Modifier
                .wrapContentSize()
                .titleSemantics(componentVD.title),
            colors = ButtonDefaults.outlinedButtonColors(
                backgroundColor = resolveColor(composeComponentStyle.primaryBgColor)
            ),
            contentPadding = composeComponentStyle.spacing.spacingToPaddingValues(),
            onClick = { componentVD.actionViewData?.let { onClick?.invoke(it) } }
        ) {
            // The layout direction decides on which side of the text the icon is shown
            val direction = when (componentVD.iconPositionType) {
                // Because the when is used as an expression, it must cover every IconPositionType
                // value, so a new value needs a new branch here. Under Ltr the row places the text
                // first and the icon at the right edge.
                IconPositionType.RIGHT_POSITION -> LayoutDirection.Ltr
                // Rtl mirrors the row, so the icon lands on the left. The texts keep absolute
                // TextAlign.Left, so they stay left-aligned within their column.
                IconPositionType.LEFT_POSITION -> LayoutDirection.Rtl
            }

            // The overridden direction applies to everything composed inside this block, not just
            // the Row's child order.
            CompositionLocalProvider(LocalLayoutDirection provides direction) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // With weight 1f the text column takes all the width the icon leaves over,
                    // which pushes the icon to the row's trailing edge.
                    Column(modifier = Modifier.weight(1f)) {
                        // This is an all-or-nothing choice. For example, a contact with a name but
                        // an empty phone shows only the placeholder, not the name.
                        if (isContactDetailsEmpty(componentVD)) {
                            Text(
                                text = "Contact Detail",
                                modifier = Modifier,
                                color = resolveColor(ColorUtils.tqTextTertiary),
                                style = composeComponentStyle.getPrimaryTextStyle(),
                                textAlign = TextAlign.Left
                            )
                        } else {
                            Text(
                                text = componentVD.name ?: "",
                                modifier = Modifier,
                                color = resolveColor(ColorUtils.tqTextTertiary),
                                style = composeComponentStyle.getPrimaryTextStyle(),
                                textAlign = TextAlign.Left
                            )

                            Text(
                                text = componentVD.phone ?: "",
                                modifier = Modifier,
                                color = resolveColor(ColorUtils.tqTextTertiary),
                                style = composeComponentStyle.getPrimaryTextStyle(),
                                textAlign = TextAlign.Left
                            )

                            // A suburb X and state Y are shown as "X, Y" on one line.
                            Text(
                                text = "${componentVD.suburb ?: ""}, ${componentVD.state ?: ""}",
                                modifier = Modifier,
                                color = resolveColor(ColorUtils.tqTextTertiary),
                                style = composeComponentStyle.getPrimaryTextStyle(),
                                textAlign = TextAlign.Left
                            )
                        }
                    }

                    // The icon is drawn only when the view data has one. It has no content
                    // description, so accessibility services skip it, and it uses the same tint as
                    // the text.
                    componentVD.icon?.let { icon ->
                        Icon(
                            modifier = Modifier.iconSize(composeComponentStyle.imageSize),
                            imageVector = icon.getImageVector(),
                            contentDescription = null,
                            tint = resolveColor(ColorUtils.tqTextTertiary)
                        )
                    }
                }
            }
        }
    }
}

/**
 * Returns true if any one of name, phone, suburb or state is null or empty, so a partly filled
 * contact counts as empty.
 */
fun isContactDetailsEmpty(componentVD: ButtonComponentVD): Boolean {
    return componentVD.name.isNullOrEmpty() ||
            componentVD.phone.isNullOrEmpty() ||
            componentVD.suburb.isNullOrEmpty() ||
            componentVD.state.isNullOrEmpty()
}
