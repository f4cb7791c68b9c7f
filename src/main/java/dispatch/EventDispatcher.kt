package dispatch

import au.com.sollatra.basemodule.events.EventChannel

// Written by buying2 for EditorialDetailFragment (owner: misc; the lead's rule for new classes absent everywhere): only it dispatches.
/**
 * The app-wide channel of the screens' lifecycle events: a dispatched event reaches every
 * subscriber of the channel.
 */
object EventDispatcher : EventChannel<Any>() {
    fun dispatch(event: Any) = publisher().post(event)
}
