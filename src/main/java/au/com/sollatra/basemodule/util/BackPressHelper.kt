/*
 * Registers an always-enabled back handler bound to this activity's lifecycle, which runs callback
 * in place of the default back action.
 */
package au.com.sollatra.basemodule.util

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity

fun AppCompatActivity.addBackPressCallback(callback: () -> Unit) {
    onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() = callback()
    })
}
