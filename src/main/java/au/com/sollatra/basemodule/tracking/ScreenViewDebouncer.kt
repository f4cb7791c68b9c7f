/*
 * Drops repeat views of the same screen within 300 ms, and the shared state is guarded by
 * synchronization.
 */
package au.com.sollatra.basemodule.tracking

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
object ScreenViewDebouncer {
    private const val DEBOUNCE_WINDOW_MILLIS = 300L
    private var lastScreenName: String? = null
    private var lastScreenTimeMillis: Long = 0L

    private var clock: () -> Long = { System.currentTimeMillis() }

    @Synchronized
    fun shouldTrackScreen(screenName: String): Boolean {
        val now = clock()

        // E.g. with Home tracked at 1000, Home at 1200 (200 ms) is dropped and the time stays
        // 1000, while Home at 1300 is tracked. A different name is always tracked.
        val isBouncing =
            screenName == lastScreenName &&
                    now - lastScreenTimeMillis < DEBOUNCE_WINDOW_MILLIS

        if (isBouncing) return false

        lastScreenName = screenName
        lastScreenTimeMillis = now
        return true
    }
}
