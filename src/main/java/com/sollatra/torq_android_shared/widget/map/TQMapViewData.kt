/*
 * Holds the state of a map widget that TQMapComponent reads: the selected location, an initial and
 * a selected radius, a circle colour and the action behind the current-location button. Only
 * selectedRadius can change after construction, through setSelectedRadius.
 */
package com.sollatra.torq_android_shared.widget.map

import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.widget.ChildSelection
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.google.android.gms.maps.model.LatLng
import java.util.UUID

class TQMapViewData constructor(
    override var id: String = UUID.randomUUID().toString(),
    type: String? = "Map",
    private val selectedLocation: LatLng? = null,
    private val initialRadius: Int? = null,
    private val radiusControlId: String? = null,
    private val circleColour: String? = null,
    private val currentLocationAction: TQActionViewData? = null,
    private var selectedRadius: Int? = null,
) : TQTypeBase(type) {

    override val childSelection: ChildSelection?
        get() = null

    fun getCircleColour(): String? {
        return circleColour
    }

    fun getCurrentLocationAction(): TQActionViewData? {
        return currentLocationAction
    }

    fun getInitialRadius(): Int? {
        return initialRadius
    }

    fun getSelectedLocation(): LatLng? {
        return selectedLocation
    }

    fun getSelectedRadius(): Int? {
        return selectedRadius
    }

    /**
     * This is a plain var, so setting it does not by itself recompose TQMapComponent. The new
     * value is read at the next recomposition, where it is also the key for the remembered radius.
     */
    fun setSelectedRadius(radius: Int?){
        selectedRadius = radius
    }
}
