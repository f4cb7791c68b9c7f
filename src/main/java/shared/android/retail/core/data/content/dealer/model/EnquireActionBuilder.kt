package shared.android.retail.core.data.content.dealer.model

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import java.net.URLEncoder

/**
 * The enquiry action of a dealer cell for a car from a private garage: the cell's own action, its url carrying the
 * car's make, model and location and whether the car is already in the member's garage as query parameters.
 */
class EnquireActionBuilder(
    private val make: String?,
    private val model: String?,
    private val location: String?,
    private val isInLocalDb: Boolean?
) {

    /** A new action of the same type and tracking as [action], its url with the car's details; null without an action. */
    fun toActionViewData(action: ActionViewData?): ActionViewData? = action?.let {
        val query = listOfNotNull(
            make?.let { value -> "make=" + URLEncoder.encode(value, "UTF-8") },
            model?.let { value -> "model=" + URLEncoder.encode(value, "UTF-8") },
            location?.let { value -> "location=" + URLEncoder.encode(value, "UTF-8") },
            isInLocalDb?.let { value -> "isInLocalDb=$value" }
        ).joinToString("&")
        val url = it.url?.let { base ->
            if (query.isEmpty()) base else base + (if (base.contains("?")) "&" else "?") + query
        }
        ActionViewData(it.actionType, it.target, it.trackingViewData, it.clickTrackingUrls, url, it.imageUrl)
    }
}
