package au.com.sollatra.globalsellmodule.data.entity.page

import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.globalsellmodule.data.entity.control.ControlData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Offers the upsells of an ad.
 */
@Instrumented
open class SellerCreateAdSelectUpsellPageData(

        @SerializedName("sections")
        val sections: List<Section>? = null,

        @SerializedName("nextControl")
        val nextControl: ControlData? = null

) : GlobalSellPageData()
