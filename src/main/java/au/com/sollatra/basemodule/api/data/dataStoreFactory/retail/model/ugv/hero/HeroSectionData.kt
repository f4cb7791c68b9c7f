/*
 * Models a hero section that Gson fills from JSON with a primary action, nested child sections,
 * buttons, media info, a full-screen media ad and a sale status badge. Private setters mean
 * outside code can only read these properties, while Gson writes the fields reflectively.
 */
package au.com.sollatra.basemodule.api.data.dataStoreFactory.retail.model.ugv.hero

import au.com.sollatra.basemodule.api.data.commons.BaseActionData
import au.com.sollatra.basemodule.api.data.commons.ButtonData
import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.basemodule.api.data.dataStoreFactory.detail.model.response.header.BadgesData

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

import media.FullScreenMediaAd
import media.GlobalMembershipServices

@Instrumented
open class HeroSectionData : Section() {
    @SerializedName("action")
    var action: BaseActionData? = null
        private set

    /**
     * Children are declared as the Section base type, and the list stays null when the key is
     * absent.
     */
    @SerializedName("items")
    var items: List<Section>? = null
        private set

    @SerializedName("buttons")
    var buttons: List<ButtonData>? = null
        private set

    @SerializedName("mediaInfo")
    var mediaInfo: GlobalMembershipServices? = null
        private set

    @SerializedName("fullScreenMediaAd")
    var fullScreenMediaAd: FullScreenMediaAd? = null
        private set

    @SerializedName("saleStatusBadge")
    var saleStatusBadge: BadgesData? = null
        private set
}
