/*
 * Describes a map view from JSON: an id, a starting radius and circle colour, a selected location,
 * an action for the current location, and the id of a radius control.
 */
package com.sollatra.torq_android_shared.api.model

import actionmodel.ExecutableAction
import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class TQMapData : TQChildData() {
    @SerializedName("id")
    var id: String? = null
        private set

    /**
     * Primitive Int, so a missing key or a JSON null leaves it at 0, and a fractional number fails
     * to parse.
     */
    @SerializedName("initialRadius")
    var initialRadius: Int = 0
        private set

    @SerializedName("circleColour")
    var circleColour: String? = null
        private set

    /**
     * A LatLng from the Google Maps library, which Gson fills by reflecting over that class's
     * fields. The JSON object must therefore use those field names.
     */
    @SerializedName("selectedLocation")
    var selectedLocation: LatLng? = null
        private set

    @SerializedName("currentLocationAction")
    var currentLocationAction: ExecutableAction? = null
        private set

    @SerializedName("radiusControlId")
    var radiusControlId: String? = null
        private set
}
