package au.com.sollatra.globalsellmodule.data.entity

import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.globalsellmodule.data.entity.action.PaymentSelectActionData
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * A way to pay for an ad, as the server sends it.
 */
@Instrumented
open class PaymentMethodItemData(

        @SerializedName("id")
        val id: String? = null,

        @SerializedName("isSelected")
        val isSelected: Boolean? = null,

        @SerializedName("name")
        val name: String? = null,

        @SerializedName("selectAction")
        val selectAction: PaymentSelectActionData? = null,

        @SerializedName("subtitle")
        val subtitle: String? = null,

        @SerializedName("description")
        val description: String? = null,

        @SerializedName("tags")
        val tags: List<String>? = null,

        @SerializedName("iconUrl")
        val iconUrl: String? = null,

        @SerializedName("footer")
        val footer: String? = null,

        @SerializedName("warnings")
        val warnings: List<String>? = null,

        @SerializedName("sections")
        val sections: List<Section>? = null,

        @SerializedName("provider")
        val provider: String? = null,

        @SerializedName("logoUrls")
        val logoUrls: List<String>? = null,

        @SerializedName("details")
        val details: List<String?>? = null,

        @SerializedName("merchantCode")
        val merchantCode: String? = null

) : Serializable
