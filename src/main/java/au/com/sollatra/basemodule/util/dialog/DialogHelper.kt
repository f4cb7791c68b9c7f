/*
 * Shows a confirm dialog whose title, message and positive label travel in the fragment's
 * arguments. Pressing the positive button calls show; any other close, such as cancel, back or a
 * tap outside, calls dismiss instead, because onDismiss checks the confirmed flag.
 */
package au.com.sollatra.basemodule.util.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * A question with one confirming button (a photo's removal): the button calls the callbacks' show, closing the
 * dialog otherwise (back, a tap outside or cancel) calls their dismiss.
 */
object DialogHelper {
    private const val TAG = "DialogHelper"

    @JvmStatic
    fun showDialog(title: String?, message: String?, positiveButton: String?, callbacks: DialogCallbacks?, fragmentManager: FragmentManager) {
        val dialog = ConfirmDialogFragment()
        // Arguments survive the system recreating the fragment; the callbacks field does not, so a
        // recreated dialog reports to no one.
        dialog.arguments = Bundle().apply {
            putString("title", title)
            putString("message", message)
            putString("positive", positiveButton)
        }
        dialog.callbacks = callbacks
        dialog.show(fragmentManager, TAG)
    }

    class ConfirmDialogFragment : DialogFragment() {
        var callbacks: DialogCallbacks? = null
        private var confirmed = false

        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            val args = requireArguments()
            return AlertDialog.Builder(requireContext())
                .setTitle(args.getString("title"))
                .setMessage(args.getString("message"))
                .setPositiveButton(args.getString("positive")) { _, _ ->
                    confirmed = true
                    callbacks?.show()
                }
                .setNegativeButton(android.R.string.cancel, null)
                .create()
        }

        /**
         * The button handler has already set confirmed by the time the dialog closes after a
         * click, so a confirmed dialog does not also report dismiss.
         */
        override fun onDismiss(dialog: android.content.DialogInterface) {
            super.onDismiss(dialog)
            if (!confirmed) callbacks?.dismiss()
        }
    }
}
