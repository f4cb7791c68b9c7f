/*
 * Wraps a value so that only the first reader receives it, and observers called again skip an
 * event that was already handled.
 */
package app.events

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
open class ConsumableEvent<out T>(private val content: T) {

    private var handled = false

    fun getContentIfNotHandled(): T? {
        return if (handled) {
            null
        } else {
            handled = true
            content
        }
    }

}
