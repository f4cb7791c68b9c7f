package au.com.sollatra.globalsellmodule.data.entity.section

import au.com.sollatra.basemodule.api.data.commons.Section
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * The notifications carousel of a seller's advert, with how many there are.
 */
@Instrumented
open class SellerAdNotificationCarouselSectionData(

        @SerializedName("title")
        val title: String? = null,

        @SerializedName("notifications")
        val notifications: List<au.com.sollatra.globalsellmodule.data.entity.NotificationData>? = null,

        @SerializedName("count")
        val count: Int? = null

) : Section()
