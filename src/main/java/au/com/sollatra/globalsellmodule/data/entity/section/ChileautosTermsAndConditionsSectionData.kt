package au.com.sollatra.globalsellmodule.data.entity.section

import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.globalsellmodule.data.entity.ErrorMessagesItemData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.hmc.ValidatorsItemData
import au.com.sollatra.globalsellmodule.data.repository.ConditionsItemData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * The terms and conditions of a sell form: its label, the conditions, the text the seller agrees to, the checkbox
 * that records it, with its submit key, validators and error messages.
 */
@Instrumented
open class ChileautosTermsAndConditionsSectionData(

        @SerializedName("label")
        val label: String? = null,

        @SerializedName("validators")
        val validators: List<ValidatorsItemData>? = null,

        @SerializedName("errorMessages")
        val errorMessages: List<ErrorMessagesItemData>? = null,

        @SerializedName("conditions")
        val conditions: List<ConditionsItemData>? = null,

        @SerializedName("agreeConditions")
        val agreeConditions: String? = null,

        @SerializedName("checkbox")
        val checkbox: UiImgCheckboxSectionData? = null,

        @SerializedName("submitKey")
        val submitKey: String? = null

) : Section()
