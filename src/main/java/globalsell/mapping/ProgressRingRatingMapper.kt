package globalsell.mapping

import au.com.sollatra.basemodule.api.data.dataStoreFactory.progressringrating.ProgressRingRatingSectionData
import au.com.sollatra.basemodule.sectionview.progressringrating.model.ProgressRingRatingSectionViewData
import au.com.sollatra.basemodule.util.DataMapper
import au.com.sollatra.globalsellmodule.domain.entity.component.ProgressRingRatingComponentVD

/**
 * A progress ring with a rating: its progress and radius; drawn as a progress ring of that percentage. Null input
 * gives null.
 */
class ProgressRingRatingMapper : DataMapper<ProgressRingRatingSectionViewData, ProgressRingRatingSectionData> {

    override fun executeMapping(type: ProgressRingRatingSectionData?): ProgressRingRatingSectionViewData? = type?.let {
        ProgressRingRatingSectionViewData(
            sectionType = it.type,
            progress = it.progress,
            completeProgress = it.completeProgress,
            radius = it.radius,
            diameter = it.diameter,
            ratingText = it.rating?.value?.toString()
        ).apply {
            composeComponentVD = ProgressRingRatingComponentVD(progress = progress?.toInt(), radius = radius)
        }
    }
}
