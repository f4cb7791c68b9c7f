package au.com.sollatra.basemodule.util

import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.widget.ImageView
import au.com.sollatra.basemodule.GlobalHolder
import com.bumptech.glide.Glide
import java.io.File

/** The files of the photos a screen picks, takes or crops (the profile photo). */
class ImageFileHelper {

    /** Copies a picked content Uri into a new file in the cache directory and returns that file. */
    fun getFileFromUri(activity: Activity, uri: Uri): File {
        val file = File(activity.cacheDir, "picked_${System.currentTimeMillis()}.jpg")
        activity.contentResolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } }
        return file
    }

    /** The file behind a content Uri (its data column), or a file Uri's own file; null when the Uri names none. */
    fun getFileNameFromContentUriColumn(context: Context, uri: Uri): File? {
        if (uri.scheme == ContentResolver.SCHEME_FILE) return uri.path?.let { File(it) }
        context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)?.use { cursor ->
            val column = cursor.getColumnIndex(MediaStore.MediaColumns.DATA)
            if (column >= 0 && cursor.moveToFirst()) cursor.getString(column)?.let { return File(it) }
        }
        return null
    }

    /** A new, empty .jpg file in the cache directory. */
    fun createTempImageFile(): File =
        File.createTempFile("image_", ".jpg", GlobalHolder.requireInstance().cacheDir)

    /** Writes the bitmap into [file] as a JPEG and returns the file. */
    fun saveBitmapToFile(bitmap: Bitmap, file: File): File {
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return file
    }
}

/** A new file for a camera photo, in the app's pictures directory (its cache when there is none). */
fun Context.createImageFile(prefix: String): File =
    File.createTempFile("${prefix}_${System.currentTimeMillis()}_", ".jpg",
        getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: cacheDir)

fun ImageView.loadUrl(url: String) {
    Glide.with(this).load(url).into(this)
}

fun ImageView.loadUri(uri: Uri?) {
    Glide.with(this).load(uri).into(this)
}

fun ImageView.loadBitmap(bitmap: Bitmap) {
    Glide.with(this).load(bitmap).into(this)
}
