/*
 * Draws one notification row from its view data. NotificationItemStyles supplies every spacing,
 * size, colour and typography token, and the read flag picks between its read and unread variants.
 * Taps on the row and on each menu button are passed to onAction as that element's action. A
 * missing element, or an empty image url or menu list, is left out of the layout.
 */
package com.sollatra.torq_android_shared.widget.notificationList

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.dictionary.WeightDictionary
import com.sollatra.torq_android_shared.utils.dictionary.getColor
import com.sollatra.torq_android_shared.utils.dictionary.getSize
import com.sollatra.torq_android_shared.utils.dictionary.getSpace
import com.sollatra.torq_android_shared.utils.dictionary.getTextStyleForBackground

/**
 * One notification of the list: its image, title, subtitle and date (bold and with the accent dot
 * while unread), its menu actions as buttons, and its own action on a tap. A selected item sits on
 * the surface colour.
 */
@Composable
fun RenderNotificationItemComponent(
    modifier: Modifier = Modifier,
    model: TQNotificationItemViewData,
    isSelected: Boolean = false,
    onAction: ((TQActionViewData) -> Unit)? = null,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS
) {
    val styles = NotificationItemStyles
    // The row is tappable only when the model has an action. The test tag is the model id, so
    // tests can find a given notification.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(styles.getBackgroundColor(isSelected).getColor(backgrounds))
            .clickable(enabled = model.action != null) { model.action?.let { onAction?.invoke(it) } }
            .padding(styles.largeSpace.getSpace())
            .testTag(model.id),
        horizontalArrangement = Arrangement.spacedBy(styles.largeSpace.getSpace()),
        verticalAlignment = Alignment.Top
    ) {
        // The dot is always laid out at 8dp, so text keeps the same start whether read or not.
        // Only its colour follows the read state.
        Box(
            modifier = Modifier
                .padding(top = styles.extraSmallSpace.getSpace())
                .size(8.dp)
                .background(styles.getAccentColor(model.isRead).getColor(backgrounds), CircleShape)
        )
        // A null or empty image url shows no image, and the text column then starts right after
        // the dot.
        model.imageUrl?.takeIf { it.isNotEmpty() }?.let { url ->
            AsyncImage(
                model = url,
                contentDescription = null,
                modifier = Modifier.size(styles.mediumSize.getSize(48.dp))
            )
        }
        // Weight 1 gives the text column all the width left after the dot and image.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(styles.extraSmallSpace.getSpace())
        ) {
            model.title?.let {
                // The read state picks both the typography and a weight. The weight replaces the
                // typography's own weight, and overflow past titleMaxLines is ellipsised.
                Text(
                    text = it,
                    style = styles.getTitleTypography(model.isRead).getTextStyleForBackground(backgrounds)
                        .copy(fontWeight = WeightDictionary.toFontWeight(styles.getTitleWeight(model.isRead))),
                    maxLines = model.titleMaxLines,
                    overflow = TextOverflow.Ellipsis
                )
            }
            model.subtitle?.let {
                // Same scheme as the title, using the subtext tokens and subtitleMaxLines.
                Text(
                    text = it,
                    style = styles.getSubtextTypography(model.isRead).getTextStyleForBackground(backgrounds)
                        .copy(fontWeight = WeightDictionary.toFontWeight(styles.getSubtextWeight(model.isRead))),
                    maxLines = model.subtitleMaxLines,
                    overflow = TextOverflow.Ellipsis
                )
            }
            model.displayDate?.let {
                // The disclaimer style keeps its size, but its colour is replaced by the disabled
                // foreground, whatever the read state.
                Text(
                    text = it,
                    style = styles.disclaimerTypography.getTextStyleForBackground(backgrounds)
                        .copy(color = styles.disabledForegroundColor.getColor(backgrounds))
                )
            }
            // The button row is drawn only for a non-empty menu. A button whose item has no action
            // does nothing.
            model.menuActions?.takeIf { it.isNotEmpty() }?.let { menu ->
                Row {
                    menu.forEach { item ->
                        TextButton(onClick = { item.action?.let { onAction?.invoke(it) } }) {
                            // A missing label gives an empty button text rather than skipping the
                            // button.
                            Text(text = item.label.orEmpty())
                        }
                    }
                }
            }
        }
    }
}
