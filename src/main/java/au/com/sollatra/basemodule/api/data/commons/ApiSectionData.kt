package au.com.sollatra.basemodule.api.data.commons

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Base of the section data of the page APIs (Section and the sections the sell and my-account
 * deserializers build): each section deserializer picks the concrete class from the section's type.
 */
@Instrumented
open class ApiSectionData : TypeData() {
    @SerializedName("type")
    var type: String? = null
}
