package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.saveSearch.model.request

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

/** The body of a saved-search update: the search's id, title and context, and its alerts (the enabled options' values, comma-separated). */
@Instrumented
class UpdateSaveSearchRequest : Serializable {
    @SerializedName("id")
    var id: String? = null

    @SerializedName("title")
    var title: String? = null

    @SerializedName("searchContext")
    var searchContext: String? = null

    @SerializedName("alerts")
    var alerts: String? = null
}
