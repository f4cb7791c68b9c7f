/*
 * Turns a content or file Uri into a filesystem path string, or null when no path can be found.
 * getPath first checks whether the Uri is a document Uri from one of three provider authorities,
 * which the private helpers recognise. An external-storage document becomes a path at once; a
 * downloads or media document is rewritten into a query Uri, and a media document also gets a
 * "_id=?" selection. Any content Uri is then queried for the "_data" column of its first row, a
 * file Uri returns its own path, and any other scheme yields null.
 */
package au.com.sollatra.ugvmodule.util.file

import android.annotation.SuppressLint
import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore

class UriPathResolver {

    companion object {

        private fun isExternalStorageDocument(uri: Uri): Boolean {
            return "com.android.externalstorage.documents" == uri.authority
        }

        private fun isDownloadsDocument(uri: Uri): Boolean {
            return "com.android.providers.downloads.documents" == uri.authority
        }

        private fun isMediaDocument(uri: Uri): Boolean {
            return "com.android.providers.media.documents" == uri.authority
        }

        @SuppressLint("ObsoleteSdkInt")
        fun getPath(context: Context, fileUri: Uri): String? {
            var uri: Uri = fileUri
            var selection: String? = null
            var selectionArgs: Array<String>? = null
            // Uri is different in versions after KITKAT (Android 4.4)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && DocumentsContract.isDocumentUri(
                    context.applicationContext,
                    fileUri
                )
            ) {
                if (isExternalStorageDocument(fileUri)) {
                    val docId = DocumentsContract.getDocumentId(fileUri)
                    // An id such as "vol:Movies/a.mp4" splits into ["vol", "Movies/a.mp4"]. Only
                    // split[1] is appended to the external storage root, so the part before the
                    // colon is dropped.
                    val split = docId.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    return (Environment.getExternalStorageDirectory().toString() + "/" + split[1])
                } else if (isDownloadsDocument(fileUri)) {
                    val id = DocumentsContract.getDocumentId(fileUri)
                    // The document id has to parse as a Long. The rewritten Uri is queried below
                    // with no selection.
                    uri = ContentUris.withAppendedId(
                        Uri.parse("content://downloads/public_downloads"), id.toLong()
                    )
                } else if (isMediaDocument(fileUri)) {
                    val docId = DocumentsContract.getDocumentId(fileUri)
                    val split = docId.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    val type = split[0]
                    // The prefix before the colon picks the MediaStore table. An unknown prefix
                    // keeps the original Uri, but the "_id=?" selection below is still applied to
                    // it.
                    uri = when (type) {
                        "video" -> {
                            MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                        }
                        "image" -> {
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                        }
                        "audio" -> {
                            MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                        }
                        else -> {
                            fileUri
                        }
                    }
                    selection = "_id=?"
                    selectionArgs = arrayOf(
                        split[1]
                    )
                }
            }
            // The Uri must have a scheme here, because the !! requires it.
            if ("content".equals(uri.scheme!!, ignoreCase = true)) {
                var cursor: Cursor? = null
                try {
                    // A query that throws is only logged, and it leaves cursor null, so getPath
                    // returns null.
                    cursor = context.contentResolver.query(uri, arrayOf("_data"), selection, selectionArgs, null)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                if (cursor == null) {
                    return null
                }
                var path: String? = null
                try {
                    val column_index = cursor.getColumnIndexOrThrow("_data")
                    // Only the first row is read. An empty result leaves path null.
                    if (cursor.moveToFirst()) path = cursor.getString(column_index)
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    // The cursor is closed whether reading the column succeeds or fails.
                    cursor.close()
                }
                return path
            } else if ("file".equals(uri.scheme!!, ignoreCase = true)) {
                return uri.path
            }
            return null
        }
    }
}
