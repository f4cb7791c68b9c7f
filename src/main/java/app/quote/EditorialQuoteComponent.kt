/*
 * Renders an editorial quote as a row with a thin vertical accent bar on the left and a column
 * holding a quote-open icon, the quote text and an optional citation. Colors and text styles come
 * from EditorialQuoteStyle tokens, resolved against the given backgrounds so the same tokens can
 * yield different results on different surfaces. When the quote value is null or empty, nothing is
 * drawn, even if a citation is present.
 */
package app.quote

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.sollatra.torq_android_design.IconDirectory
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.dictionary.getTextStyleByToken
import com.sollatra.torq_android_shared.widget.editorialquote.TQEditorialQuoteViewData
import widget.getStringColor

@Composable
fun TQEditorialQuoteComponent(modifier: Modifier = Modifier, model: TQEditorialQuoteViewData, backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS) {
    // A new style object is created on each composition; its getters return fixed values, so this
    // has no effect on the output.
    val style = EditorialQuoteStyle()
    model.value?.takeIf { it.isNotEmpty() }?.let { value ->
        Row(modifier = Modifier
            .wrapContentWidth()
            .height(IntrinsicSize.Max), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            // The row's IntrinsicSize.Max height lets fillMaxHeight stretch this bar to the
            // column's full height; its width is quoteSpacing, 8dp.
            Spacer(modifier = Modifier
                .width(style.quoteSpacing.dp)
                .background(getStringColor(token = style.accentColorToken, backgrounds = backgrounds))
                .fillMaxHeight())
            // Padding uses iconSize (16dp) on every side, and subtitleSize (16dp) sets the
            // vertical gap between the icon, the quote and the citation.
            Column(modifier = Modifier
                .padding(style.iconSize.dp)
                .wrapContentHeight(), verticalArrangement = Arrangement.spacedBy(style.subtitleSize.dp), horizontalAlignment = Alignment.Start) {
                val icon = IconDirectory.QUOTE_OPEN
                // A null contentDescription treats the icon as decorative for accessibility
                // services.
                Icon(painter = painterResource(id = icon.drawableId), tint = getStringColor(token = style.accentColorToken, backgrounds = backgrounds), contentDescription = null)
                // Quote
                Text(text = value, modifier = modifier, color = getStringColor(token = style.accentColorToken, backgrounds = backgrounds), style = style.headingTypographyToken.getTextStyleByToken(backgrounds))
                // Citation
                model.citation?.takeIf { it.isNotEmpty() }?.let { citation ->
                    Text(text = citation, color = getStringColor(token = style.foregroundColorToken, backgrounds = backgrounds), style = style.bodyTypographyToken.getTextStyleByToken(backgrounds))
                }
            }
        }
    }
}
