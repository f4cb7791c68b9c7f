/*
 * Queries the ContentResolver for a Uri's MediaStore size column and returns -1 when there is no
 * cursor, no row, no such column or a null size.
 */
package au.com.sollatra.merlin.usecase

import android.content.Context
import android.net.Uri
import android.provider.MediaStore

class FileSizeUseCase(private val context: Context) {

    fun queryFileSize(contentUri: Uri): Long {
        // use closes the cursor on every path, including the early return from inside the block.
        context.contentResolver.query(contentUri, arrayOf(MediaStore.MediaColumns.SIZE), null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) {
                val index = cursor.getColumnIndex(MediaStore.MediaColumns.SIZE)
                if (index != -1 && !cursor.isNull(index)) {
                    return cursor.getLong(index)
                }
            }
        }
        return -1
    }
}
