/*
 * Removes a pre-draw listener from its view's tree observer when a Compose disposable effect ends,
 * so the listener stops running.
 */
package com.sollatra.torq_android_shared.utils

import android.view.View
import android.view.ViewTreeObserver
import androidx.compose.runtime.DisposableEffectResult

internal class KeyboardPreDrawDisposable(
    private val view: View,
    private val listener: ViewTreeObserver.OnPreDrawListener
) : DisposableEffectResult {
    override fun dispose() {
        view.viewTreeObserver.removeOnPreDrawListener(listener)
    }
}
