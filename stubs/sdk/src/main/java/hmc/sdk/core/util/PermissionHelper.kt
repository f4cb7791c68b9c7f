// Stand-in for the help-me-choose SDK's hmc.sdk.core.util.PermissionHelper (the SDK is served by no registry):
// tells a screen which step of a runtime permission it is at (granted, asked the first time, a rationale due, or
// denied for good, when it was asked before and no rationale is due), and makes the dialog that sends the user to
// the app's system settings.
package hmc.sdk.core.util

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import hmc.sdk.core.R

class PermissionHelper {

    interface Callback {
        fun onFirstRequest()

        fun onGranted()

        fun onShowRationale()

        fun onPermanentlyDenied()
    }

    companion object {
        fun checkPermission(fragment: Fragment, permission: String, callback: Callback) {
            val context = fragment.requireContext()
            val asked = context.getSharedPreferences("hmc_permissions", Context.MODE_PRIVATE)
            when {
                ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED -> callback.onGranted()
                fragment.shouldShowRequestPermissionRationale(permission) -> callback.onShowRationale()
                !asked.getBoolean(permission, false) -> {
                    asked.edit().putBoolean(permission, true).apply()
                    callback.onFirstRequest()
                }
                else -> callback.onPermanentlyDenied()
            }
        }

        fun createSettingsDialog(context: Context, title: Int, message: Int): AlertDialog =
            AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(R.string.hmc_permission_dialog_settings) { _, _ ->
                    context.startActivity(
                        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    )
                }
                .setNegativeButton(android.R.string.cancel, null)
                .create()
    }
}
