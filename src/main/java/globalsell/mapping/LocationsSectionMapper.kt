/*
 * Maps a locations section by passing each location through LocationMapper and dropping any that
 * map to null. A null input yields null. A null locations list yields view data whose locations
 * are null.
 */
package globalsell.mapping

import au.com.sollatra.globalsellmodule.data.entity.section.LocationsSectionData
import au.com.sollatra.globalsellmodule.domain.entity.section.LocationsSectionViewData

import app.sell.mapper.LocationMapper
import mapper.ViewDataMapper

class LocationsSectionMapper(
    private val locationMapper: LocationMapper
) : ViewDataMapper<LocationsSectionViewData, LocationsSectionData> {

    override fun executeMapping(type: LocationsSectionData?): LocationsSectionViewData? {
        type?.apply {
            return LocationsSectionViewData(locations = locations?.mapNotNull { locationMapper.executeMapping(it) })
        }
        return null
    }
}
