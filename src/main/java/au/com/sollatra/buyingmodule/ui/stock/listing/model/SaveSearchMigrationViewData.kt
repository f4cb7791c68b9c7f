package au.com.sollatra.buyingmodule.ui.stock.listing.model

import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import java.io.Serializable

/** The member's saved searches as the saved-search list shows them, and what the list tracks. */
data class SaveSearchMigrationViewData(
    val items: List<ItemSaveSearchViewData>? = null,
    val trackingViewData: TrackingViewData? = null
) : Serializable
