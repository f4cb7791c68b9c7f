/*
 * Holds one disclaimer section read by Gson: a section type and a list of ValueData items, each
 * nullable with a null default.
 */
package app.garage.model

import au.com.sollatra.basemodule.api.data.dataStoreFactory.approved.ValueData as ValueComplexTextData

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class DisclaimerData(
    @SerializedName("sectionType")
    val sectionType: String? = null,

    @SerializedName("values")
    val values: List<ValueComplexTextData>? = null,
)
