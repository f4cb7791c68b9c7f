/*
 * Section subtype that Gson fills from a seller badges block: an optional title, a list of badge
 * tags and a list of premium badges.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.response.sellerbadges

import au.com.sollatra.basemodule.api.data.commons.Section
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented
import fv.BadgeTag
import fv.PremiumBadge

@Instrumented
class SellerBadgesSectionData : Section() {
    @SerializedName("title")
    val title: String? = null

    /**
     * Read from the JSON key "badges", not from the property name.
     */
    @SerializedName("badges")
    val badgeTagList: List<BadgeTag>? = null

    @SerializedName("premiumBadges")
    val premiumBadgeList: List<PremiumBadge>? = null

}
