package au.com.sollatra.basemodule.api.data.commons

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

/**
 * Base of the typed page and section data the form APIs return: the Gson adapters of the modules
 * read sectionType and give the concrete subclass.
 */
@Instrumented
open class TypeData : Serializable {
    @SerializedName("sectionType")
    var sectionType: String? = null
}
