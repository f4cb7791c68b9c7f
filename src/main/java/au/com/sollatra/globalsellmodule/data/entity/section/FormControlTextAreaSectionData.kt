package au.com.sollatra.globalsellmodule.data.entity.section

import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.basemodule.api.data.dataStoreFactory.hmc.ValidatorsItemData
import au.com.sollatra.globalsellmodule.data.entity.ErrorMessagesItemData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * A multi-line text field of a sell-flow form (e.g. the ad's description); maxLength caps its length.
 */
@Instrumented
open class FormControlTextAreaSectionData(

        @SerializedName("sectionType")
        val sectionType: String? = null,

        @SerializedName("label")
        val label: String? = null,

        @SerializedName("hint")
        val hint: String? = null,

        @SerializedName("id")
        val id: String? = null,

        @SerializedName("groupName")
        val groupName: String? = null,

        @SerializedName("defaultValue")
        val defaultValue: String? = null,

        @SerializedName("helpText")
        val helpText: String? = null,

        @SerializedName("stylePropData")
        val stylePropData: au.com.sollatra.globalsellmodule.data.entity.StylePropData? = null,

        @SerializedName("errorMessages")
        val errorMessages: List<ErrorMessagesItemData>? = null,

        @SerializedName("validators")
        val validators: List<ValidatorsItemData>? = null,

        @SerializedName("maxLength")
        val maxLength: Int? = null

) : Section()
