package au.com.sollatra.buyingmodule.ui.stock.selectStock.criteria

import au.com.sollatra.basemodule.analytics.events.AnalyticsEvent
import au.com.sollatra.buyingmodule.ui.stock.refine.model.RefinementResultItemDataView as RefinementItem
import java.io.Serializable
import java.util.Locale

class SearchCriteria (
    val make: String? = null,
    val keyword: String? = null,
    val locations: MutableList<String>? = null,
    val sortOption: AnalyticsEvent? = null,
    val location: String? = null,
    val includeNew: Boolean? = null,
    val nearbyOnly: Boolean? = null,
    // Accepted but not stored.
    flag: Boolean? = null) : Serializable{

    var refinements: MutableList<RefinementItem>? = null

    /** The criterion's analytics event (its title row's, on the select list). */
    var analyticsEvent: AnalyticsEvent? = null

    fun getNormalizedKeyword(): String{
        // A null keyword becomes an empty string; otherwise it is lowercased with the device's
        // default locale before being trimmed.
        return (keyword?.lowercase(Locale.getDefault())?: "").trim()

    }
}
