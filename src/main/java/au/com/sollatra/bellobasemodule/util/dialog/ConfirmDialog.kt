package au.com.sollatra.bellobasemodule.util.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * Asks the user to confirm: the title, the message, an accept button with acceptText (OK when none
 * is given) and a cancel button with cancelText (Cancel when none is given). The listener hears
 * which one was pressed.
 */
fun showConfirmDialog(
    title: String,
    message: String,
    acceptText: String? = null,
    listener: BottomSheetDialogManagerListener,
    fragmentManager: FragmentManager,
    cancelText: String? = null
) {
    ConfirmDialogFragment().apply {
        arguments = Bundle().apply {
            putString(ConfirmDialogFragment.TITLE, title)
            putString(ConfirmDialogFragment.MESSAGE, message)
            putString(ConfirmDialogFragment.ACCEPT, acceptText)
            putString(ConfirmDialogFragment.CANCEL, cancelText)
        }
        this.listener = listener
    }.show(fragmentManager, ConfirmDialogFragment.TAG)
}

class ConfirmDialogFragment : DialogFragment() {

    // Not kept across a re-creation: a restored dialog without its listener closes itself.
    var listener: BottomSheetDialogManagerListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        if (listener == null) dismissAllowingStateLoss()
        val args = requireArguments()
        return MaterialAlertDialogBuilder(requireContext())
            .setTitle(args.getString(TITLE))
            .setMessage(args.getString(MESSAGE))
            .setPositiveButton(args.getString(ACCEPT) ?: getString(android.R.string.ok)) { _, _ -> listener?.onAcceptOption() }
            .setNegativeButton(args.getString(CANCEL) ?: getString(android.R.string.cancel)) { _, _ -> listener?.onCancelOption() }
            .create()
    }

    companion object {
        const val TAG = "ConfirmDialogFragment"
        internal const val TITLE = "title"
        internal const val MESSAGE = "message"
        internal const val ACCEPT = "accept"
        internal const val CANCEL = "cancel"
    }
}
