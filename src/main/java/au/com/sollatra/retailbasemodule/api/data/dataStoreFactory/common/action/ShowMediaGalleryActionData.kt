package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.common.action

import au.com.sollatra.basemodule.api.data.commons.Action
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/** Opens the media gallery of a listing at a position. */
@Instrumented
open class ShowMediaGalleryActionData : Action() {
    @SerializedName("listingId")
    var listingId: String? = null

    @SerializedName("position")
    var position: Int? = null
}
