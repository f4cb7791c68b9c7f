package au.com.sollatra.globalsellmodule.data.entity.section

import au.com.sollatra.basemodule.api.data.commons.Section
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * The make and model drop-downs of a sell form: the models offered follow the make picked; modelTitle names the model field (with the make in brackets).
 */
@Instrumented
open class SellerMakeModelDropdownsSectionData(

        @SerializedName("id")
        val id: String? = null,

        @SerializedName("makesSection")
        val makesSection: Section? = null,

        @SerializedName("modelsSection")
        val modelsSection: Section? = null,

        @SerializedName("modelsLabel")
        val modelsLabel: String? = null,

        @SerializedName("groupLabel")
        val groupLabel: String? = null,

        @SerializedName("modelTitle")
        var modelTitle: String? = null,

        @SerializedName("enabled")
        val enabled: Boolean? = null

) : Section()
