package au.com.sollatra.basemodule.viewdata.projectretail.action.showlisting

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Opens the search results of a silo for a predicate (the search query), sorted by sortBy.
 * shouldSavePredicate keeps the predicate as the user's current search.
 */
@Instrumented
open class ShowListingActionVD(
    actionType: String? = "showListing",
    target: String? = null,
    trackingViewData: TrackingViewData? = null,
    clickTrackingUrls: List<String>? = null,
    url: String? = null,
    val key: String? = null,
    val silo: String? = null,
    val title: String? = null,
    var predicate: String? = null,
    val sort: String? = null,
    val sortBy: String? = null,
    val shouldSavePredicate: Boolean? = null,
    val groupValue: String? = null,
    val pageType: String? = null,
    val shouldBypassMainScreen: Boolean? = null
) : ActionViewData(actionType, target, trackingViewData, clickTrackingUrls, url) {

    /** The query of the search, as the deep links carry it (the predicate). */
    var query: String?
        get() = predicate
        set(value) {
            predicate = value
        }

    /** The search the listing routes open: the action's url, else its predicate (the refine screen's own action has no url). */
    val queryUrl: String? get() = url ?: predicate

    /** The show-group (editorial selection) the listing opens with pre-selected: the group value. */
    fun getEditorialSelection(): String? = groupValue
}
