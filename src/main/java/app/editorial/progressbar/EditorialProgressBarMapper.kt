package app.editorial.progressbar

import com.sollatra.torq_android_shared.api.model.TQEditorialProgressBarData
import com.sollatra.torq_android_shared.widget.editorialprogressbar.TQEditorialProgressBarViewData

/**
 * Maps an editorial progress bar. The widget draws value as a fraction (0 empty, 1 full), so the
 * sent value is divided by max; without a positive max the bar is empty.
 */
class EditorialProgressBarMapper {

    fun map(data: TQEditorialProgressBarData?): TQEditorialProgressBarViewData? {
        data ?: return null
        val max = data.max
        val fraction = if (max != null && max > 0) (data.value ?: 0) / max.toFloat() else 0f
        return TQEditorialProgressBarViewData(
            type = data.type,
            max = max,
            value = fraction,
            color = data.color
        )
    }
}
