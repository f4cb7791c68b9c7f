/*
 * Holds the thank-you response that Gson fills, as a Section subtype whose fields are nullable and
 * start as null. Their setters are private, so other code can only read them.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.thankyou.model.response

import au.com.sollatra.basemodule.api.data.commons.Section

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

import app.model.SurveyPrompt

@Instrumented
class ThankyouData : Section() {
    @SerializedName("closeButton")
    var closeButton: String? = null
        private set

    @SerializedName("conversionTracker")
    var conversionTracker: String? = null
        private set

    @SerializedName("navigationType")
    var navigationType: String? = null
        private set

    /**
     * Nested sections are typed only as the Section base class.
     */
    @SerializedName("sections")
    var sections: List<Section>? = null
        private set

    /**
     * Filled from the JSON key "status", not "statusData".
     */
    @SerializedName("status")
    var statusData: StatusData? = null
        private set

    @SerializedName("title")
    var title: String? = null
        private set

    @SerializedName("triggerSurvey")
    var triggerSurvey: SurveyPrompt? = null
        private set
}
