package au.com.sollatra.globalsellmodule.data.entity.section

import au.com.sollatra.basemodule.api.data.commons.Section
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * The seller's adverts in groups; emptyAdvertList when there are none.
 */
@Instrumented
open class SellerAdvertListSectionData(

        @SerializedName("title")
        val title: String? = null,

        @SerializedName("advertGroups")
        val advertGroups: List<Section>? = null,

        @SerializedName("emptyAdvertList")
        val emptyAdvertList: au.com.sollatra.globalsellmodule.data.entity.EmptyAdvertListData? = null

) : Section()
