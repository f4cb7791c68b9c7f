package au.com.sollatra.globalsellmodule.data.entity.section

import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.globalsellmodule.data.entity.control.ControlData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * The card of one advert.
 */
@Instrumented
open class SellerAdvertListCardData(

        @SerializedName("advertId")
        val advertId: String? = null,

        @SerializedName("title")
        val title: String? = null,

        @SerializedName("status")
        val status: String? = null,

        @SerializedName("imageUrl")
        val imageUrl: String? = null,

        @SerializedName("detailList")
        val detailList: List<au.com.sollatra.globalsellmodule.data.entity.OptionData>? = null,

        @SerializedName("controlData")
        val controlData: ControlData? = null,

        @SerializedName("contextMenu")
        val contextMenu: Section? = null

) : Section()
