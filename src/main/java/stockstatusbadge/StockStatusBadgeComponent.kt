/*
 * Draws a listing's stock status as a rounded badge row. StockStatusBadgeStyle turns the view data
 * into colour tokens, a corner radius, paddings and a text shape, which are resolved against the
 * background to real colours and a text style. An optional prefix view is drawn before the label.
 */
package stockstatusbadge

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.icons.renderViewData
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.dictionary.getTypographyStyle as toTextStyleForBackground
import com.sollatra.torq_android_shared.widget.getStringColor
import com.sollatra.torq_android_shared.widget.stockstatusbadge.TQStockStatusBadgeViewData
import unnamed.StockStatusBadgeStyle

/** The stock status of a listing as a small rounded badge: its prefix icon and label in its colour tokens. */
@Composable
fun TQStockStatusBadgeComponent(
    modifier: Modifier = Modifier,
    data: TQStockStatusBadgeViewData,
    backgrounds: ColorBackgrounds? = ColorBackgrounds.CANVAS,
    onAction: ((TQActionViewData) -> Unit)? = null
) {
    // The background is resolved once, so every token below reads against the same one; null
    // becomes CANVAS.
    val bg = backgrounds ?: ColorBackgrounds.CANVAS
    val style = StockStatusBadgeStyle(data)
    // The rounded fill is applied before the padding, so it covers the padded area.
    // horizontalPadding doubles as the gap between the prefix and the label.
    Row(
        modifier = modifier
            .background(style.backgroundToken.getStringColor(bg), RoundedCornerShape(style.cornerRadius.dp))
            .padding(start = style.startPadding.dp, end = style.endPadding.dp, top = style.verticalPadding.dp, bottom = style.verticalPadding.dp),
        horizontalArrangement = Arrangement.spacedBy(style.horizontalPadding.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        data.prefix?.let { renderViewData(model = it, backgrounds = bg) }
        // A null label shows as empty text, so the badge keeps its padding and shape even without
        // one.
        Text(
            text = data.label.orEmpty(),
            color = style.foregroundToken.getStringColor(bg),
            style = style.shape.toTextStyleForBackground(bg)
        )
    }
}
