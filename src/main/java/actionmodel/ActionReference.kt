/*
 * Pairs an action type and key with optional survey-prompt data and an analytics event, each read
 * from its own JSON key.
 */
package actionmodel

import analytics.model.AnalyticsEvent
import app.model.SurveyPrompt
import com.google.gson.annotations.SerializedName

class ActionReference(
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("key")
    val key: String? = null,
    @SerializedName("data")
    val data: SurveyPrompt? = null,
    @SerializedName("tracking")
    val tracking: AnalyticsEvent? = null
)
