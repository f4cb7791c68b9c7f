/*
 * Removes the stored observer from its LiveData when Compose disposes the effect, so the old
 * observer no longer writes to the state.
 */
package livedata

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**
 * Result of the [subscribeLiveData], disposing when needed.
 */
class LiveDataObserverDisposable<T>(
    private val data: LiveData<T>,
    private val observer: Observer<T>
) : DisposableEffectResult {

    override fun dispose() = data.removeObserver(observer)
}
