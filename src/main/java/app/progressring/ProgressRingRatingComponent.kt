/*
 * Shows a progress value as an average-ad-rating widget inside a centered column. When progress is
 * null, the column stays empty.
 */
package app.progressring

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import app.extensions.emptyString
import au.com.sollatra.globalsellmodule.domain.entity.component.ProgressRingRatingComponentVD
import com.sollatra.torq_android_shared.widget.averageadrating.TQAverageAdRatingVariant
import com.sollatra.torq_android_shared.widget.averageadrating.TQAverageAdRatingViewData
import ratingwidget.renderAverageAdRating

@Composable
fun ProgressRingRatingComponent(model: ProgressRingRatingComponentVD) {


    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val averageAdRatingData = model.progress?.toInt()?.let { progressValue ->
            val epoxyModel = TQAverageAdRatingViewData(
                percentage = progressValue,
                variant = when {
                    // Bands are below 39 POOR, 39 to 69 AVERAGE and anything higher GOOD; for
                    // example, 70 gives GOOD. The adRating text is empty, and a missing subtitle
                    // becomes an empty description.
                    progressValue < 39 -> TQAverageAdRatingVariant.POOR
                    progressValue in 39..69 -> TQAverageAdRatingVariant.AVERAGE
                    else -> TQAverageAdRatingVariant.GOOD
                },
                adRating = String.emptyString(),
                description = model.subTitle ?: "",
            )

            epoxyModel
        }
        // The widget is rendered only when view data was built.
        averageAdRatingData?.let { data ->
            renderAverageAdRating(data = data)
        }
    }
}
