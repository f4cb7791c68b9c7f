package au.com.sollatra.globalsellmodule.data.entity

import au.com.sollatra.globalsellmodule.data.entity.control.link.LinkControlData
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * An advert in the seller's cart.
 */
@Instrumented
open class SellerAdvertCartItemData(

        @SerializedName("adId")
        val adId: String? = null,

        @SerializedName("title")
        val title: String? = null,

        @SerializedName("imageUrl")
        val imageUrl: String? = null,

        @SerializedName("editLink")
        val editLink: LinkControlData? = null,

        @SerializedName("viewLink")
        val viewLink: LinkControlData? = null,

        @SerializedName("deleteLink")
        val deleteLink: LinkControlData? = null,

        @SerializedName("quantity")
        val quantity: String? = null,

        @SerializedName("description")
        val description: String? = null,

        @SerializedName("format")
        val format: String? = null,

        @SerializedName("upgradeLink")
        val upgradeLink: LinkControlData? = null,

        @SerializedName("downgradeLink")
        val downgradeLink: LinkControlData? = null,

        @SerializedName("vehicleDetails")
        val vehicleDetails: String? = null,

        @SerializedName("price")
        val price: String? = null

) : Serializable
