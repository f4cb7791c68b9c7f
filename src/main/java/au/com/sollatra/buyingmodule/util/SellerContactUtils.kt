package au.com.sollatra.buyingmodule.util

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * Opens the phone's dialer with the seller's number filled in; the member places the call. Nothing
 * happens without an activity, without a number, or on a device with no dialer.
 */
fun callPhoneNumber(activity: Activity?, phoneNumber: String?) {
    if (activity == null || phoneNumber.isNullOrBlank()) return
    val intent = Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phoneNumber.trim(), null))
    try {
        activity.startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        // No dialer on this device (a tablet without telephony): the number stays on screen.
    }
}

/**
 * Shows the dialog over the screen of the given fragment manager, tagged with its class name.
 * Once the manager has saved its state a show would throw, so the dialog is then not shown.
 */
fun showDialogFragment(fragmentManager: FragmentManager, dialog: DialogFragment) {
    if (fragmentManager.isStateSaved) return
    dialog.show(fragmentManager, dialog.javaClass.simpleName)
}
