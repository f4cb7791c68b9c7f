package au.com.sollatra.globalsellmodule.data.entity.section

import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.globalsellmodule.data.entity.control.link.LinkControlData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * The mark-as-sold popup of an advert.
 */
@Instrumented
open class SellerActionSectionData(

        @SerializedName("title")
        val title: Section? = null,

        @SerializedName("desc")
        val desc: Section? = null,

        @SerializedName("markAsSoldBtn")
        val markAsSoldBtn: Section? = null,

        @SerializedName("cancelBtn")
        val cancelBtn: LinkControlData? = null

) : Section()
