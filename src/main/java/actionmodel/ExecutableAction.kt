/*
 * Extends BaseAction with optional key, data, tracking, auth values, a postBack string, nested
 * actions and an execution string, each bound to its JSON key.
 */
package actionmodel

import analytics.model.AnalyticsEvent
import app.model.ContentPartialValues
import com.sollatra.torq_android_shared.api.model.actions.TQDataActionData
import com.google.gson.annotations.SerializedName

/**
 * The type argument is stored by BaseAction, and actions may nest further ExecutableAction
 * objects.
 */
open class ExecutableAction(
    type: String?,
    @SerializedName("key")
    val key: String? = null,
    @SerializedName("data")
    val data: TQDataActionData? = null,
    @SerializedName("tracking")
    val tracking: AnalyticsEvent? = null,
    @SerializedName("auth")
    val auth: ContentPartialValues? = null,
    @SerializedName("postBack")
    private val postBack: String? = null,
    @SerializedName("actions")
    val actions: List<ExecutableAction>? = null,
    @SerializedName("execution")
    val execution: String? = null
) : BaseAction(type)
