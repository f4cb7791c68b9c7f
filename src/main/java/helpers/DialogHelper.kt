package helpers

import android.view.ViewGroup
import androidx.core.view.WindowCompat
import androidx.fragment.app.DialogFragment

/**
 * Set-up of the full-screen sort dialogs (the sort sheets of the listing and of the saved cars).
 */
object DialogHelper {

    /**
     * Lays the dialog's window out over the whole screen and draws it edge to edge, so the screen's
     * own top-inset padding (applyTopInsetPadding) that follows has insets to apply.
     */
    @JvmStatic
    fun setupDialog(fragment: DialogFragment) {
        fragment.dialog?.window?.let { window ->
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            WindowCompat.setDecorFitsSystemWindows(window, false)
        }
    }
}
