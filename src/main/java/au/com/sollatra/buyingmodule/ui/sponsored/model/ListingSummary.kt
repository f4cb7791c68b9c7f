/*
 * Holds one summary card's fields as a mutable holder with no logic: every property is a nullable
 * var starting at null, so a mapper sets only what the response carries and each reader must
 * handle null on its own.
 */
package au.com.sollatra.buyingmodule.ui.sponsored.model

import au.com.sollatra.basemodule.api.data.commons.tracking.TrackingData
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import com.sollatra.torq_android_shared.widget.button.TQButtonViewData

/** A summary card shown beside the listing results (a sponsored or promoted entry), as StockListingMapper fills it. */
class ListingSummary {
    var id: String? = null
    var title: String? = null
    var subtitle: String? = null
    var badge: String? = null
    var label: String? = null
    var description: String? = null
    var button: TQButtonViewData? = null
    var action: ActionViewData? = null
    var rank: Int? = null
    var footer: String? = null
    var icon: String? = null
    /**
     * seen and promoted are Boolean?, so null (never set) stays distinct from false.
     */
    var seen: Boolean? = null
    var features: List<String>? = null
    var promoted: Boolean? = null
    var tags: List<String>? = null
    var tracking: TrackingData? = null
    var badgeText: String? = null
    var price: String? = null
    var location: String? = null
    var extra: Map<String, String>? = null
    var imageUrl: String? = null
    var url: String? = null
    var sortValue: String? = null
}
