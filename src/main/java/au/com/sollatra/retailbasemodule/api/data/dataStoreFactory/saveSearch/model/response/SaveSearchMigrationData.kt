package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.saveSearch.model.response

import au.com.sollatra.basemodule.api.data.commons.Action
import au.com.sollatra.basemodule.api.data.commons.tracking.TrackingData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

/** The member's saved searches as the saved-search API gives them, with the page's tracking. */
@Instrumented
class SaveSearchMigrationData : Serializable {
    @SerializedName("items")
    val items: List<Item>? = null

    @SerializedName("tracking")
    val tracking: TrackingData? = null

    /** One saved search: its alert options, the action that runs it again and the control that deletes it. */
    class Item : Serializable {
        @SerializedName("id")
        val id: String? = null

        @SerializedName("title")
        val title: String? = null

        @SerializedName("alertOptions")
        val alertOptions: List<AlertOption>? = null

        @SerializedName("saveSearchAction")
        val saveSearchAction: Action? = null

        @SerializedName("predicate")
        val predicate: String? = null

        @SerializedName("silo")
        val silo: String? = null

        @SerializedName("deleteControl")
        val deleteControl: DeleteControl? = null
    }

    /** An alert channel of a saved search (e.g. email, app): whether it is on, and what is tracked when it is switched. */
    class AlertOption : Serializable {
        @SerializedName("title")
        val title: String? = null

        @SerializedName("value")
        val value: String? = null

        @SerializedName("alertEnabled")
        val alertEnabled: Boolean? = null

        @SerializedName("enabledTracking")
        val enabledTracking: TrackingData? = null

        @SerializedName("disabledTracking")
        val disabledTracking: TrackingData? = null
    }

    /** The confirmation asked before a saved search is deleted, and the delete action. */
    class DeleteControl : Serializable {
        @SerializedName("message")
        val message: String? = null

        @SerializedName("positiveLabel")
        val positiveLabel: String? = null

        @SerializedName("action")
        val action: Action? = null
    }
}
