/*
 * Renders an empty-page placeholder from a TQPageEmptyViewData: an optional icon tile, title,
 * subtitle and a stack of buttons, centred in a column. Each optional part is drawn only when its
 * value is present and usable. Button taps are passed to the caller through onClick.
 */
package app.widget.pageempty

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.sollatra.torq_android_design.IconDirectory
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.sollatra.torq_android_shared.utils.dictionary.TypographyDictionary
import com.sollatra.torq_android_shared.utils.dictionary.WeightDictionary
import com.sollatra.torq_android_shared.utils.size_devices.DeviceSizeUtils
import com.sollatra.torq_android_shared.widget.SizeType
import com.sollatra.torq_android_shared.widget.button.ButtonSize
import com.sollatra.torq_android_shared.widget.button.TQButtonViewData
import com.sollatra.torq_android_shared.widget.button.renderTooltipButton
import com.sollatra.torq_android_shared.widget.getColor
import com.sollatra.torq_android_shared.widget.notificationEmpty.TQPageEmptyViewData
import com.sollatra.torq_android_shared.widget.text.TextWidget

/**
 * The caller's modifier goes on the inner Column, not the outer Box. The outer Box always fills
 * the available space with 16dp side padding.
 */
@Composable
fun TQPageEmptyComponent(
    modifier: Modifier = Modifier,
    model: TQPageEmptyViewData,
    onClick: ((TQActionViewData) -> Unit)? = null) {
    val fillModifier = Modifier
        .fillMaxSize()
        .padding(start = 16.dp, end = 16.dp)
    Box(
        modifier = fillModifier,
        contentAlignment = Alignment.TopCenter
    )
    {
        // spacedBy puts a 16dp gap between every child, including the two spacers. So the visible
        // content has gaps at its outer edges as well as between items.
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // This spacer and the one at the end split the leftover height in a 1 to 1.2 ratio.
            // For example, 220dp of free height gives 100dp above and 120dp below, so the content
            // sits slightly above centre.
            Spacer(modifier = Modifier.weight(1f))
            // Nothing is drawn if the icon name is null, empty, or not found by
            // IconDirectory.fromName.
            model.icon?.let {
                if (it.isNotEmpty()) {
                    // The tile is 48dp with 8dp padding, which leaves a 32dp area for the tinted
                    // icon. contentDescription is null, so the icon carries no accessibility
                    // label.
                    IconDirectory.fromName(it)?.let { icon ->
                        Box(
                            modifier = Modifier
                                .size(48.dp)
                                .clip(RoundedCornerShape(12.dp))
                                .background(getColor(ColorDictionary.BACKGROUND_DIFFUSED))
                                .padding(8.dp),
                            contentAlignment = Alignment.TopCenter,
                            content = {
                                Icon(
                                    painter = painterResource(id = icon.drawableId),
                                    contentDescription = null,
                                    tint = getColor(ColorDictionary.BACKGROUND_REVERSED)
                                )
                            }
                        )
                    }
                }
            }
            // The title spans the full width and is centred through textAlign. A null or empty
            // title is skipped.
            model.title?.let {
                if (it.isNotEmpty()) {
                    TextWidget(
                        modifier = Modifier.fillMaxWidth(),
                        text = it,
                        typographyToken = TypographyDictionary.HEADING_SMALL_SCREEN_MEDIUM.token,
                        weightToken = WeightDictionary.SEMI_BOLD.token.toList(),
                        textAlign = "center",
                        colorToken = ColorDictionary.FOREGROUND_STRONG.token,
                    )
                }
            }
            // Without fillMaxWidth, the subtitle is centred by the column's horizontal alignment.
            // A null or empty subtitle is skipped.
            model.subtitle?.let {
                if (it.isNotEmpty()) {
                    TextWidget(
                        text = it,
                        typographyToken = TypographyDictionary.BODY_DEFAULT.token,
                        weightToken = WeightDictionary.MEDIUM.token.toList(),
                        textAlign = "center",
                        colorToken = ColorDictionary.FOREGROUND_SUBTLE.token
                    )
                }
            }
            // Entries that are not TQButtonViewData are skipped. Each matching entry is rebuilt to
            // keep only its text, variant and action, with size forced to MEDIUM and width forced
            // to full. Any other sizing in the model is ignored.
            model.buttons?.forEach { button ->
                (button as? TQButtonViewData)?.let { model ->
                    renderTooltipButton(
                        TQButtonViewData(
                            text = model.text,
                            buttonVariant = model.buttonVariant,
                            size = ButtonSize.MEDIUM,
                            width = DeviceSizeUtils.buildSizeMap(SizeType.FULL),
                            action = model.action
                        ),
                        backgrounds = ColorBackgrounds.CANVAS,
                        onAction = onClick
                    )
                }
            }
            // The larger weight here pushes the content upward, as shown in the example on the
            // first spacer.
            Spacer(modifier = Modifier.weight(1.2f))
        }
    }
}
