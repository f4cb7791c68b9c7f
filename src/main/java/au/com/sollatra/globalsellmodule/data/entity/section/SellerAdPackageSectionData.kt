package au.com.sollatra.globalsellmodule.data.entity.section

import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.globalsellmodule.data.entity.action.GlobalSellActionData
import au.com.sollatra.globalsellmodule.data.entity.control.BaseControlData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * A package an advert can be placed with, as the server sends it (the sell section mapper picks its mapper by this type):
 * its title, features and price, the action that picks it and the control that shows its features.
 */
@Instrumented
open class SellerAdPackageSectionData(
    @SerializedName("title") val title: String? = null,
    @SerializedName("features") val features: List<String>? = null,
    @SerializedName("colour") val colour: String? = null,
    @SerializedName("size") val size: String? = null,
    @SerializedName("price") val price: String? = null,
    @SerializedName("selectProductAction") val selectProductAction: GlobalSellActionData? = null,
    @SerializedName("showFeaturesControl") val showFeaturesControl: BaseControlData? = null
) : Section()
