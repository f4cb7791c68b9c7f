/*
 * Creates a back-press callback that runs the given lambda, then registers it, tied to the owner's
 * lifecycle when one is given.
 */
@file:JvmName("c0_2")

package androidx.activity

import androidx.lifecycle.LifecycleOwner

fun OnBackPressedDispatcher.a(
    owner: LifecycleOwner? = null,
    enabled: Boolean = true,
    onBackPressed: OnBackPressedCallback.() -> Unit
): OnBackPressedCallback = object : OnBackPressedCallback(enabled) {
    override fun handleOnBackPressed() = this.onBackPressed()
}.also {
    if (owner != null) addCallback(owner, it) else addCallback(it)
}
