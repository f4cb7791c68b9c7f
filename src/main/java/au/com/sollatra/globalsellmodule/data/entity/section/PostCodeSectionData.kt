package au.com.sollatra.globalsellmodule.data.entity.section

import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.basemodule.api.data.dataStoreFactory.hmc.ValidatorsItemData
import au.com.sollatra.globalsellmodule.data.entity.ErrorMessagesItemData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * The postcode field of a sell-flow form: its labels, validators and errors, the value and the suburb it gives, and how to change it.
 */
@Instrumented
open class PostCodeSectionData(

        @SerializedName("title")
        val title: String? = null,

        @SerializedName("label")
        val label: String? = null,

        @SerializedName("placeholder")
        val placeholder: String? = null,

        @SerializedName("tooltip")
        val tooltip: String? = null,

        @SerializedName("infoText")
        val infoText: String? = null,

        @SerializedName("characters")
        val characters: String? = null,

        @SerializedName("validators")
        val validators: List<ValidatorsItemData>? = null,

        @SerializedName("errorMessages")
        val errorMessages: List<ErrorMessagesItemData>? = null,

        @SerializedName("value")
        val value: String? = null,

        @SerializedName("suburb")
        val suburb: String? = null,

        @SerializedName("addLabel")
        val addLabel: String? = null,

        @SerializedName("changeLabel")
        val changeLabel: String? = null,

        @SerializedName("changePostCodeURL")
        val changePostCodeURL: String? = null,

        @SerializedName("submitKey")
        val submitKey: String? = null,

        @SerializedName("lookupUrl")
        val lookupUrl: String? = null

) : Section()
