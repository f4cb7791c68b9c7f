package au.com.sollatra.globalsellmodule.data.entity.section

import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.globalsellmodule.data.entity.action.GlobalSellActionData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * A group of select fields (e.g. the features of a vehicle) under one name; isRequired when one must be picked.
 */
@Instrumented
open class FormControlSelectListGroupSectionData(

        @SerializedName("groupName")
        val groupName: String? = null,

        @SerializedName("isRequired")
        val isRequired: Boolean? = null,

        @SerializedName("sections")
        var sections: List<Section>? = null,

        @SerializedName("title")
        val title: String? = null,

        @SerializedName("showHelpLink")
        val showHelpLink: Boolean? = null,

        @SerializedName("groupHelpLinkText")
        val groupHelpLinkText: String? = null,

        @SerializedName("popupActionData")
        val popupActionData: GlobalSellActionData? = null

) : Section()
