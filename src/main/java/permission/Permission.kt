/*
 * Groups Android runtime permission names into a fixed set of singleton Permission objects, each
 * holding the array of manifest names it covers. forPermission maps one name back to its group.
 * The media-audio and notification names are matched only on API 33 (TIRAMISU) and above, while
 * the storage, camera and location names match on any level. Any name that matches nothing throws
 * IllegalArgumentException, so callers must pass only names listed here.
 */
package permission

import android.Manifest
import android.os.Build

/**
 * The private constructor limits the groups to the objects declared inside this class.
 */
sealed class Permission private constructor(
    val permissions: Array<String>
) {

    /**
     * Object used for resolving [Permission] instances
     * */
    companion object PermissionCompanion {

        /**
         * Resolves the [Permission] containing the given Android permission name
         * */
        fun forPermission(permission: String): Permission {
            val fromMedia = run {
                // Below TIRAMISU this yields null, so READ_MEDIA_AUDIO or POST_NOTIFICATIONS fall
                // through to the second lookup, match nothing there and throw.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    when (permission) {
                        Manifest.permission.READ_MEDIA_AUDIO -> {
                            MediaAudioPermission
                        }

                        Manifest.permission.POST_NOTIFICATIONS -> {
                            NotificationPermission
                        }

                        else -> null
                    }
                } else {
                    null
                }
            }

            // add new custom permission here!
            val fromPermission = when (permission) {
                // Both storage names resolve to one object, so READ_EXTERNAL_STORAGE gives
                // StoragePermission, whose array holds both names.
                Manifest.permission.WRITE_EXTERNAL_STORAGE -> {
                    StoragePermission
                }

                Manifest.permission.READ_EXTERNAL_STORAGE -> {
                    StoragePermission
                }

                Manifest.permission.CAMERA -> {
                    CameraPermission
                }

                Manifest.permission.ACCESS_FINE_LOCATION -> {
                    LocationPermission
                }

                Manifest.permission.ACCESS_COARSE_LOCATION -> {
                    LocationPermission
                }

                else -> null
            }

            // The media lookup is tried first, but the two lookups share no names, so the order
            // does not change any result.
            return fromMedia
                ?: fromPermission
                ?: throw IllegalArgumentException("Unknown permission: $permission")
        }
    }

    object StoragePermission : Permission(
        permissions = arrayOf(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
    )

    object CameraPermission : Permission(
        permissions = arrayOf(Manifest.permission.CAMERA)
    )

    object LocationPermission : Permission(
        permissions = arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
    )

    object NotificationPermission : Permission(
        permissions = arrayOf(Manifest.permission.POST_NOTIFICATIONS)
    )

    object MediaAudioPermission : Permission(
        permissions = arrayOf(Manifest.permission.READ_MEDIA_AUDIO)
    )

}
