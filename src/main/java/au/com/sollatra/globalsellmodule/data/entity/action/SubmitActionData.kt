package au.com.sollatra.globalsellmodule.data.entity.action

import au.com.sollatra.globalsellmodule.data.entity.ParametersData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Submits the page's values (or a chosen package/upsell, with parameters); url (or defaultUrl) is requested with method.
 */
@Instrumented
open class SubmitActionData(

        @SerializedName("chosenMediaUrl")
        val chosenMediaUrl: String? = null,

        @SerializedName("firebaseId")
        val firebaseId: String? = null,

        @SerializedName("defaultUrl")
        val defaultUrl: String? = null,

        @SerializedName("parameters")
        val parameters: ParametersData? = null

) : GlobalSellActionData()
