/*
 * Compose effect result that detaches a lifecycle observer from its owner once the effect leaves
 * composition.
 */
package com.sollatra.torq_android_shared.widget.mediaupload

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class LifecycleObserverDisposable(
    private val owner: LifecycleOwner,
    private val observer: LifecycleEventObserver
) : DisposableEffectResult {
    override fun dispose() {
        owner.lifecycle.removeObserver(observer)
    }
}
