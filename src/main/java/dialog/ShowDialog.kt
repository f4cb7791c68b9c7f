package dialog

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/** Shows [dialog] in [fragmentManager], tagged with its class name. */
fun showDialog(dialog: DialogFragment, fragmentManager: FragmentManager) {
    dialog.show(fragmentManager, dialog.javaClass.simpleName)
}
