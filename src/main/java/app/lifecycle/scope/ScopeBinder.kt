/*
 * Declares a contract to bind a CoroutineScope and to clear.
 */
package app.lifecycle.scope

import kotlinx.coroutines.CoroutineScope

interface ScopeBinder {
    fun bind(scope: CoroutineScope)
    fun clear()
}
