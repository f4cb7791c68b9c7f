package au.com.sollatra.globalsellmodule.data.entity.page

import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.globalsellmodule.data.entity.control.ControlData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Shown once an ad is paid for.
 */
@Instrumented
open class SellerCreateAdPaymentCompletePageData(

        @SerializedName("sections")
        val sections: List<Section>? = null,

        @SerializedName("nextControl")
        val nextControl: ControlData? = null

) : GlobalSellPageData()
