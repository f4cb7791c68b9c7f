/*
 * Draws a row of star icons for a rating, optionally preceded by a text label, with sizes,
 * spacing, colors and typography taken from a StarRatingStyle chosen by the model's variant.
 * TQStarRatingComponent picks the label, makes the whole row clickable when a callback is given,
 * and draws model.max stars through DrawStar. Stars whose index is below the rating are marked
 * filled. DrawStar draws either a two-layer bordered star or a single tinted star, depending on
 * the style's ColorValue subtype.
 */
package starrating

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.sollatra.torq_android_design.IconDirectory
import com.sollatra.torq_android_shared.R
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.dictionary.getTypographyStyle as toTextStyleForBackground
import com.sollatra.torq_android_shared.utils.emptyString
import com.sollatra.torq_android_shared.utils.rippleClickable
import com.sollatra.torq_android_shared.widget.getStringColor
import com.sollatra.torq_android_shared.widget.starrating.StarRatingVariant
import com.sollatra.torq_android_shared.widget.starrating.TQStarRatingViewData

@Composable
fun TQStarRatingComponent(
    modifier: Modifier = Modifier,
    model: TQStarRatingViewData,
    backgrounds: ColorBackgrounds? = ColorBackgrounds.CANVAS,
    onClick: (() -> Unit)? = null
) {
    val style = StarRatingStyle(model.variant)
    // Size comes from the style's lookup for the model's size value, converted to dp.
    val iconSize = style.getIconSizeFor(model.iconSize).dp

    // The ripple is enabled only when onClick is non-null, and its corner radius reuses the
    // style's icon padding.
    val rippleClickable = modifier.rippleClickable(
        enabled = onClick != null,
        onClick = { onClick?.invoke() },
        shape = RoundedCornerShape(style.iconPadding.dp)
    )

    // Leading text is shown for any variant when present. DEALER_REVIEWS without leading text
    // shows the rating number. Every other case yields an empty string, so no label is drawn.
    val text = when {
        model.leadingText != null && model.variant == StarRatingVariant.DEALER_REVIEWS -> model.leadingText.toString()
        model.leadingText != null -> model.leadingText.toString()
        model.variant == StarRatingVariant.DEALER_REVIEWS -> model.rating.toString()
        else -> String.emptyString()
    }

    Row(
        modifier = rippleClickable,
        horizontalArrangement = Arrangement.spacedBy(style.textPadding.dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Skipping an empty label keeps the spacedBy gap from appearing before the first star.
        if (!text.isNullOrEmpty()) {
            Text(
                text = text,
                color = style.foregroundToken.getStringColor(backgrounds),
                style = style.typographyStyle.toTextStyleForBackground(backgrounds ?: ColorBackgrounds.CANVAS),
            )
        }

        // For example, rating 3 with max 5 gives indexes 0, 1 and 2 filled, and 3 and 4 unfilled.
        repeat(model.max) { count ->
            DrawStar(
                backgrounds = backgrounds,
                colorValue = style.style,
                size = iconSize,
                offset = style.iconSizeDefault.dp,
                contentDescription = stringResource(id = R.string.cd_rating_star),
                isFilled = count < model.rating,
                onClick = onClick
            )
        }
    }
}

@Composable
private fun DrawStar(
    backgrounds: ColorBackgrounds? = ColorBackgrounds.CANVAS,
    colorValue: ColorValue,
    size: Dp,
    offset: Dp,
    contentDescription: String,
    isFilled: Boolean = true,
    onClick: (() -> Unit)? = null
) {
    val sizeModifier: Modifier = Modifier.size(size)
    // The inner star is shrunk by three times the offset so the outer star shows as a border
    val whiteStarSizeModifier: Modifier = Modifier.size(size - offset * 3)

    // The interaction source is remembered so it survives recomposition. With indication null the
    // stars show no ripple of their own, and only the row ripple appears.
    val interactionSource = remember { MutableInteractionSource() }

    val starIconDirectory = IconDirectory.STAR_SOLID

    when(colorValue) {
        is ColorValue.Complex -> {
            // Centered alignment places the smaller inner star over the middle of the outer one,
            // leaving a ring of the border color.
            Box(contentAlignment = Alignment.Center) {
                // Only the outer star takes clicks and carries the content description.
                Icon(
                    modifier = sizeModifier.clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        enabled = onClick != null,
                        onClick = {
                            onClick?.invoke()
                        }
                    ),
                    painter = painterResource(id = starIconDirectory.drawableId),
                    contentDescription = contentDescription,
                    tint = colorValue.getBorder().getStringColor(backgrounds)
                )

                // A null description keeps accessibility services from announcing each star twice.
                // The fill color switches between the on and off tokens by isFilled.
                Icon(
                    modifier = whiteStarSizeModifier,
                    painter = painterResource(id = starIconDirectory.drawableId),
                    contentDescription = null,
                    tint = (if(isFilled) colorValue.getOn() else colorValue.getOff()).getStringColor(backgrounds)
                )
            }
        }
        is ColorValue.Simple -> {
            // Bottom padding of 1dp shrinks the drawn icon inside its sized, clickable area.
            Icon(
                modifier = sizeModifier.clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    enabled = onClick != null,
                    onClick = {
                        onClick?.invoke()
                    }
                ).padding(bottom = 1.dp),
                painter = painterResource(id = starIconDirectory.drawableId),
                contentDescription = contentDescription,
                tint = colorValue.getColor().getStringColor(backgrounds)
            )
        }
    }

}
