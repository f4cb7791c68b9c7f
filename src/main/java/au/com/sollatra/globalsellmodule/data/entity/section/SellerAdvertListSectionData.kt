package au.com.sollatra.globalsellmodule.data.entity.section

import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.globalsellmodule.data.entity.action.GlobalSellActionData
import au.com.sollatra.globalsellmodule.data.entity.control.link.LinkControlData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * The seller's adverts in groups; emptyAdvertList when there are none. action is the toolbar's link
 * (create an ad), createAdAction the create-an-ad action it prefers.
 */
@Instrumented
open class SellerAdvertListSectionData(

        @SerializedName("title")
        val title: String? = null,

        @SerializedName("advertGroups")
        val advertGroups: List<Section>? = null,

        @SerializedName("emptyAdvertList")
        val emptyAdvertList: au.com.sollatra.globalsellmodule.data.entity.EmptyAdvertListData? = null,

        @SerializedName("action")
        val action: LinkControlData? = null,

        @SerializedName("createAdAction")
        val createAdAction: GlobalSellActionData? = null

) : Section()
