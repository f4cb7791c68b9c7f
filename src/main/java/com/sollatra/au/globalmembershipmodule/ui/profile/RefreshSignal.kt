/*
 * Lets one screen ask others to refresh by posting Unit to a shared LiveData that ServiceLocator
 * supplies.
 */
package com.sollatra.au.globalmembershipmodule.ui.profile

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.newrelic.agent.android.instrumentation.Instrumented
import di.ServiceLocator

@Instrumented
interface RefreshSignal {
    val signal: MutableLiveData<Unit>

    companion object RefreshSignalHelper {
        private fun getInstance(): RefreshSignal = ServiceLocator.get(RefreshSignal::class.java)

        fun trigger() {
            // postValue hands the value to the main thread, and several posts made before it runs
            // reach observers once.
            getInstance().signal.postValue(Unit)
        }

        fun observe(
            viewLifeCycleOwner: LifecycleOwner,
            callback: () -> Unit,
        ) {
            getInstance().signal.observe(viewLifeCycleOwner) { callback() }
        }
    }
}
