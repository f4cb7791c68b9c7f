package au.com.sollatra.globalsellmodule.data.entity.section

import au.com.sollatra.basemodule.api.data.commons.Section
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * A group of the seller's adverts under a heading.
 */
@Instrumented
open class SellerAdvertListGroupData(

        @SerializedName("heading")
        val heading: String? = null,

        @SerializedName("advertList")
        val advertList: List<Section>? = null

) : Section()
