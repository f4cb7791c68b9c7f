/*
 * Keeps Android permission names as private constants in a companion object. Five of them (coarse
 * location, fine location, camera, read external storage and write external storage) are exposed
 * through getters that are called on the class without creating an instance.
 */
package au.com.sollatra.basemodule.util

import android.Manifest

class PermissionNames {
    companion object {
        /**
         * const val inlines each manifest string at compile time, so these are plain String
         * literals.
         */
        private const val cameraPermission = Manifest.permission.CAMERA
        private const val readExternalStoragePermission = Manifest.permission.READ_EXTERNAL_STORAGE
        private const val writeExternalStoragePermission = Manifest.permission.WRITE_EXTERNAL_STORAGE
        private const val fineLocationPermission = Manifest.permission.ACCESS_FINE_LOCATION
        private const val coarseLocationPermission = Manifest.permission.ACCESS_COARSE_LOCATION
        private const val recordAudioPermission = Manifest.permission.RECORD_AUDIO
        private const val accessNetworkStatePermission = Manifest.permission.ACCESS_NETWORK_STATE
        private const val modifyAudioSettingsPermission = Manifest.permission.MODIFY_AUDIO_SETTINGS
        private const val disableKeyguardPermission = Manifest.permission.DISABLE_KEYGUARD
        private const val accountsPermission = Manifest.permission.GET_ACCOUNTS
        private const val readMediaAudioPermission = Manifest.permission.READ_MEDIA_AUDIO
        private const val postNotificationsPermission = Manifest.permission.POST_NOTIFICATIONS
        /**
         * Each getter returns the raw manifest string. For example, getCameraPermission() gives
         * Manifest.permission.CAMERA, which is ready for the permissionsList of
         * requestPermissions.
         */
        fun getCoarseLocationPermission(): String = coarseLocationPermission
        fun getFineLocationPermission(): String = fineLocationPermission
        fun getCameraPermission(): String = cameraPermission
        fun getReadExternalStoragePermission(): String = readExternalStoragePermission
        fun getWriteExternalStoragePermission(): String = writeExternalStoragePermission
    }
}
