package au.com.sollatra.globalsellmodule.data.entity.section

import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.basemodule.api.data.dataStoreFactory.hmc.ValidatorsItemData
import au.com.sollatra.globalsellmodule.data.entity.ErrorMessagesItemData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * A checkbox with an image (e.g. a feature of the vehicle).
 */
@Instrumented
open class UiImgCheckboxSectionData(

        @SerializedName("submitKey")
        val submitKey: String? = null,

        @SerializedName("validators")
        val validators: List<ValidatorsItemData>? = null,

        @SerializedName("value")
        val value: String? = null,

        @SerializedName("errors")
        val errors: List<ErrorMessagesItemData>? = null,

        @SerializedName("isSelected")
        val isSelected: Boolean? = null,

        @SerializedName("title")
        val title: String? = null,

        @SerializedName("checkboxId")
        val checkboxId: String? = null,

        @SerializedName("display")
        val display: String? = null,

        @SerializedName("dalsaVoTitle")
        val complexTextTitle: Section? = null

) : Section()
