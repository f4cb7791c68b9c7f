package au.com.sollatra.ugvmodule.util

import android.app.Dialog
import android.view.ViewGroup
import android.view.WindowManager

/**
 * Makes a dialog cover the whole screen: its window fills the display and hides the status bar.
 */
object FullScreenDialogUtil {

    fun configure(dialog: Dialog) {
        dialog.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
    }
}
