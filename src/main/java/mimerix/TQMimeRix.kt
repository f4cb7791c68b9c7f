/*
 * Renders a tappable text link in Compose: LinkStyleResolver supplies colour names, spacing and
 * typography from the model's variant and size, and the text is built as an annotated string with
 * optional icon placeholders before and after it. Icon names from the model's prefix and suffix
 * are looked up in IconDirectory inside the inline content, and a click goes to the model's action
 * when present, otherwise to the plain callback.
 */
package mimerix

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.sollatra.torq_android_design.IconDirectory
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.dictionary.WeightDictionary
import com.sollatra.torq_android_shared.utils.dictionary.getTypographyStyle
import com.sollatra.torq_android_shared.utils.rippleClickable
import com.sollatra.torq_android_shared.widget.link.TQLinkViewData
import resources.R
import com.sollatra.torq_android_shared.widget.getStringColor

@Composable
fun TQLinkComponent(
    modifier: Modifier = Modifier,
    model: TQLinkViewData,
    backgrounds: ColorBackgrounds? = ColorBackgrounds.CANVAS,
    onValueClick: ((TQActionViewData) -> Unit)? = null,
    onClick: (() -> Unit)? = null
) {
    val styleResolver = LinkStyleResolver(model.variant)
    // An explicit model colour overrides the resolver's token for both colours; this background
    // value is used only as the icon tint, not as a fill.
    val backgroundColor: Color =
        getStringColor(model.color ?: styleResolver.backgroundColorName(), backgrounds)

    val textColor: Color =
        getStringColor(model.color ?: styleResolver.textColorName(), backgrounds)

    // Null and empty prefix or suffix both count as absent, so no placeholder is inserted for
    // them.
    val showPrefix = !model.prefix.isNullOrEmpty()
    val showSuffix = !model.suffix.isNullOrEmpty()

    // Nothing is drawn when the link has no text
    model.value?.let { value ->
        if (value.isNotEmpty()) {
            val annotatedStringBuild = buildAnnotatedString {
                if (showPrefix) {
                    // The key must match an entry in inlineContentMap; the bracketed text is the
                    // alternate text for the placeholder, and the space keeps the icon apart from
                    // the link text.
                    appendInlineContent("prefixInlineContent", "[prefixIcon]")
                    append(" ")
                }
                append(value)
                if (showSuffix) {
                    append(" ")
                    appendInlineContent("suffixInlineContent", "[suffixIcon]")
                }
            }

            // Both placeholders are square, sized by the resolver's gap (16 sp), and centred on
            // the text line.
            val inlineContentMap = mapOf(
                "prefixInlineContent" to
                    InlineTextContent(
                        Placeholder(
                            width = styleResolver.gap.sp,
                            height = styleResolver.gap.sp,
                            placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter
                        )
                    ) {
                        // A name that IconDirectory cannot find leaves the placeholder space
                        // empty; the prefix is rechecked for null because the lambda reads the
                        // model directly.
                        val mIcon: IconDirectory? = IconDirectory.find(model.prefix ?: "")
                        if (mIcon != null) {
                            Icon(
                                painter = painterResource(id = mIcon.drawableId),
                                contentDescription = stringResource(R.string.icon_content_description),
                                tint = backgroundColor
                            )
                        }
                    },
                "suffixInlineContent" to
                    InlineTextContent(
                        Placeholder(
                            width = styleResolver.gap.sp,
                            height = styleResolver.gap.sp,
                            placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter
                        )
                    ) {
                        val mIcon: IconDirectory? = IconDirectory.find(model.suffix ?: "")
                        if (mIcon != null) {
                            Icon(
                                painter = painterResource(id = mIcon.drawableId),
                                contentDescription = stringResource(R.string.icon_content_description),
                                tint = backgroundColor
                            )
                        }
                    }
            )

            // Padding comes from the resolver's insets, which are both zero, so the box adds no
            // space around the text.
            Box(
                modifier = modifier.padding(
                    horizontal = styleResolver.insetStart.dp,
                    vertical = styleResolver.insetTop.dp
                ),
                contentAlignment = Alignment.TopStart
            ) {
                // The ripple and click are enabled when either a model action or an onClick
                // callback exists; onValueClick alone does not enable them.
                val actionEnabled: Boolean = model.action != null || onClick != null
                val customModifier = Modifier
                    .rippleClickable(
                        enabled = actionEnabled,
                        ripple = true,
                        shape = RoundedCornerShape(2.dp)
                    ) {
                        // The model action takes precedence: with an action set, onClick is never
                        // called, and if onValueClick is null the tap does nothing.
                        val action = model.action
                        if (action != null) onValueClick?.invoke(action)
                        else
                            onClick?.invoke()
                    }
                    .testTag("linkComponent")
                    .semantics {
                        // The accessibility description is set to the raw value string, not to the
                        // annotated text with its placeholders.
                        contentDescription = value
                    }

                // Weight comes from the model token; the typography is chosen by size and variant,
                // then adapted to the background, with a null background treated as CANVAS.
                Text(
                    text = annotatedStringBuild,
                    modifier = customModifier,
                    color = textColor,
                    fontWeight = WeightDictionary.toFontWeightByToken(model.weight),
                    inlineContent = inlineContentMap,
                    style = styleResolver.resolveStyle(model.size).getTypographyStyle(backgrounds ?: ColorBackgrounds.CANVAS)
                )
            }
        }
    }
}
