package au.com.sollatra.globalsellmodule.data.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * What a submit action sends with its request.
 */
@Instrumented
open class ParametersData(

        @SerializedName("productId")
        val productId: String? = null,

        @SerializedName("isPackageUpgrade")
        val isPackageUpgrade: Boolean? = null,

        @SerializedName("valuation")
        val valuation: String? = null,

        @SerializedName("successApiUrl")
        val successApiUrl: String? = null,

        @SerializedName("successWebUrl")
        val successWebUrl: String? = null

) : Serializable
