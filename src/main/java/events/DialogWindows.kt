package events

import androidx.core.view.WindowCompat
import androidx.fragment.app.DialogFragment

/**
 * Draws the dialog's window edge to edge, so the screen's own top- and bottom-inset padding
 * (applyTopInsetPadding) has insets to apply. Called from a full-screen dialog's onViewCreated.
 */
fun register(fragment: DialogFragment) {
    fragment.dialog?.window?.let { WindowCompat.setDecorFitsSystemWindows(it, false) }
}
