package au.com.sollatra.globalsellmodule.data.entity.page

import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.globalsellmodule.data.entity.control.ControlData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Asks the address the seller's sticker pack is posted to.
 */
@Instrumented
open class SellerCreateAdPostAddressPageData(

        @SerializedName("fields")
        val fields: List<Section>? = null,

        @SerializedName("nextControl")
        val nextControl: ControlData? = null,

        @SerializedName("info")
        val info: String? = null,

        @SerializedName("closeControl")
        val closeControl: ControlData? = null

) : GlobalSellPageData()
