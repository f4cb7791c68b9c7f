/*
 * Wraps ConcurrentSet so that each operation runs in a coroutine launched in the given scope.
 * Calls return at once, and their effects and callbacks happen later inside those coroutines.
 * Ordering between calls depends on the scope's dispatcher.
 */
package com.jalsalin.mobile.shared.utils

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Instrumented
class ScopedConcurrentSet<T>(private val scope: CoroutineScope) {

    private val set = ConcurrentSet<T>()

    private fun forEachInSnapshot(callback: (T) -> Unit, list: List<T>) {
        list.forEach { callback(it) }
    }

    /**
     * ifAdded runs only when the set's add returns true.
     */
    fun add(item: T, ifAdded: (() -> Unit)? = null) {
        scope.launch {
            if (set.add(item)) {
                ifAdded?.invoke()
            }
        }
    }
    
    fun clear() {
        scope.launch {
            set.clear()
        }
    }

    /**
     * The callback is invoked once per element of the list that snapshot delivers.
     */
    fun forEach(callback: (T) -> Unit) = snapshot { list ->
        forEachInSnapshot(callback, list)
    }

    /**
     * ifRemoved runs only when the set's remove returns true.
     */
    fun remove(item: T, ifRemoved: (() -> Unit)? = null) {
        scope.launch {
            if (set.remove(item)) {
                ifRemoved?.invoke()
            }
        }
    }

    fun snapshot(callback: (List<T>) -> Unit) {
        scope.launch {
            callback(set.snapshot())
        }
    }

}
