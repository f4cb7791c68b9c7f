/*
 * Adds Context helpers that check the lock screen, open this app's system settings pages and show
 * a rounded Material confirmation dialog. The dialog helper builds buttons from an InfoDialog,
 * wiring each to its callback, and returns the shown dialog so the caller can dismiss it.
 */
package au.com.sollatra.belloinboxmodule.util

import android.app.KeyguardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import au.com.sollatra.basemodule.util.orFalse
import au.com.sollatra.belloinboxmodule.R
import au.com.sollatra.belloinboxmodule.model.InfoDialog
import au.com.sollatra.core.ui.utils.StringSource
import com.google.android.material.dialog.MaterialAlertDialogBuilder

object ContextUtils {

    /**
     * Checks if the keyguard is locked.
     *
     * @return true if the screen is locked or false otherwise.
     */
    fun Context.isDeviceLocked(): Boolean =
        (applicationContext.getSystemService(Context.KEYGUARD_SERVICE) as? KeyguardManager)
            ?.isKeyguardLocked.orFalse()

    /**
     * Creates an intent and opens details of this package
     */
    fun Context.openAppSettings() {
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            // The package: scheme URI tells the settings screen which app to show.
            data = Uri.parse("package:${packageName}")
        }.also { startActivity(it) }
    }

    /**
     * Creates an intent and opens the full screen intent settings of this package
     */
    fun Context.openFullScreenIntentSettings() {
        Intent(Settings.ACTION_MANAGE_APP_USE_FULL_SCREEN_INTENT).apply {
            data = Uri.parse("package:${packageName}")
        }.also { startActivity(it) }
    }

    /**
     * Cancelling via back or outside touch, when allowed, calls neither callback.
     */
    fun Context.showInfoDialog(
        dialog: InfoDialog,
        onDenied: ((InfoDialog) -> Unit)? = null,
        onAccept: ((InfoDialog) -> Unit)
    ): DialogInterface {
        val builder = MaterialAlertDialogBuilder(this, R.style.MaterialAlertDialog_Rounded)
        dialog.title?.let { builder.setTitle(it.getValue(this)) }
        builder.setMessage(dialog.message.getValue(this))
        // Accept runs its callback before dismissing; the cancel button dismisses first, then
        // calls onDenied if given.
        builder.setPositiveButton(
            dialog.acceptButtonLabel.getValue(this)
        ) { _dialog, _ -> onAccept(dialog); _dialog.dismiss() }
        // The negative button exists only when a cancel label is set.
        dialog.cancelButtonLabel?.let {
            builder.setNegativeButton(
                it.getValue(this)
            ) { _dialog, _ -> _dialog.dismiss(); onDenied?.invoke(dialog) }
        }
        builder.setCancelable(dialog.cancelable)
        val alertDialog = builder.create()
        alertDialog.show()
        // Buttons are looked up after show, when the dialog has created them; all-caps is turned
        // off so labels appear as written.
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).isAllCaps = false
        alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).isAllCaps = false
        return alertDialog
    }
}
