/*
 * Renders a block of text beside an icon in one of two layouts, selected by `variant`. Before
 * drawing, it may overwrite the styling of the first text entry in place. It then wraps the text
 * list in a new `TextComposeComponentVD` and gives it a style looked up from `parentId`. The
 * `"hmcInfoIcon"` variant draws a fixed-width box with an info icon on the left or right of the
 * text. Every other variant draws a rounded card with a background colour, an optional remote
 * image, the text, and a trailing tick icon unless `stylingId` is `"sellIconText"`.
 */
package components.textIcon

import androidx.compose.runtime.Composable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import au.com.sollatra.basemodule.R
import au.com.sollatra.basemodule.compose.domain.model.components.TextComposeComponentVD
import au.com.sollatra.basemodule.compose.domain.model.components.TextIconComponentVD
import au.com.sollatra.basemodule.compose.utils.ColorUtils
import au.com.sollatra.basemodule.compose.utils.styling.TextStyling
import au.com.sollatra.basemodule.sectionview.approved.model.FontType
import au.com.sollatra.basemodule.sectionview.approved.model.IconPositionType
import au.com.sollatra.basemodule.util.isNotNullOrEmpty
import au.com.sollatra.basemodule.compose.components.StylingWidgetID
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import coil.compose.AsyncImage
import app.compose.helpers.colorFromHex
import app.compose.helpers.toColor
import app.compose.text.TextComponent

@Composable
fun TextIconComponent(parentId: String? = null, componentVD: TextIconComponentVD) {
    val list = componentVD.text
    // Only the first entry is touched, and only when both ids match. `setStyling` changes the
    // entry object held by `componentVD`, so the override stays on the model and is reapplied with
    // the same values on every recomposition.
    list?.firstOrNull()?.let {
        if (componentVD.stylingId == "sellIconText" &&
            it.type == "edgeToEdgeSection"
        ) {
            it.setStyling(TextStyling(fontType = FontType.REGULAR_FONT,
                fontSize = 10f,
                color = ColorUtils.tqTextPrimary))
        }
    }
    // A new wrapper is built on each composition, and its style must be set before either layout
    // draws it. The style is looked up with the new wrapper's own `stylingId`.
    val textVD = TextComposeComponentVD(list)
    textVD.composeComponentStyle = StylingWidgetID.forId(parentId).textStyle(textVD.stylingId, null, null)

    if (componentVD.variant == "hmcInfoIcon") {
        Box(
            modifier = Modifier
                .padding(8.dp)
                .width(210.dp),
        ) {
            Row(
                modifier = Modifier.wrapContentWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // `iconPosition` is compared with the `position` values of the two enum entries.
                // Any other value, including null, matches neither branch, and the box then stays
                // empty, with no icon and no text.
                when (componentVD.iconPosition) {
                    IconPositionType.LEFT_POSITION.position -> {
                        Icon(
                            Icons.Outlined.Info,
                            contentDescription = "Localized description",
                            tint = toColor(ColorUtils.tqBrand),
                        )
                        // The text gets a fixed 200dp width after an 8dp gap on its start side.
                        TextComponent(
                            Modifier.padding(start = 8.dp).width(200.dp),
                            textVD
                        )
                    }

                    // The 8dp start padding stays on the text. In this layout the gap therefore
                    // sits at the row's leading edge, and the icon directly follows the text's
                    // end.
                    IconPositionType.RIGHT_POSITION.position -> {
                        TextComponent(
                            Modifier.padding(start = 8.dp).width(200.dp),
                            textVD
                        )
                        Icon(
                            Icons.Outlined.Info,
                            contentDescription = "Localized description",
                            tint = toColor(ColorUtils.tqBrand),
                        )
                    }
                }
            }
        }
    } else {
        // A null `backgroundColor` gives a transparent card. The clip comes before the background,
        // so the colour gets rounded corners. The padding comes after it, so the 10dp inset is
        // filled with the card colour.
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(8.dp))
                .background(componentVD.backgroundColor?.colorFromHex() ?: androidx.compose.ui.graphics.Color.Transparent)
                .padding(10.dp)
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                // "bulb" icons are centred vertically, everything else sits at the top
                verticalAlignment = if (componentVD.iconType == "bulb") Alignment.CenterVertically else Alignment.Top
            ) {
                // The image appears only for a non-null, non-empty URL. Its height comes from
                // `imageHeight`, defaulting to 70dp. The placeholder drawable is shown both while
                // loading and on failure.
                componentVD.iconUrl?.let { iconUrl ->
                    if (iconUrl.isNotNullOrEmpty()) {
                        val width = componentVD.imageHeight ?: 70
                        AsyncImage(
                            model = componentVD.iconUrl,
                            contentDescription = null,
                            modifier = Modifier
                                .height(width.dp)
                                .weight(1f),
                            placeholder = painterResource(id = R.drawable.ic_placeholder),
                            error = painterResource(id = R.drawable.ic_placeholder)
                        )
                    }
                }
                // Both spacers are always drawn, so the text sits 8dp in from each neighbour even
                // when there is no image. With image and tick both present, the weights total 1 +
                // 9 + 0.2 = 10.2. The text then takes about 88% of the width left after the fixed
                // items, and the image about 10%.
                Spacer(modifier = Modifier.width(8.dp))
                TextComponent(Modifier.weight(9f), textVD)
                Spacer(modifier = Modifier.width(8.dp))
                // The tick is hidden for `"sellIconText"`, the same id that triggers the font
                // override at the top.
                if (componentVD.stylingId != "sellIconText") {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_tick),
                        contentDescription = null,
                        modifier = Modifier
                            .size(16.dp)
                            .align(Alignment.CenterVertically)
                            .weight(0.2f),
                    )
                }
            }
        }
    }

}
