/*
 * Gson model describing a survey prompt to show: ids for the survey, prompt, screen and
 * conversation, a URL, path and silo, and presentation flags. All setters are private, so after
 * deserialization the object is read-only to other code.
 */
package app.model

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

import java.util.HashMap

@Instrumented
class SurveyPrompt {
    @SerializedName("surveyId")
    var surveyId: String? = null
        private set

    /**
     * The flag is a nullable Boolean, so a missing key gives null rather than false and callers
     * must choose a default.
     */
    @SerializedName("bypassPrompt")
    var bypassPrompt: Boolean? = null
        private set

    /**
     * This holds free-form string key-value pairs from the JSON object.
     */
    @SerializedName("properties")
    var properties: HashMap<String, String>? = null
        private set

    @SerializedName("url")
    var url: String? = null
        private set

    @SerializedName("silo")
    var silo: String? = null
        private set

    /**
     * The JSON key "id" maps to promptId.
     */
    @SerializedName("id")
    var promptId: String? = null
        private set

    @SerializedName("screenId")
    var screenId: String? = null
        private set

    @SerializedName("dismissCurrentView")
    var dismissCurrentView: Boolean? = null
        private set

    @SerializedName("conversationId")
    var conversationId: String? = null
        private set

    @SerializedName("presentationType")
    var presentationType: String? = null
        private set

    @SerializedName("path")
    var path: String? = null
        private set

    @SerializedName("screenType")
    var screenType: String? = null
        private set

}
