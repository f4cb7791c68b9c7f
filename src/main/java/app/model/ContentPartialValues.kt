/*
 * Gson model that ties a content partial id to its list of string values.
 */
package app.model

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ContentPartialValues {
    @SerializedName("contentPartialId")
    var contentPartialId: String? = null
        /**
         * The setter is private, but Gson fills the field by reflection.
         */
        private set

    @SerializedName("values")
    var values: List<String>? = null
        private set
}
