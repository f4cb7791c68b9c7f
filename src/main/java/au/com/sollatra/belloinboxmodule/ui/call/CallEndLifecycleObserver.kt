/*
 * Re-runs the activity's call-end observation whenever the activity is at least CREATED. The
 * observe call suspends until the activity is destroyed.
 */
package au.com.sollatra.belloinboxmodule.ui.call

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class CallEndLifecycleObserver(private val activity: CallActivity) {

    suspend fun observe() {
        activity.repeatOnLifecycle(Lifecycle.State.CREATED) { activity.observeCallEnd(this) }
    }
}
