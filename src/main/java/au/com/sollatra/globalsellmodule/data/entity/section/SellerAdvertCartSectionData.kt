package au.com.sollatra.globalsellmodule.data.entity.section

import au.com.sollatra.basemodule.api.data.commons.Section
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * The adverts the seller is about to pay for.
 */
@Instrumented
open class SellerAdvertCartSectionData(

        @SerializedName("title")
        val title: String? = null,

        @SerializedName("items")
        val items: List<au.com.sollatra.globalsellmodule.data.entity.SellerAdvertCartItemData>? = null

) : Section()
