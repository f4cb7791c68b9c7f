/*
 * Helpers that let a fragment ask for the camera permission, open the system document picker for
 * media or PDF files, and copy a stream into a file. Pickers start with startActivityForResult, so
 * each result comes back to the fragment under the matching REQUEST_CODE_* value. The two camera
 * helpers differ only in how they ask: the legacy requestPermissions call or an
 * ActivityResultLauncher.
 */
package au.com.sollatra.belloinboxmodule.util.permissions

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

const val MIME_TYPE_PNG = "image/png"
const val MIME_TYPE_JPG = "image/jpg"
const val MIME_TYPE_JPEG = "image/jpeg"
const val MIME_TYPE_GIF = "image/gif"
const val MIME_TYPE_PDF = "application/pdf"
const val MIME_TYPE_OCTET = "application/octet-stream"
const val MIME_TYPE_IMAGE = "image/*"
const val MIME_TYPE_MP4 = "video/mp4"
const val MIME_TYPE_M3U8 = "application/x-mpegURL"
const val APPLICATION_JSON = "application/json"
const val REQUEST_CODE_UPLOAD_FILE = 1001
const val REQUEST_CODE_UPLOAD_CAPTURED_IMAGE = 1003
const val REQUEST_CODE_UPLOAD_MEDIA = 1004

/**
 * Requests the camera permission if it is missing, otherwise runs [successBody]
 */
internal fun Fragment.optionPermissionUpload(
    successBody: () -> Unit
) {
    if (ContextCompat.checkSelfPermission(
            requireActivity(),
            android.Manifest.permission.CAMERA
        ) != PackageManager.PERMISSION_GRANTED
    ) {
        // When the permission is missing, only the prompt is shown, with request code 3, and
        // successBody is not run here; the answer arrives in the fragment's
        // onRequestPermissionsResult.
        requestPermissions(
            arrayOf(android.Manifest.permission.CAMERA),
            3
        )
    } else {
        successBody()
    }
}

/**
 * Handles file upload from the gallery with selecting images, and videos too when [isVideoSentFeatureEnabled] is set
 */
internal fun Fragment.showMediaPicker(isVideoSentFeatureEnabled : Boolean) {
    val mediaTypes = arrayOf(MIME_TYPE_IMAGE, MIME_TYPE_MP4)
    val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
        addCategory(Intent.CATEGORY_OPENABLE)
        if(isVideoSentFeatureEnabled){
            putExtra(Intent.EXTRA_MIME_TYPES, mediaTypes)
        }
        type = MIME_TYPE_IMAGE
    }
    startActivityForResult(intent, REQUEST_CODE_UPLOAD_MEDIA)
}

/**
 * Opens the document picker for PDF files
 */
internal fun Fragment.showPDFDocsPicker() {
    val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
        type = MIME_TYPE_PDF
        addCategory(Intent.CATEGORY_OPENABLE)
    }
    startActivityForResult(intent, REQUEST_CODE_UPLOAD_FILE)
}

/**
 * Extension function to handle permission and execute camera operations
 */
internal fun Fragment.withCameraPermissions(
    permissionLauncher: ActivityResultLauncher<String>,
    successBody: () -> Unit
) {
    if (ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.CAMERA
        ) != PackageManager.PERMISSION_GRANTED
    ) {
        // The grant result goes to the launcher's callback; successBody runs here only when the
        // permission was already held.
        permissionLauncher.launch(Manifest.permission.CAMERA)
    } else {
        successBody()
    }
}

/**
 * Extension to easily copy InputStream to file
 */
internal fun File.copyInputStreamToFile(inputStream: InputStream) {
    // Both streams are closed by use even if copyTo throws, and FileOutputStream truncates an
    // existing file, so the file ends up holding only the stream's bytes.
    inputStream.use { input ->
        FileOutputStream(this).use { output ->
            input.copyTo(output)
        }
    }
}
