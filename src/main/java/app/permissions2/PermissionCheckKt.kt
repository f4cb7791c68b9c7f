/*
 * Maps each kind of FeaturePermission to the platform check that reports whether it is granted.
 */
package app.permissions2

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import au.com.sollatra.integrations.permissions.model.FeaturePermission

// Checks whether the given feature permission is currently granted
fun Context.isPermissionGranted(permission: FeaturePermission) =
    when (permission) {
        is FeaturePermission.Manifest -> {
            // Runtime permissions compare ContextCompat's answer with PERMISSION_GRANTED.
            ContextCompat.checkSelfPermission(this, permission.manifestPermission) == PackageManager.PERMISSION_GRANTED
        }
        is FeaturePermission.NonManifest.FullScreenIntent -> {
            // Full-screen intent access is read from the notification manager rather than the
            // manifest permission check.
            NotificationManagerCompat.from(this).canUseFullScreenIntent()
        }
    }
