/*
 * Adapts a plain (T) -> Unit function into a lifecycle Observer, passing each onChanged value
 * straight to that function.
 */
package au.com.sollatra.buyingmodule.ui.merlin.listing

import androidx.lifecycle.Observer
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.jvm.internal.FunctionAdapter

@Instrumented
internal class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T>,
    FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function
    override fun onChanged(t: T) = function(t)

    // Observers wrapping the same function are equal.
    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) {
            // Any Observer that is also a FunctionAdapter can match, not only this class, so
            // equality depends solely on both wrapping the same function.
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }

    /**
     * Hashes the delegate so that observers equal by function also share a hash code.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
