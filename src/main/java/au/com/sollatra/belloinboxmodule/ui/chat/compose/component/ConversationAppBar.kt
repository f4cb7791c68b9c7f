/*
 * Draws a conversation header: a single-line title above a row with the subtitle and, when
 * showLearnMore is set, a learn-more text followed by a tooltip. The tooltip bubble holds a bold
 * heading, body text and a tappable label that passes actionText to the listener. The title,
 * subtitle and learn-more text styles go through updateFontSize, which rescales every type-scale
 * size with getTextDp. The only state kept is one remembered interaction source for the tappable
 * label.
 */
package au.com.sollatra.belloinboxmodule.ui.chat.compose.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import au.com.sollatra.bellobasemodule.compose.utils.getTextDp
import au.com.sollatra.belloinboxmodule.ui.chat.adapter.viewholder.TemplateMessageViewHolder
import app.design.tokens.TypographyStyle
import app.icons.TQIconWidget
import com.sollatra.torq_android_design.model.TQTypeScale
import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.sollatra.torq_android_shared.utils.dictionary.TypographyDictionary
import com.sollatra.torq_android_shared.utils.dictionary.WeightDictionary
import com.sollatra.torq_android_shared.utils.dictionary.toTypographyStyle
import com.sollatra.torq_android_shared.utils.translate.SizeTranslate
import com.sollatra.torq_android_shared.widget.text.TQTextViewData
import com.sollatra.torq_android_shared.widget.text.TextWidget
import java.util.LinkedHashMap

/**
 * Every text argument is nullable and is passed on as is. Null checks here decide only layout and
 * behaviour: a spacer for a blank subtitle, the icon for a null infoText, and the tap for a null
 * actionText.
 */
@Composable
fun ConversationAppBar(
    modifier: Modifier,
    showLearnMore: Boolean,
    title: String?,
    subtitle: String?,
    learnMoreText: String?,
    tooltipText: String?,
    infoText: String?,
    learnMoreLabel: String?,
    actionText: String?,
    listener: TemplateMessageViewHolder.OnLearnMoreClickListener,
) {
    // The bubble width is fixed at 300dp, whatever the screen width.
    val popupWidth = 300.dp
    Column(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The title is cut to one line. Each weight uses first() on its token list, so that list
        // must not be empty.
        TextWidget(
            modifier = Modifier.padding(start = 2.dp),
            text = title,
            variant = TypographyDictionary.HEADING_SMALL_SCREEN_SMALL.token,
            weight = WeightDictionary.SEMI_BOLD.token.first(),
            color = ColorDictionary.FOREGROUND_DEFAULT.token,
            style = updateFontSize(
                TypographyDictionary.HEADING_SMALL_SCREEN_SMALL.token.toTypographyStyle(),
            ),
            maxLines = 1
        )
        Spacer(modifier = Modifier.height(4.dp))
        Row(
            modifier = Modifier,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The subtitle is placed even when it is null or blank. The spacer check below keeps a
            // stray gap from appearing in front of the learn-more text in that case.
            TextWidget(
                modifier = Modifier.padding(start = 2.dp),
                text = subtitle,
                variant = TypographyDictionary.BODY_SUBTEXT.token,
                weight = WeightDictionary.NORMAL.token.first(),
                color = ColorDictionary.FOREGROUND_DEFAULT.token,
                style = updateFontSize(TypographyDictionary.BODY_SUBTEXT.token.toTypographyStyle())
            )
            if (showLearnMore) {
                // The 6dp gap is added only when the subtitle has visible text. For example, a
                // subtitle of " " gives no gap, so the learn-more text starts flush with the row.
                if (!subtitle.isNullOrBlank()) {
                    Spacer(modifier = Modifier.width(6.dp))
                }
                TextWidget(
                    text = learnMoreText,
                    variant = TypographyDictionary.BODY_SUBTEXT.token,
                    weight = WeightDictionary.NORMAL.token.first(),
                    color = ColorDictionary.FOREGROUND_DEFAULT.token,
                    style = updateFontSize(TypographyDictionary.BODY_SUBTEXT.token.toTypographyStyle())
                )
                // The icon slot gets its modifier from TooltipPopup and adds 4dp of start padding
                // to it. It draws the icon only when infoText is non-null, so a null infoText
                // leaves the slot empty.
                TooltipPopup(
                    icon = { iconModifier ->
                        if (infoText != null) {
                            TQIconWidget(
                                modifier = iconModifier.padding(start = 4.dp),
                                iconFont = "info-xsmall-solid",
                                size = SizeTranslate.EXTRA_SMALL
                            )
                        }
                    },
                    bubble = {
                        Column(
                            modifier = Modifier
                                .width(popupWidth)
                                .padding(16.dp),
                            verticalArrangement = Arrangement.spacedBy(4.dp)
                        ) {
                            // The bubble texts use TQTextViewData in white and are not passed
                            // through updateFontSize, unlike the header texts.
                            TextWidget(
                                data = TQTextViewData(
                                    text = tooltipText,
                                    variant = TypographyDictionary.BODY_DISCLAIMER.token,
                                    weight = WeightDictionary.BOLD.token.first(),
                                    color = ColorDictionary.WHITE.token
                                )
                            )
                            TextWidget(
                                data = TQTextViewData(
                                    text = infoText,
                                    variant = TypographyDictionary.BODY_DISCLAIMER.token,
                                    weight = WeightDictionary.NORMAL.token.first(),
                                    color = ColorDictionary.WHITE.token
                                )
                            )
                            Spacer(modifier = Modifier.height(4.dp))
                            // remember keeps the same interaction source across recompositions.
                            // Passing indication = null below means a tap shows no visual
                            // feedback.
                            val interactionSource = remember { MutableInteractionSource() }
                            TextWidget(
                                data = TQTextViewData(
                                    text = learnMoreLabel,
                                    variant = TypographyDictionary.BODY_DISCLAIMER.token,
                                    weight = WeightDictionary.NORMAL.token.first(),
                                    color = ColorDictionary.ACCENT_DEFAULT.token
                                ),
                                modifier = Modifier
                                    .padding(bottom = 3.dp)
                                    .clickable(
                                        interactionSource = interactionSource,
                                        indication = null
                                    ) {
                                        // When actionText is null, the label is still shown but a
                                        // tap does nothing.
                                        if (actionText != null) {
                                            listener.onLearnMoreAction(actionText)
                                        }
                                    }
                            )
                        }
                    }
                )
            }
        }
    }
}

/**
 * Builds a new LinkedHashMap so the type-scale keys keep their original order. Each size is
 * converted through getTextDp, and its value is cut to an Int, not rounded. For example, a result
 * of 15.6 is stored as 15.
 */
@Composable
private fun updateFontSize(typographyStyle: TypographyStyle): TypographyStyle {
    val fontSize = LinkedHashMap<TQTypeScale, Int>()
    typographyStyle.fontSizes.forEach { (key, value) ->
        fontSize[key] = getTextDp(value).value.toInt()
    }
    // copy replaces only fontSizes. Every other field of the incoming style is kept.
    return typographyStyle.copy(fontSizes = fontSize)
}
