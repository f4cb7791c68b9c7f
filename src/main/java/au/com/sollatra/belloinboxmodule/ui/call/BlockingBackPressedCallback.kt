package au.com.sollatra.belloinboxmodule.ui.call

import androidx.activity.OnBackPressedCallback

/**
 * Enabled from the start, so while registered, back never reaches earlier callbacks or the system.
 */
class BlockingBackPressedCallback : OnBackPressedCallback(true) {

    override fun handleOnBackPressed() {
        // Intentionally empty: back presses are consumed and ignored.
    }
}
