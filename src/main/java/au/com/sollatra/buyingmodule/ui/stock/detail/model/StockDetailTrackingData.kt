package au.com.sollatra.buyingmodule.ui.stock.detail.model

import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import java.io.Serializable

/**
 * The trackings the detail screen sends beside the page's own: on a save, and as the call-back
 * sheet's sub-page. The detail answer of this version carries neither, so they stay null until set.
 */
class StockDetailTrackingData(
    val saveTracking: TrackingViewData? = null,
    val enquiryTracking: TrackingViewData? = null
) : Serializable
