/*
 * Runs the activity's event observation only while the activity is at least STARTED. It is
 * cancelled on stop and started again on each start.
 */
package au.com.sollatra.belloinboxmodule.ui.call

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class CallEventLifecycleObserver(private val activity: CallActivity) {

    suspend fun observe() {
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) { activity.observeEvents(this) }
    }
}
