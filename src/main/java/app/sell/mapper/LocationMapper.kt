package app.sell.mapper

import au.com.sollatra.globalsellmodule.data.entity.LocationData
import au.com.sollatra.globalsellmodule.domain.entity.LocationViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import mapper.ViewDataMapper

@Instrumented
class LocationMapper : ViewDataMapper<LocationViewData, LocationData> {
    /**
     * Null yields null. The suburb's fields are copied as they are; no location starts selected
     * (isSelected stays null until the user picks one).
     */
    override fun executeMapping(type: LocationData?): LocationViewData? {
        return type?.let {
            LocationViewData(
                postcode = it.postcode,
                suburb = it.suburb,
                state = it.state,
                locationDisplay = it.locationDisplay
            )
        }
    }
}
