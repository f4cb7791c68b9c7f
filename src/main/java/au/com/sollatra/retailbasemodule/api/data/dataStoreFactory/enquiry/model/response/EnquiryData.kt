package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.enquiry.model.response

import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.thankyou.model.response.StatusData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

/** The enquiry API's answer to a sent enquiry: its status, the texts shown, the sections of a follow-up page and the thank-you page's url. */
@Instrumented
class EnquiryData : Serializable {
    @SerializedName("success")
    val success: Boolean? = null

    @SerializedName("enquiryId")
    val enquiryId: String? = null

    @SerializedName("title")
    val title: String? = null

    @SerializedName("message")
    val message: String? = null

    @SerializedName("status")
    val status: StatusData? = null

    @SerializedName("sections")
    val sections: List<Section>? = null

    @SerializedName("thankyouUrl")
    val thankyouUrl: String? = null
}
