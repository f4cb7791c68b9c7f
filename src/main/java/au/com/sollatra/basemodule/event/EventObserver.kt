package au.com.sollatra.basemodule.event

import androidx.lifecycle.Observer

/**
 * Observes LiveData of Events and hands each content to the callback once.
 */
class EventObserver<T>(private val onEventUnhandledContent: (T) -> Unit) : Observer<Event<T>> {
    override fun onChanged(value: Event<T>) {
        value.getContentIfNotHandled()?.let(onEventUnhandledContent)
    }
}
