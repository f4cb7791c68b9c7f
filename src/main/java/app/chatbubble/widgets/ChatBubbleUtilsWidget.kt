/*
 * Compose helpers that lay out one chat bubble and its surroundings. chatBubbleAvatarContainer
 * flips the layout direction so received bubbles sit at the left and sent ones are mirrored to the
 * right. It passes the caller's original direction and a width-capped modifier to its content
 * lambda, which can restore that direction, for example through chatBubbleContainer's direction
 * parameter. chatBubbleContainer stacks an optional date-time row, the bubble and a status line.
 * The Modifier extensions give the bubble its rounded background, click handling and maximum
 * width, and the state helpers map received or sent to the CANVAS or REVERSE backgrounds.
 */
package app.chatbubble.widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import app.icons.renderComponent
import com.sollatra.torq_android_design.IconDirectory
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.rippleClickable
import com.sollatra.torq_android_shared.utils.dictionary.TypographyDictionary
import com.sollatra.torq_android_shared.utils.dictionary.getTextStyleByToken
import com.sollatra.torq_android_shared.utils.dictionary.getTextStyleForBackground
import com.sollatra.torq_android_shared.utils.translate.ComponentPaddings
import com.sollatra.torq_android_shared.widget.ads.TQAdsViewData
import com.sollatra.torq_android_shared.widget.avatar.TQAvatarComponent
import com.sollatra.torq_android_shared.widget.chatbubble.TQChatBubbleState
import com.sollatra.torq_android_shared.widget.chatbubble.TQChatBubbleType
import com.sollatra.torq_android_shared.widget.chatbubble.TQChatBubbleViewData
import com.sollatra.torq_android_shared.widget.stack.TQStackViewData
import complextext.complexTextComponentWithBackgrounds
import app.spacing.SpacingPresets
import ui.shape.corner.roundedDp
import widget.getStringColor

@Composable
fun chatBubbleAvatarContainer(
    modifier: Modifier = Modifier,
    model: TQChatBubbleViewData,
    backgrounds: ColorBackgrounds? = ColorBackgrounds.CANVAS,
    content: @Composable (Modifier, LayoutDirection) -> Unit
) {
    // Read before the provider below overrides it, so the content can lay itself out in the
    // surrounding direction rather than the mirrored one.
    val originDirection = LocalLayoutDirection.current
    // The width cap is handed to the content instead of the Box, so only the bubble is limited and
    // the avatar row is not.
    val bubbleModifier = Modifier.chatBubbleWidth(model)
    // Received bubbles lay out left to right, sent ones are mirrored
    val layoutDirection = if (model.isReceived()) LayoutDirection.Ltr else LayoutDirection.Rtl

    // Under Rtl the Row puts the avatar at the right edge and every Start alignment flips, which
    // mirrors a sent bubble as a whole.
    CompositionLocalProvider(LocalLayoutDirection provides layoutDirection) {
        AvatarContainerContent(
            modifier = modifier,
            data = model,
            content = content,
            bubbleModifier = bubbleModifier,
            originDirection = originDirection,
            backgrounds = backgrounds
        )
    }
}

@Composable
private fun AvatarContainerContent(
    modifier: Modifier,
    data: TQChatBubbleViewData,
    content: @Composable (Modifier, LayoutDirection) -> Unit,
    bubbleModifier: Modifier,
    originDirection: LayoutDirection,
    backgrounds: ColorBackgrounds?
) {
    // A null background falls back to CANVAS, the same default the public function declares.
    val backgrounds = backgrounds ?: ColorBackgrounds.CANVAS
    Box(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        val avatarVD = data.avatarVD
        if (avatarVD != null) {
            // Bottom alignment keeps the avatar level with the lower edge of the bubble column
            // beside it.
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Bottom
            ) {
                Column(
                    verticalArrangement = Arrangement.spacedBy(4.dp, Alignment.Bottom),
                    horizontalAlignment = Alignment.Start
                ) {
                    TQAvatarComponent(Modifier, avatarVD, backgrounds)
                    // Empty line in the status text style under the avatar while a status is shown
                    if (data.customStatusTextVD != null || !data.readMessage.isNullOrEmpty()) {
                        // This takes one line of height in the same style that chatBubbleContainer
                        // uses for its status line, under the same condition, so the
                        // bottom-aligned avatar lines up with the bubble rather than with the
                        // status below it.
                        Text(
                            modifier = Modifier,
                            text = "",
                            style = "body-disclaimer".getTextStyleByToken(backgrounds)
                        )
                    }
                }
                content(bubbleModifier, originDirection)
            }
        } else {
            // Without an avatar the content sits at TopStart, which under Rtl means the right
            // edge.
            content(bubbleModifier, originDirection)
        }
    }
}

@Composable
fun chatBubbleContainer(
    modifier: Modifier = Modifier,
    model: TQChatBubbleViewData,
    onAction: ((TQActionViewData) -> Unit)?,
    backgrounds: ColorBackgrounds? = ColorBackgrounds.CANVAS,
    direction: LayoutDirection = LocalLayoutDirection.current,
    content: @Composable () -> Unit
) {
    val backgrounds = backgrounds ?: ColorBackgrounds.CANVAS
    Column(
        modifier = modifier.wrapContentSize(),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        val formattedDateTime = model.formattedDateTime
        // The pair is drawn as first, a bullet, then second, each in the same subtle disclaimer
        // style.
        if (formattedDateTime != null) {
            // The given direction covers the date row and the content only; the status line below
            // keeps whatever direction surrounds this Column.
            CompositionLocalProvider(LocalLayoutDirection provides direction) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    DateTimeText(backgrounds, formattedDateTime.first)
                    DateTimeText(backgrounds, "•")
                    DateTimeText(backgrounds, formattedDateTime.second)
                }
            }
        }

        CompositionLocalProvider(LocalLayoutDirection provides direction) {
            content()
        }

        // A custom status text wins. readMessage is shown only when there is no custom status and
        // it is non-null and non-empty.
        val complexText = model.customStatusTextVD
        if (complexText != null) {
            complexTextComponentWithBackgrounds(complexText, backgrounds = backgrounds, onClick = onAction)
        } else {
            val readMessage = model.readMessage
            if (!readMessage.isNullOrEmpty()) {
                Text(
                    text = readMessage,
                    style = "body-disclaimer".getTextStyleByToken(backgrounds),
                    color = getStringColor("foregroundextrasubtle", backgrounds)
                )
            }
        }
    }
}

@Composable
private fun DateTimeText(backgrounds: ColorBackgrounds, text: String) {
    Text(
        text = text,
        color = getStringColor("foregroundextrasubtle", backgrounds),
        style = "body-disclaimer".getTextStyleByToken(backgrounds)
    )
}

/**
 * This emits the icon tile and the text column as siblings with no wrapper of its own, so the
 * caller's Row or Column decides how they are arranged.
 */
@Composable
fun chatBubbleIconTitle(
    title: String? = null,
    subTitle: String? = null,
    colorType: ColorBackgrounds,
    cornerRoundness: Float,
    iconContainerColor: String,
    iconColor: String,
    icon: IconDirectory
) {
    // This is a 40dp tile whose corner radius is cornerRoundness in dp, with a 24dp icon centred
    // in it, leaving 8dp on each side.
    Box(
        modifier = Modifier
            .size(40.dp)
            .clip(cornerRoundness.dp.roundedDp())
            .background(getStringColor(iconContainerColor, colorType)),
        contentAlignment = Alignment.Center
    ) {
        renderComponent(
            Modifier.size(24.dp),
            colorType,
            source = icon.id,
            color = iconColor
        )
    }

    Column(
        modifier = Modifier
            .widthIn(min = 54.dp)
            .padding(top = 2.dp),
        verticalArrangement = Arrangement.spacedBy(ComponentPaddings.spacing(SpacingPresets.wideSpacing())),
        horizontalAlignment = Alignment.Start
    ) {
        // Null or empty strings skip their Text. With neither present, the column still takes its
        // 54dp minimum width.
        if (!title.isNullOrEmpty()) {
            Text(
                text = title,
                color = getStringColor("foregrounddefault", colorType),
                style = TypographyDictionary.BODY_SUBTEXT_STRONG.getTextStyleForBackground(colorType)
            )
        }
        if (!subTitle.isNullOrEmpty()) {
            Text(
                text = subTitle,
                color = getStringColor("foregroundsubtle", colorType),
                style = TypographyDictionary.BODY_DISCLAIMER.getTextStyleForBackground(colorType)
            )
        }
    }
}

/**
 * The 16dp corners match the ripple shape in chatBubbleClickable, so the ripple stays inside the
 * visible bubble.
 */
@Composable
fun Modifier.chatBubbleBackground(
    colorType: ColorBackgrounds
) = this.clip(16.dp.roundedDp())
    .background(getStringColor("backgroundmuted", colorType))

/**
 * The click is enabled only when the model has an action and a callback is given. The lambda is
 * remembered on model and onAction, so it keeps its identity across recompositions until either
 * one changes.
 */
@Composable
fun Modifier.chatBubbleClickable(
    model: TQChatBubbleViewData,
    onAction: ((TQActionViewData) -> Unit)? = null
) = this.rippleClickable(
    enabled = model.actionVD != null && onAction != null,
    shape = 16.dp.roundedDp(),
    onClick = remember(model, onAction) {
        {
            model.actionVD?.let { action ->
                onAction?.invoke(action)
            }
        }
    }
)

@Composable
fun Modifier.chatBubbleWidth(
    model: TQChatBubbleViewData
) = this.widthIn(
    max = when (model.bubbleType) {
        // A media bubble is capped at 225dp, or 295dp when its stack holds an ad. A custom bubble
        // is capped at 308dp, and every other type at 600dp.
        TQChatBubbleType.MEDIA -> {
            if (model.hasAdsInStack()) 295.dp else 225.dp
        }

        TQChatBubbleType.CUSTOM -> 308.dp
        else -> 600.dp
    }
)

fun TQChatBubbleViewData.colorBackgroundsFor() = backgroundsForReceived(this.isReceived())

/**
 * Received bubbles draw on CANVAS and all others on REVERSE, so a sent bubble gets the reversed
 * palette.
 */
fun backgroundsForReceived(isReceived: Boolean): ColorBackgrounds {
    if (isReceived) return ColorBackgrounds.CANVAS
    return ColorBackgrounds.REVERSE
}

/**
 * This is true only when childVD is a TQStackViewData with an ad among its direct children. Nested
 * stacks are not searched, and a null list gives false.
 */
private fun TQChatBubbleViewData.hasAdsInStack(): Boolean {
    return (this.childVD as? TQStackViewData)?.childrenList?.any {
        it is TQAdsViewData
    } ?: false
}

/**
 * Any state other than RECEIVED counts as sent in every helper here, including the mirrored
 * direction and the REVERSE background.
 */
fun TQChatBubbleViewData.isReceived() = this.state == TQChatBubbleState.RECEIVED
