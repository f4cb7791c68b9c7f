/*
 * Adapts a plain Kotlin function to a lifecycle Observer, forwarding each emitted value to it and
 * basing equality and hashing on the wrapped function.
 */
package au.com.sollatra.buyingmodule.ui.stock.listing

import androidx.lifecycle.Observer
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.jvm.internal.FunctionAdapter

@Instrumented
internal class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun onChanged(t: T) = function(t)
    override fun getFunctionDelegate(): Function<*> = function
    /**
     * Two wrappers around the same function compare equal, so a fresh wrapper can match one
     * already registered, for example when removing an observer.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }

    /**
     * Hashes the same delegate that equals compares, keeping equal observers in the same hash
     * bucket.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
