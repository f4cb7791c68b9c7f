/*
 * Draws an icon named by a source string with Compose. renderViewData picks a plain or badge
 * layout from the model's variant, and both paths build an IconStyleResolver for that variant.
 * renderIcon then looks up the directory entry, picks the drawable for the requested drawable size
 * and tints it. Badges wrap the icon in a clipped, coloured box sized by the resolver. A source
 * that is null or empty, or that the directory lookup cannot resolve, draws nothing.
 */
package app.icons

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.sollatra.torq_android_shared.widget.getStringColor
import com.sollatra.torq_android_design.IconDirectory
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.translate.SizeTranslate
import com.sollatra.torq_android_shared.widget.icons.IconsVariant
import com.sollatra.torq_android_shared.widget.icons.TQIconDrawableSize
import com.sollatra.torq_android_shared.widget.icons.TQIconViewData

@Composable
fun renderViewData(
    modifier: Modifier = Modifier,
    model: TQIconViewData,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS
) {
    model.source?.let { source ->
        // An empty source renders nothing
        if (source.isNotEmpty()) {
            // The drawable-size defaults differ by path: DEFAULT for NORMAL and SIZE16 for badges.
            // Any variant other than the three listed draws nothing.
            when (model.variant) {
                IconsVariant.NORMAL -> renderComponent(
                    modifier = modifier,
                    backgrounds = backgrounds,
                    source = source,
                    size = model.drawableSize ?: TQIconDrawableSize.DEFAULT,
                    translate = SizeTranslate.fromValue(model.size),
                    color = model.color
                )
                IconsVariant.BADGE_NEUTRAL, IconsVariant.BADGE -> renderBadge(
                    modifier = modifier,
                    backgrounds = backgrounds,
                    source = source,
                    variant = model.variant,
                    size = model.drawableSize ?: TQIconDrawableSize.SIZE16,
                    translate = SizeTranslate.fromValue(model.size),
                    color = model.color
                )
            }
        }
    }
}

@Composable
fun renderComponent(
    modifier: Modifier = Modifier,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    source: String,
    size: TQIconDrawableSize = TQIconDrawableSize.DEFAULT,
    translate: SizeTranslate? = null,
    color: String? = null
): Unit? {
    // Returns null when the directory lookup fails and Unit once an Icon was emitted. The caller's
    // modifier goes straight to the Icon.
    return renderIcon(
        modifier = modifier,
        source = source,
        size = size,
        translate = translate,
        backgrounds = backgrounds,
        iconStyle = IconStyleResolver(IconsVariant.NORMAL),
        color = color
    )
}

@Composable
fun renderBadge(
    modifier: Modifier = Modifier,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    source: String,
    variant: IconsVariant = IconsVariant.BADGE,
    size: TQIconDrawableSize = TQIconDrawableSize.SIZE16,
    translate: SizeTranslate? = null,
    color: String? = null
) {
    val iconStyle = IconStyleResolver(variant)

    // The caller's modifier sizes and styles this outer box, while the inner icon gets a fresh
    // Modifier and is centred by contentAlignment. The two test tags differ: badgeIcon_<source> is
    // on the box and the bare source is on the icon.
    Box(
        modifier = modifier
            .size(iconStyle.badgeSize(translate).dp)
            .clip(RoundedCornerShape(iconStyle.badgePadding().dp))
            .background(color = getStringColor(iconStyle.backgroundToken, backgrounds))
            .testTag("badgeIcon_$source"),
        contentAlignment = Alignment.Center
    ) {
        renderIcon(
            source = source,
            size = size,
            translate = translate,
            backgrounds = backgrounds,
            iconStyle = iconStyle,
            color = color
        )
    }
}

@Composable
private fun renderIcon(
    modifier: Modifier = Modifier,
    source: String,
    size: TQIconDrawableSize,
    translate: SizeTranslate? = null,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    iconStyle: IconStyleResolver,
    color: String? = null
): Unit? {
    // When fromString gives null, nothing is drawn and null is returned.
    val directory = IconDirectory.fromString(source)
    return directory?.let {
        // This picks only the drawable asset, for example drawable12Id for SIZE12. The displayed
        // size comes separately from iconSize(translate).
        val resource = when (size) {
            TQIconDrawableSize.DEFAULT -> it.drawableId
            TQIconDrawableSize.SIZE12 -> it.drawable12Id
            TQIconDrawableSize.SIZE16 -> it.drawable16Id
        }

        // An explicit color string wins over the resolver's token, even for full-colour icons. A
        // null contentDescription gives the icon no spoken label.
        Icon(
            modifier = modifier
                .size(iconStyle.iconSize(translate).dp)
                .testTag(source),
            painter = painterResource(id = resource),
            contentDescription = null,
            tint = getStringColor(color ?: iconStyle.getForegroundToken(it), backgrounds),
        )
    }
}
