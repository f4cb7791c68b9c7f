package au.com.sollatra.globalsellmodule.data.entity

import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.globalsellmodule.data.entity.control.ControlData
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * An upsell offered for a live advert: its texts (as sections), image, inclusions, payment state and the control that buys it.
 */
@Instrumented
open class ManageAdUpsellData(

        @SerializedName("title")
        val title: Section? = null,

        @SerializedName("price")
        val price: Section? = null,

        @SerializedName("priceSubtext")
        val priceSubtext: Section? = null,

        @SerializedName("addOnTitle")
        val addOnTitle: Section? = null,

        @SerializedName("shortDescription")
        val shortDescription: Section? = null,

        @SerializedName("imageIcon")
        val imageIcon: String? = null,

        @SerializedName("imageUrl")
        val imageUrl: String? = null,

        @SerializedName("detailDescription")
        val detailDescription: Section? = null,

        @SerializedName("backButton")
        val backButton: ControlData? = null,

        @SerializedName("purchaseBtn")
        val purchaseBtn: ControlData? = null,

        @SerializedName("inclusions")
        val inclusions: Section? = null,

        @SerializedName("upsellPaymentStatus")
        val upsellPaymentStatus: Section? = null,

        @SerializedName("paymentSummaries")
        val paymentSummaries: Section? = null

) : Serializable
