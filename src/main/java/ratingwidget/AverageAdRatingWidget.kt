/*
 * Picks one colour from the rating's variant and uses it for the ring, its track and the rating
 * text, while the percentage and the description keep the default foreground colour.
 */
package ratingwidget

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.sollatra.torq_android_shared.utils.dictionary.getColor
import com.sollatra.torq_android_shared.widget.averageadrating.TQAverageAdRatingVariant
import com.sollatra.torq_android_shared.widget.averageadrating.TQAverageAdRatingViewData

/**
 * The average ad rating: a ring filled to the percentage in the colour of its band (good,
 * average, poor), the percentage inside it, and the rating and its description below.
 */
@Composable
fun renderAverageAdRating(data: TQAverageAdRatingViewData, modifier: Modifier = Modifier) {
    // The chosen dictionary entry is resolved once through getColor, so all three uses share the
    // same colour.
    val colour = when (data.variant) {
        TQAverageAdRatingVariant.GOOD -> ColorDictionary.FOREGROUND_SUCCESS_DEFAULT
        TQAverageAdRatingVariant.AVERAGE -> ColorDictionary.FOREGROUND_WARNING_DEFAULT
        TQAverageAdRatingVariant.POOR -> ColorDictionary.FOREGROUND_ERROR_DEFAULT
    }.getColor()
    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        Box(contentAlignment = Alignment.Center) {
            // The percentage is clamped to 0..100 before scaling, so 150 fills the ring (1.0) and
            // -5 leaves it empty (0.0), while the text inside still shows 150%; the track is the
            // ring colour at 20% opacity.
            CircularProgressIndicator(
                progress = { data.percentage.coerceIn(0, 100) / 100f },
                modifier = Modifier.size(64.dp),
                color = colour,
                trackColor = colour.copy(alpha = 0.2f)
            )
            Text(text = "${data.percentage}%", color = ColorDictionary.FOREGROUND_DEFAULT.getColor())
        }
        // An empty rating or description is skipped rather than drawn as a blank row.
        if (data.adRating.isNotEmpty()) Text(text = data.adRating, color = colour)
        if (data.description.isNotEmpty()) Text(text = data.description, color = ColorDictionary.FOREGROUND_DEFAULT.getColor())
    }
}
