/*
 * Names a provider and merchant code; PayRequestData uses this same type for both its offline
 * payment and offsite fields.
 */
package au.com.sollatra.globalsellmodule.data.entity.request

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

/**
 * Both fields default to null, so an empty instance can be built.
 */
@Instrumented
data class OffsideRequestData (

        @SerializedName("provider")
        private var provider: String? = null,

        @SerializedName("merchantCode")
        private var merchantCode: String? = null

) : Serializable
