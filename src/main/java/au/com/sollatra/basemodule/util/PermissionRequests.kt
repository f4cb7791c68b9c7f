/*
 * Runs a Dexter check for several permissions on the calling thread and sends the result to one of
 * three optional callbacks. The report is tested in this order: all granted, then any permanently
 * denied, then an ordinary denial. When a denial callback is missing, a toast is shown instead,
 * and a permanent denial also opens this app's settings page. Rationale prompts are continued or
 * cancelled according to shouldContinueRationale.
 */
package au.com.sollatra.basemodule.util

import android.app.Activity
import android.widget.Toast
import au.com.sollatra.basemodule.R
import au.com.sollatra.basemodule.extensions.showToast
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

fun Activity.requestPermissions(
    permissionsList: List<String>,
    onAllGranted: (() -> Unit)? = null,
    onDenied: ((List<PermissionDeniedResponse>) -> Unit)? = null,
    onPermanentlyDenied: ((List<PermissionDeniedResponse>) -> Unit)? = null,
    shouldContinueRationale: Boolean = true,
    showDeniedToast: Boolean = false
) {
    Dexter.withContext(this).withPermissions(permissionsList).withListener(object :
        MultiplePermissionsListener {
        override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
            // A null report is ignored, so no callback runs.
            report?.let { report ->
                if (report.areAllPermissionsGranted()) {
                    onAllGranted?.invoke()
                } else if (report.isAnyPermissionPermanentlyDenied()) {
                    // With a callback, the toast appears only if showDeniedToast is true. Without
                    // one, the user always gets the toast and is sent to settings, because the
                    // system will not ask again.
                    onPermanentlyDenied?.let {
                        if (showDeniedToast)
                            showToast(this@requestPermissions, getString(R.string.message_audio_permission), Toast.LENGTH_LONG)
                        it.invoke(report.deniedPermissionResponses)
                    } ?: run {
                        showToast(this@requestPermissions, getString(R.string.message_audio_permission), Toast.LENGTH_LONG)
                        openAppSettings()
                    }
                } else {
                    // Ordinary denial follows the same pattern but never opens settings.
                    onDenied?.let {
                        if (showDeniedToast)
                            showToast(this@requestPermissions, getString(R.string.message_audio_permission_denied), Toast.LENGTH_LONG)
                        it.invoke(report.deniedPermissionResponses)
                    } ?: showToast(this@requestPermissions, getString(R.string.message_audio_permission_denied), Toast.LENGTH_LONG)
                }
            }
        }
        override fun onPermissionRationaleShouldBeShown(permissions: MutableList<PermissionRequest>?, token: PermissionToken?) {
            token?.let {
                if (shouldContinueRationale)
                    token.continuePermissionRequest()
                else
                    token.cancelPermissionRequest()
            }
        }

    }).onSameThread().check()
}
