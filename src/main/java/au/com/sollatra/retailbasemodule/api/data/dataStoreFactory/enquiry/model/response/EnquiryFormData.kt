package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.enquiry.model.response

import au.com.sollatra.basemodule.api.data.commons.ButtonData
import au.com.sollatra.basemodule.api.data.commons.Section
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

/** The enquiry API's form page: its title, its sections (the fields) and the button that sends it; key names the form. */
@Instrumented
class EnquiryFormData : Serializable {
    @SerializedName("title")
    val title: String? = null

    @SerializedName("key")
    val key: String? = null

    @SerializedName("sections")
    val sections: List<Section>? = null

    @SerializedName("done")
    val done: ButtonData? = null
}
