/*
 * Maps breadcrumb data into BreadCrumbsVD and attaches a Compose component built from the same
 * values; null input yields null.
 */
package app.mapping.hmc

import au.com.sollatra.basemodule.api.data.dataStoreFactory.hmc.BreadCrumbsData
import au.com.sollatra.basemodule.compose.domain.model.components.BreadCrumbsComponentVD
import au.com.sollatra.basemodule.sectionview.hmc.model.BreadCrumbsVD
import mapper.ViewDataMapper

class BreadCrumbsMapper : ViewDataMapper<BreadCrumbsVD, BreadCrumbsData> {
    companion object {
        const val VERSION = 0
    }
    override fun executeMapping(type: BreadCrumbsData?): BreadCrumbsVD? {
        return type?.let {
            val vd = BreadCrumbsVD(
                make = it.make,
                imageUrl = it.imageUrl,
                details = it.details
            )

            // The component needs a non-null make, so a missing make becomes an empty string;
            // details is copied with toList into a new list.
            vd.composeComponentVD = BreadCrumbsComponentVD(
                make = vd.make ?: "",
                imageUrl = vd.imageUrl,
                details = vd.details?.toList()
            )

            return vd
        }
    }
}
