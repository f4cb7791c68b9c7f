package au.com.sollatra.globalsellmodule.data.entity.section

import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.basemodule.api.data.dataStoreFactory.hmc.ValidatorsItemData
import au.com.sollatra.globalsellmodule.data.entity.ErrorMessagesItemData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * A select (drop-down) field of a sell-flow form: its options, the value picked (selectedValue) and its validators and errors.
 */
@Instrumented
open class FormControlSelectSectionData(

        @SerializedName("sectionType")
        val sectionType: String? = null,

        @SerializedName("label")
        val label: String? = null,

        @SerializedName("selectId")
        val selectId: String? = null,

        @SerializedName("selectText")
        val selectText: String? = null,

        @SerializedName("selectedValue")
        var selectedValue: String? = null,

        @SerializedName("submitKey")
        val submitKey: String? = null,

        @SerializedName("options")
        val options: List<au.com.sollatra.globalsellmodule.data.entity.OptionData>? = null,

        @SerializedName("validators")
        val validators: List<ValidatorsItemData>? = null,

        @SerializedName("errorMessages")
        val errorMessages: List<ErrorMessagesItemData>? = null

) : Section()
