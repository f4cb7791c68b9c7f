/*
 * Passes each Event's content to the callback once, skipping events already handled and null
 * content.
 */
package app.events2

import androidx.lifecycle.Observer

class EventObserver2<T>(private val onEventUnhandledContent: (T) -> Unit) : Observer<Event<out T?>> {

    override fun onChanged(routerEvent: Event<out T?>) {
        routerEvent.getContentIfNotHandled()?.let { dataEvent -> onEventUnhandledContent(dataEvent) }
    }
}
