/*
 * Holds a postal address as six nullable strings that Gson writes under the listed JSON keys, for
 * embedding in the address field of a payment request.
 */
package au.com.sollatra.globalsellmodule.data.entity.request

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

/**
 * No parameter has a default, so every field must be passed when constructing; the private vars
 * have no accessors, so values stay as given.
 */
@Instrumented
data class AddressRequestData (

        @SerializedName("name")
        private var name: String?,

        @SerializedName("addressLine1")
        private var addressLine1: String?,

        @SerializedName("postcode")
        private var postcode: String?,

        @SerializedName("region")
        private var region: String?,

        @SerializedName("suburb")
        private var suburb: String?,

        @SerializedName("city")
        private var city: String?

) : Serializable
