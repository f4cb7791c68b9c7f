package au.com.sollatra.globalsellmodule.data.entity.section

import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.globalsellmodule.data.entity.control.ControlData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * An upsell offered while creating an ad: its features and price, the purchase options, and the controls that add or remove it.
 */
@Instrumented
open class SellerCreateAdUpsellSectionData(

        @SerializedName("sectionType")
        val sectionType: String? = null,

        @SerializedName("title")
        val title: String? = null,

        @SerializedName("features")
        val features: Section? = null,

        @SerializedName("price")
        val price: String? = null,

        @SerializedName("submitKey")
        val submitKey: String? = null,

        @SerializedName("value")
        val value: String? = null,

        @SerializedName("isSelected")
        val isSelected: Boolean? = null,

        @SerializedName("learnMoreDetails")
        val learnMoreDetails: Section? = null,

        @SerializedName("isBundleProduct")
        val isBundleProduct: Boolean? = null,

        @SerializedName("purchaseOptions")
        val purchaseOptions: Section? = null,

        @SerializedName("purchaseTabOptions")
        val purchaseTabOptions: Section? = null,

        @SerializedName("productType")
        val productType: String? = null,

        @SerializedName("addApiUrl")
        val addApiUrl: String? = null,

        @SerializedName("removeApiUrl")
        val removeApiUrl: String? = null,

        @SerializedName("addText")
        val addText: String? = null,

        @SerializedName("addedText")
        val addedText: String? = null,

        @SerializedName("removeUpsellControl")
        val removeUpsellControl: ControlData? = null,

        @SerializedName("addUpsellControl")
        val addUpsellControl: ControlData? = null

) : Section()
