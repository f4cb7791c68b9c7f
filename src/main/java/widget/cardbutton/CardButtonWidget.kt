/*
 * Renders a tappable card button. CardButton builds the background, padding and clip around a
 * Column or Row chosen from the model's properties, and CardButtonContent draws the icon and
 * optional label inside it. Colors come from CardButtonStyle token names, which getStringColor
 * resolves against the given background set. Taps forward the model's action to the caller.
 */
package widget.cardbutton

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.sollatra.torq_android_design.IconDirectory
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.createOptionalState
import com.sollatra.torq_android_shared.utils.dictionary.getTypographyStyle
import com.sollatra.torq_android_shared.utils.translate.DirectionTranslate
import com.sollatra.torq_android_shared.widget.cardbutton.TQCardButtonViewData
import ui.shape.corner.roundedDp
import com.sollatra.torq_android_shared.widget.getStringColor

@Composable
fun CardButtonContent(model: TQCardButtonViewData, viewModel: CardButtonStyle, colorType: ColorBackgrounds) {
    // An absent icon name is looked up as an empty string; if no icon matches, the whole block is
    // skipped, so neither the icon nor the label is drawn.
    val icon = IconDirectory.fromName(model.icon ?: "")
    icon?.let { icon ->

        val imagePainter = painterResource(icon.drawableId)
        // The icon is always drawn at 12 dp, independent of getIconSize, and its name doubles as
        // the accessibility description.
        Icon(
            painter = imagePainter,
            contentDescription = model.icon,
            modifier = Modifier
                .size(12.dp),
            tint = getStringColor(
                token = viewModel.iconColorKey(model.isDisabled),
                backgrounds = colorType
            )
        )

        model.label?.let {
            // A null or empty label draws no Text, so only the icon shows.
            if (it.isNotEmpty()) {
                Text(
                    text = it,
                    color = getStringColor(
                        token = viewModel.labelColorKey(model.isDisabled),
                        backgrounds = colorType
                    ),
                    style = viewModel.getTheme().getTypographyStyle(
                        colorType = colorType
                    )
                )
            }
        }
    }
}

@Composable
fun CardButton(
    modifier: Modifier = Modifier,
    model: TQCardButtonViewData,
    onAction: ((TQActionViewData) -> Unit)? = null,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
) {

    // A fresh style object is created on every recomposition; the class has no fields, so nothing
    // is lost by recreating it.
    val viewModel = CardButtonStyle()

    // Missing properties fall back to the HORIZONTAL id, and an id that fromValue does not recognise
    // also falls back to HORIZONTAL.
    val layoutType = DirectionTranslate.fromValue(
        createOptionalState(model.properties, DirectionTranslate.HORIZONTAL.id)
    ) ?: DirectionTranslate.HORIZONTAL

    // The background is applied before the padding so the color fills the padded area; horizontal
    // padding comes from the spacing's start and vertical padding from its top.
    val containerModifier = modifier
        .background(color = getStringColor(token = viewModel.backgroundColorKey(model.isDisabled), backgrounds = backgrounds))
        .padding(
            horizontal = viewModel.getSpacing().start.dp,
            vertical = viewModel.getSpacing().top.dp
        )
        .wrapContentSize()

    // A rounded shape sized by getIconSize, used below to clip the whole button.
    val iconShape = roundedDp(viewModel.getIconSize().dp)


    Surface(
        modifier = Modifier
            .clip(shape = iconShape)
            .wrapContentSize()
            .clickable {
                // The click calls onAction only when both a callback and a model action exist;
                // otherwise the tap does nothing beyond the click indication.
                onAction?.let {
                    model.action?.let { action ->
                        onAction(action)
                    }
                }
            },
        content = {
            when (layoutType) {
                // Only VERTICAL stacks the icon above the label, centred horizontally. Every other
                // direction, including the HORIZONTAL fallback, lays them side by side, centred
                // vertically. Both layouts use the spacing gap between them.
                DirectionTranslate.VERTICAL -> Column(
                    modifier = containerModifier,
                    verticalArrangement = Arrangement.spacedBy(viewModel.getSpacing().spacing.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    content = {
                        CardButtonContent(model, viewModel, backgrounds)
                    }
                )

                else -> Row(
                    modifier = containerModifier,
                    horizontalArrangement = Arrangement.spacedBy(viewModel.getSpacing().spacing.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    content = {
                        CardButtonContent(model, viewModel, backgrounds)
                    }
                )
            }
        }
    )
}
