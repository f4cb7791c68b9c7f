package com.sollatra.torq_android_shared.utils

import android.view.View
import android.view.ViewTreeObserver
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.platform.LocalView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Observes the soft keyboard visibility state.
 *
 * Registers a pre-draw listener on the current Android view and checks the
 * root window insets whenever the view tree is about to be drawn. The listener
 * is removed when the effect is disposed.
 *
 * @return a Compose state where `true` means the keyboard is open and
 * `false` means it is closed.
 */
@Composable
fun keyboardAsState(): State<Boolean> {
    val view = LocalView.current
    // Stays false until the first pre-draw check runs.
    val keyboardOpen = remember { mutableStateOf(false) }


    // The listener is registered again whenever this composition local changes
    val effectKey = LocalWindowInfo.current
    DisposableEffect(effectKey) {
        registerKeyboardListener(view, keyboardOpen)
    }

    // Reading the state here makes this composable recompose whenever the listener writes a new
    // value.
    return rememberUpdatedState(isKeyboardOpen(keyboardOpen))
}

private fun isKeyboardOpen(keyboardOpen: MutableState<Boolean>) = keyboardOpen.value

private fun setKeyboardOpen(keyboardOpen: MutableState<Boolean>, value: Boolean) {
    keyboardOpen.value = value
}

private fun DisposableEffectScope.registerKeyboardListener(
    view: View,
    keyboardOpen: MutableState<Boolean>
): DisposableEffectResult {
    // The listener always returns true, so it never cancels a draw pass.
    val listener = ViewTreeObserver.OnPreDrawListener { checkKeyboardVisible(view, keyboardOpen) }
    view.viewTreeObserver.addOnPreDrawListener(listener)
    // Compose disposes this on key change or when leaving composition, so only one listener stays
    // registered.
    return KeyboardPreDrawDisposable(view, listener)
}

private fun checkKeyboardVisible(view: View, keyboardOpen: MutableState<Boolean>): Boolean {
    val windowInsets = ViewCompat.getRootWindowInsets(view)
    // Null root insets, such as when the view is detached, count as the keyboard being closed.
    val isKeyboardOpen = windowInsets?.isVisible(WindowInsetsCompat.Type.ime()) ?: false

    // This runs on every pre-draw. Writing an unchanged value does not trigger recomposition,
    // because mutableStateOf compares values structurally.
    setKeyboardOpen(keyboardOpen, isKeyboardOpen)
    return true
}
