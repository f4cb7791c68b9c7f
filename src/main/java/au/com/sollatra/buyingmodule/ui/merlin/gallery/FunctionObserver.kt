/*
 * Turns a one-argument function into a LiveData Observer that calls it with every new value.
 */
package au.com.sollatra.buyingmodule.ui.merlin.gallery

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

private class FunctionObserver(private val function: Function1<Any?, kotlin.Unit>): Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function
    override fun onChanged(value: Any?) { function.invoke(value) }
    /**
     * Equality and hashing follow the wrapped function, so two adapters around the same function
     * count as one observer.
     */
    override fun equals(other: Any?) = other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
