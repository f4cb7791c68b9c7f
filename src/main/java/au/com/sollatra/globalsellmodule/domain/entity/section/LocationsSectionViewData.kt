/*
 * Carries a nullable list of locations as a section; data-class equality compares that list.
 */
package au.com.sollatra.globalsellmodule.domain.entity.section

import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.LocationViewData

data class LocationsSectionViewData(
    val locations: List<LocationViewData>?
) : SectionViewData()
