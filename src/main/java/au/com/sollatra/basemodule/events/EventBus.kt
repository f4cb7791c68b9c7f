package au.com.sollatra.basemodule.events

import java.util.concurrent.ConcurrentHashMap

/**
 * App-wide event channels, one per channel class: every get with the same class returns the same
 * channel, created on first use.
 */
object EventBus {
    private val channels = ConcurrentHashMap<Class<*>, EventChannel<*>>()

    @JvmStatic
    fun <C : EventChannel<*>> get(channel: Class<C>): C =
        channel.cast(channels.getOrPut(channel) { channel.getDeclaredConstructor().newInstance() })
}
