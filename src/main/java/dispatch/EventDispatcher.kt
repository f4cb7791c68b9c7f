package dispatch

import au.com.sollatra.basemodule.events.EventChannel

// Only EditorialDetailFragment dispatches through it.
/**
 * The app-wide channel of the screens' lifecycle events: a dispatched event reaches every
 * subscriber of the channel.
 */
object EventDispatcher : EventChannel<Any>() {
    fun dispatch(event: Any) = publisher().post(event)
}
