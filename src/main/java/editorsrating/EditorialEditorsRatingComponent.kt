/*
 * Shows an article's editors' rating as a column: a clickable header row with the heading,
 * subheading and score, and below it the child components, drawn only while expanded. Expansion
 * starts as the opposite of data.collapsed and is kept in saveable state, so it persists across
 * recreation; a tap anywhere in the header row flips it.
 */
package editorsrating

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.sollatra.torq_android_shared.utils.dictionary.getColor
import com.sollatra.torq_android_shared.widget.editorialeditorsrating.TQEditorialEditorsRatingViewData
import com.sollatra.torq_android_shared.widget.text.TextWidget
import mappers.partialview.renderComponent

/**
 * The editors' rating of an article: heading and subheading beside the score ("8/10"); a tap on
 * that row shows or hides the rating's details (hidden at first when collapsed).
 */
@Composable
fun EditorialEditorsRatingComponent(
    modifier: Modifier = Modifier,
    data: TQEditorialEditorsRatingViewData,
    backgrounds: ColorBackgrounds? = ColorBackgrounds.CANVAS
) {
    // The text widgets get a non-null background, while the children below get the raw nullable
    // value.
    val bg = backgrounds ?: ColorBackgrounds.CANVAS
    var expanded by rememberSaveable { mutableStateOf(!data.collapsed) }
    Column(modifier = modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Row(
            modifier = Modifier.fillMaxWidth().clickable { expanded = !expanded }.padding(vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) lets the text column take the width the score leaves, which keeps the
            // score at the row's end.
            Column(modifier = Modifier.weight(1f)) {
                data.heading?.let { TextWidget(it, backgrounds = bg) }
                data.subHeading?.let { TextWidget(it, backgrounds = bg) }
            }
            // The rating is destructured into a score and a maximum, so 8 and 10 give "8/10"; a
            // null rating shows no score.
            data.rating?.let { (score, outOf) ->
                Text(
                    text = "$score/$outOf",
                    color = ColorDictionary.FOREGROUND_STRONG.getColor(bg),
                    fontWeight = FontWeight.Bold
                )
            }
        }
        // orEmpty makes a null children list render nothing.
        if (expanded) data.childrenList.orEmpty().forEach { renderComponent(it, backgrounds = backgrounds) }
    }
}
