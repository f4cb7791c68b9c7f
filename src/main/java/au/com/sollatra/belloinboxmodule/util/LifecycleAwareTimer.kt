package au.com.sollatra.belloinboxmodule.util

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import java.util.Timer
import java.util.TimerTask

/**
 * A lifecycle aware timer that cancels whenever the app is paused
 * and restarts whenever the app is resumed.
 *
 * If the timer has not yet finished, and is supposed to be restarted,
 * then just call the reset function.
 *
 * @param task the task that gets executed whenever the timer finishes.
 */
class LifecycleAwareTimer(private val task: () -> Unit) : DefaultLifecycleObserver {

    private var timer: Timer? = null

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    /**
     * Pausing drops the pending run entirely; the time already elapsed is not kept.
     */
    override fun onPause(owner: LifecycleOwner) {
        cancel()
    }

    /**
     * Every resume starts a full default 10 second interval, even if the last reset call used a
     * different interval.
     */
    override fun onResume(owner: LifecycleOwner) {
        reset()
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
    }

    /**
     * reset the timer that will cancel and then re-instantiate a new timer.
     *
     * @param autoRefreshIntervalSeconds the delay in seconds that the task should get executed after.
     * If the value is null then the DEFAULT_AUTO_REFRESH_INTERVAL_IN_SECONDS value is used.
     */
    fun reset(autoRefreshIntervalSeconds: Int? = null) {
        // The seconds are multiplied by a Long, so the result cannot overflow an Int. For example,
        // 10 becomes 10000 ms.
        reset(((autoRefreshIntervalSeconds ?: DEFAULT_AUTO_REFRESH_INTERVAL_IN_SECONDS) * 1000L))
    }

    /**
     * reset the timer that will cancel and then re-instantiate a new timer.
     *
     * @param millis the delay in milliseconds that the task should get executed after.
     */
    fun reset(millis: Long) {
        // Cancelling first means each instance has at most one live Timer and background thread.
        cancel()
        timer = Timer().apply {
            schedule(
                object : TimerTask() {
                    override fun run() {
                        // This runs on the Timer's background thread, not the main thread, and
                        // only once per reset.
                        task()
                    }
                },
                millis
            )
        }
    }

    fun cancel() {
        // A cancelled Timer cannot be scheduled again, so reset always creates a new one. Calling
        // this with no timer does nothing.
        timer?.cancel()
        timer = null
    }

    companion object {
        private const val DEFAULT_AUTO_REFRESH_INTERVAL_IN_SECONDS = 10
    }
}
