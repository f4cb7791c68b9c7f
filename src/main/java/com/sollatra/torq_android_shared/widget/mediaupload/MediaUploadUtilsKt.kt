/*
 * Helpers for capturing media: two create empty MediaStore entries for a new JPEG image or MP4
 * video and return their content URIs, and one checks whether the app declares the camera
 * permission. Their results are independent, so callers may use them in any order.
 */
package com.sollatra.torq_android_shared.widget.mediaupload

import android.content.ContentValues
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.MediaStore

internal fun Context.createImageUri(): Uri? {
    val resolver = contentResolver
    val values = ContentValues().apply {
        // The name comes from the current time in milliseconds, so two calls in the same
        // millisecond get the same display name.
        put(MediaStore.Images.Media.DISPLAY_NAME, "torq_${System.currentTimeMillis()}.jpg")
        put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
    }
    // ContentResolver.insert returns null when no row is created, which is why the result is
    // nullable.
    return resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
}

internal fun Context.createVideoUri(): Uri? {
    val resolver = contentResolver
    val values = ContentValues().apply {
        put(MediaStore.Video.Media.DISPLAY_NAME, "torq_${System.currentTimeMillis()}.mp4")
        put(MediaStore.Video.Media.MIME_TYPE, "video/mp4")
    }
    return resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values)
}

internal fun hasCameraPermission(context: Context): Boolean {
    return try {
        val pkg = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_PERMISSIONS)
        // This is true only when the manifest requests CAMERA; it does not check whether the
        // permission was granted. A null permission list or any exception gives false.
        pkg.requestedPermissions?.contains(android.Manifest.permission.CAMERA) == true
    } catch (_: Exception) {
        false
    }
}
