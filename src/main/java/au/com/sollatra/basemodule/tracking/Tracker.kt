package au.com.sollatra.basemodule.tracking

import android.util.Log
import au.com.sollatra.basemodule.analytics.AnalyticsHub
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Sends tracking view data to every tracker registered with the AnalyticsHub (the analytics SDKs
 * that TrackersFactory registers at start), and requests click-tracking URLs. URL requests run in
 * the given scope (a view model's scope, so they stop with it), else in a scope of the tracker's
 * own.
 */
@Instrumented
open class Tracker @JvmOverloads constructor(
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO),
    private val hub: AnalyticsHub = AnalyticsHub.instance
) : BaseTracker {

    /** A null view data tracks nothing; a tracker that throws does not stop the others. */
    override fun track(trackingViewData: TrackingViewData?) {
        if (trackingViewData == null) return
        val withPage = withPageCategory(trackingViewData)
        hub.registeredTrackers().forEach { tracker ->
            try {
                tracker.track(withPage)
            } catch (e: Exception) {
                Log.e(TAG, "Tracker ${tracker.javaClass.name} failed", e)
            }
        }
    }

    override fun trackEvent(trackingViewData: TrackingViewData?) = track(trackingViewData)

    override fun trackScreen(trackingViewData: TrackingViewData?) = trackView(trackingViewData)

    fun trackViewData(trackingViewData: TrackingViewData?) = track(trackingViewData)

    /** A section's booking (enquire) button was tapped: its tracking goes out as an event. */
    fun onClientBookingButtonClicked(trackingViewData: TrackingViewData?) = trackEvent(trackingViewData)

    @Volatile
    private var category: String? = null

    @Volatile
    private var subCategory: String? = null

    /** The page's category, added to the GA data of what this tracker sends next (when it has none). */
    fun setCategory(category: String?) {
        this.category = category
    }

    /** The page's sub-category, sent next as the GA5 custom parameter "subCategory". */
    fun setSubCategory(subCategory: String?) {
        this.subCategory = subCategory
    }

    /** Where the screen was opened from (an enquiry form's tracking source): sent next as the sub-category. */
    fun trackSource(source: String?) = setSubCategory(source)

    private fun withPageCategory(data: TrackingViewData): TrackingViewData {
        val category = category
        val subCategory = subCategory
        if (category == null && subCategory == null) return data
        return data.copy(
            ga = data.ga?.let { if (it.category == null) it.copy(category = category) else it },
            ga5 = data.ga5?.let { ga5 ->
                ga5.copy(
                    category = ga5.category ?: category,
                    customParams = subCategory?.let { (ga5.customParams.orEmpty()) + ("subCategory" to it) }
                        ?: ga5.customParams
                )
            }
        )
    }

    /** The page view last tracked through this tracker; null before the first one. */
    @Volatile
    private var currentView: TrackingViewData? = null

    /** Tracks a screen view; it becomes this tracker's current page view data. */
    fun trackView(trackingViewData: TrackingViewData?) {
        if (trackingViewData != null) currentView = trackingViewData
        track(trackingViewData)
    }

    /** Makes [trackingViewData] the current page view data without sending it. */
    fun updateTrackingData(trackingViewData: TrackingViewData?) {
        currentView = trackingViewData
    }

    /** Tracks a user action (a tap, a submit). */
    fun trackAction(trackingViewData: TrackingViewData?) = track(trackingViewData)

    /** The page view data last tracked (trackView/trackScreen), to track the page again on return. */
    fun currentViewData(): TrackingViewData? = currentView

    /** Sends the view data to the analytics trackers, as trackEvent does. */
    fun trackAnalytics(trackingViewData: TrackingViewData?) = track(trackingViewData)

    /** An event a screen keeps to track later (a search submit); null when none is kept. */
    private var pendingEvent: TrackingViewData? = null

    fun setPendingEvent(trackingViewData: TrackingViewData?) {
        pendingEvent = trackingViewData
    }

    fun getPendingEvent(): TrackingViewData? = pendingEvent

    /**
     * Requests each URL once; a URL that fails is logged and the others are still requested.
     */
    override fun trackClickUrls(source: String?, clickTrackingUrls: List<String>?) {
        val urls = clickTrackingUrls?.filter { it.isNotBlank() }.orEmpty()
        if (urls.isEmpty()) return
        scope.launch(Dispatchers.IO) {
            urls.forEach { url ->
                try {
                    httpClient.newCall(Request.Builder().url(url).build()).execute().close()
                } catch (e: Exception) {
                    Log.w(TAG, "Click tracking failed for $source: $url", e)
                }
            }
        }
    }

    companion object {
        private const val TAG = "Tracker"
        private val httpClient: OkHttpClient by lazy { OkHttpClient() }
        private val shared: Tracker by lazy { Tracker() }

        /** Requests the click-tracking URLs of an action that runs (its tracking view data apart). */
        @JvmStatic
        fun track(action: ActionViewData?) {
            action ?: return
            shared.trackClickUrls(action.actionType, action.clickTrackingUrls)
        }

        /** Puts an action's bundle values into a tracker's params (a value in the bundle replaces the param's). */
        @JvmStatic
        fun addBundleData(params: MutableMap<String, Any?>, bundle: Map<String, Any>) {
            params.putAll(bundle)
        }
    }
}
