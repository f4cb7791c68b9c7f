package app.client.features.buying.data.store

import au.com.sollatra.basemodule.tracking.Tracker
import au.com.sollatra.basemodule.tracking.model.TrackingViewData

/**
 * The buying module's config, set at the app start (BuyingGlobals.setListingSource) and read
 * through ConfigProvider.getAnalyticsTracker: the art of the listing images, the brand and the web
 * base URL, the member's tracking id, and the screen views of the buying screens.
 */
class AnalyticsTracker(
    val placeholderRes: Int,
    val retailLogo: Int?,
    val brand: String?,
    val baseUrl: String?,
    val id: String?,
    private val tracker: Tracker = Tracker()
) {
    /** Tracks a screen view of the given screen (the editorial flag names the caller's silo). */
    fun trackView(screenName: String, @Suppress("UNUSED_PARAMETER") isEditorial: Boolean) {
        tracker.trackView(TrackingViewData(screenName = screenName))
    }
}
