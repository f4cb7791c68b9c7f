package au.com.sollatra.buyingmodule.ui.membership.memberCenter.savedSearches.getSavedItem.model

import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

/**
 * One page of the member's saved searches, as the saved-search service (SessionServiceImpl) converts it
 * from the membership response: the searches, the total count, the page size (limit) and where
 * this page starts (offset), with the server's message and status. hasMore says whether searches
 * remain beyond this page.
 */
@Instrumented
data class BuyingGetSavedSearchDataView(
    val searches: List<SearchesItemDataView>? = null,
    val count: Int? = null,
    val limit: Int? = null,
    val offset: Int? = null,
    val message: String? = null,
    val status: String? = null
) : Serializable {

    val hasMore: Boolean
        get() = (offset ?: 0) + (searches?.size ?: 0) < (count ?: 0)

    /**
     * One saved search: its alert settings, the silo it searches (searchBase), its id, how many
     * listings it matched, whether its alerts are on, the name the member gave it (renamed in
     * place) and the search it runs (searchUrl), with its sort type and paging.
     */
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

        /** The silo, the search, the name and the alert frequency under the names the saved-searches screen reads. */
        val silo: String? get() = searchBase

        val predicate: String? get() = searchUrl

        var name: String?
            get() = searchName
            set(value) {
                searchName = value
            }

        var frequency: String?
            get() = notification?.frequency
            set(value) {
                notification?.frequency = value
            }

        /** How often the alert for this search is sent; changed in place when the member edits it. */
        @Instrumented
        data class NotificationDataView(
            var frequency: String? = null
        ) : Serializable
    }
}
