/*
 * Converts an InfoVertical into InfoVerticalVD through two private extensions: each page becomes
 * an InfoPageVD, and each of its features an InfoPageFeatureVD. It holds no state, and its empty
 * constructor allows injection.
 */
package mappers

import au.com.sollatra.basemodule.util.DataMapper
import com.sollatra.hmc.data.model.InfoPage
import com.sollatra.hmc.data.model.InfoPageFeature
import com.sollatra.hmc.data.model.InfoVertical
import com.sollatra.hmc.domain.model.InfoPageFeatureVD
import com.sollatra.hmc.domain.model.InfoVerticalVD
import com.sollatra.hmc.domain.model.page.InfoPageVD
import javax.inject.Inject

/**
 * Maps a help-me-choose vertical's info pages (title, subtitle, tier and feature titles) to view
 * data; null stays null.
 */
class InfoVerticalMapper @Inject constructor() : DataMapper<InfoVerticalVD, InfoVertical> {
    /**
     * Pages keep their order, and a null pages list stays null rather than becoming empty.
     */
    override fun executeMapping(type: InfoVertical?): InfoVerticalVD? =
        type?.let { InfoVerticalVD(key = it.key, pages = it.pages?.map { page -> page.toViewData() }) }

    private fun InfoPage.toViewData() = InfoPageVD(
        title = title,
        subtitle = subtitle,
        tier = tier,
        features = features?.map { feature -> feature.toViewData() }
    )

    /**
     * Only the feature's title carries over.
     */
    private fun InfoPageFeature.toViewData() = InfoPageFeatureVD(title = title)
}
