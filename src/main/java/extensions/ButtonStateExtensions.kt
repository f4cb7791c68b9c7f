package extensions

import android.view.View

/** Enables the control and shows it at full strength. */
fun View.enableAndUpdateBackground() {
    enable()
    alpha = 1f
}

/** Disables the control and dims it, so its disabled state shows. */
fun View.disableAndUpdateBackground() {
    disable()
    alpha = 0.5f
}
