package au.com.sollatra.membershipmodule.ui.savedSearches.getSavedItem.model

import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

/**
 * One page of the member's saved searches: the searches (with their alert frequency, result count
 * and search url), the total count, the page's limit and offset, and the server's message and
 * status. The buying module converts it to its own BuyingGetSavedSearchDataView field by field.
 */
@Instrumented
data class GetSavedSearchDataView(
    val searches: List<SearchesItemDataView>? = null,
    val count: Int? = null,
    val limit: Int? = null,
    val offset: Int? = null,
    val message: String? = null,
    val status: String? = null
) : Serializable {

    @Instrumented
    data class SearchesItemDataView(
        val notification: NotificationDataView? = null,
        val searchBase: String? = null,
        val id: String? = null,
        val resultCount: Int? = null,
        val isEnabled: Boolean? = null,
        var searchName: String? = null,
        val searchUrl: String? = null,
        val sType: String? = null,
        val page: Int? = null,
        val perPage: Int? = null
    ) : Serializable {

        @Instrumented
        data class NotificationDataView(
            var frequency: String? = null
        ) : Serializable
    }
}
