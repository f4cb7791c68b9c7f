package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.response.sellerProfile

import au.com.sollatra.basemodule.api.data.commons.Section
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

/** The seller profile page of a listing's seller: its title and sections. */
@Instrumented
class SellerProfileDetailsData : Serializable {
    @SerializedName("title")
    val title: String? = null

    @SerializedName("sections")
    val sections: List<Section>? = null
}
