package au.com.sollatra.basemodule.events

import java.util.concurrent.CopyOnWriteArrayList

/**
 * One channel of the EventBus: what is posted through its publisher reaches every subscriber
 * subscribed at the time, in the order they subscribed.
 */
open class EventChannel<E : Any> {
    private val subscribers = CopyOnWriteArrayList<(E) -> Unit>()

    private val publisher = Publisher()

    fun publisher(): Publisher = publisher

    /** Returns a Subscription whose cancel stops the deliveries. */
    fun subscribe(subscriber: (E) -> Unit): Subscription {
        subscribers.add(subscriber)
        return Subscription { subscribers.remove(subscriber) }
    }

    inner class Publisher {
        fun post(event: E) {
            subscribers.forEach { it(event) }
        }
    }

    fun interface Subscription {
        fun cancel()
    }
}
