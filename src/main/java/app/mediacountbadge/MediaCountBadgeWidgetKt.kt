/*
 * Draws a rounded badge that shows media counts, one icon-and-number pair for each media kind
 * present: photos, videos and 360 views. MediaCountBadge fixes one badge style, builds the row
 * container and passes each non-null item, with that style, to MediaCountBadgeItem, which draws
 * the icon and the text. Every color is resolved against the same backgrounds value, which the
 * parent hands down to each item.
 */
package app.mediacountbadge

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.badge.BadgeVariantStyle
import app.icons.renderComponent
import com.sollatra.torq_android_design.IconDirectory
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.dictionary.getTypographyStyle
import com.sollatra.torq_android_shared.utils.translate.ComponentPaddings
import com.sollatra.torq_android_shared.widget.badge.TQBadgeVariant
import com.sollatra.torq_android_shared.widget.mediacountbadge.TQMediaCountBadgeItemViewData
import com.sollatra.torq_android_shared.widget.mediacountbadge.TQMediaCountBadgeViewData
import ui.shape.corner.roundedDp
import widget.getStringColor

@Composable
fun MediaCountBadge(
    modifier: Modifier = Modifier,
    model: TQMediaCountBadgeViewData,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS
) {
    // The ON_IMAGE variant is always used, whatever the caller wants; its height, spacing and
    // color tokens drive both the container and every item.
    val badgeVariantStyle = BadgeVariantStyle(TQBadgeVariant.ON_IMAGE)
    // When all three data fields are null, nothing is emitted, not even an empty container, so the
    // given modifier has no effect.
    if (model.imageData != null || model.threeSixtyData != null || model.videoData != null) {
        // Clip comes before background so the fill takes the rounded shape, and padding comes
        // after it so the padding sits inside the fill.
        Row(
            modifier = modifier
                .clip(
                    badgeVariantStyle.height.dp.roundedDp()
                )
                .background(
                    getStringColor(
                        badgeVariantStyle.backgroundToken,
                        backgrounds
                    )
                )
                .padding(
                    ComponentPaddings.toPaddingValues(badgeVariantStyle.spacing)
                ),
            horizontalArrangement = Arrangement.spacedBy(
                ComponentPaddings.spacingDp(badgeVariantStyle.spacing)
            ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Items always appear in the order photo, video, 360; spacedBy puts gaps only between
            // the items that are present.
            model.imageData?.let {
                MediaCountBadgeItem(
                    backgrounds = backgrounds,
                    iconToken = IconDirectory.PHOTO_SOLID.id,
                    data = it,
                    style = badgeVariantStyle
                )
            }
            model.videoData?.let {
                MediaCountBadgeItem(
                    backgrounds = backgrounds,
                    iconToken = IconDirectory.VIDEO_SOLID.id,
                    data = it,
                    style = badgeVariantStyle
                )
            }
            model.threeSixtyData?.let {
                MediaCountBadgeItem(
                    backgrounds = backgrounds,
                    iconToken = IconDirectory.THREE_SIXTY_VIEW.id,
                    data = it,
                    style = badgeVariantStyle
                )
            }
        }
    }

}

@Composable
private fun MediaCountBadgeItem(
    data: TQMediaCountBadgeItemViewData,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    iconToken: String,
    style: BadgeVariantStyle
) {
    // The icon is a fixed 12dp and is tinted with the style's border token, not its text token.
    renderComponent(
        modifier = Modifier.size(12.dp),
        backgrounds = backgrounds,
        source = iconToken,
        color = style.borderToken
    )
    // The count is shown as data.text.toString(), and the typography comes from style.shape with
    // the text color resolved against backgrounds.
    Text(
        text = data.text.toString(),
        style = style.shape.getTypographyStyle(
            getStringColor(
                style.textToken,
                backgrounds
            )
        )
    )
}
