package viewhelpers

import android.view.View

/** Turns a control on or off; its drawable's state list shows which. */
fun setEnabledState(view: View, enabled: Boolean) {
    view.isEnabled = enabled
}
