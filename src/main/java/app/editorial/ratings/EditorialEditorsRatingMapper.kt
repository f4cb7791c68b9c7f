package app.editorial.ratings

import app.viewmapper.ChildDataMapper
import com.sollatra.torq_android_shared.api.model.TQEditorialEditorsRatingData
import com.sollatra.torq_android_shared.widget.editorialeditorsrating.TQEditorialEditorsRatingViewData
import com.sollatra.torq_android_shared.widget.text.TQTextViewData

/**
 * Maps the editors' rating block: its heading, sub-heading and children go through the child
 * mapper, and the rating is the pair (rating, maxRating), only when both are sent.
 */
class EditorialEditorsRatingMapper {

    private var childMapper: ChildDataMapper? = null

    fun setChildMapper(childMapper: ChildDataMapper?) {
        this.childMapper = childMapper
    }

    fun map(data: TQEditorialEditorsRatingData?): TQEditorialEditorsRatingViewData? {
        data ?: return null
        val rating = data.rating
        val maxRating = data.maxRating
        return TQEditorialEditorsRatingViewData(
            type = data.type,
            childrenList = data.childrenList?.mapNotNull { childMapper?.mapChild(it) },
            collapsed = data.collapsed,
            heading = childMapper?.mapChild(data.heading) as? TQTextViewData,
            subHeading = childMapper?.mapChild(data.subHeading) as? TQTextViewData,
            rating = if (rating != null && maxRating != null) Pair(rating, maxRating) else null,
            ratingColor = data.ratingColor
        )
    }
}
