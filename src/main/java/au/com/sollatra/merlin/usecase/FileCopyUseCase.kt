/*
 * Passes the stored Context and the Uri to FileUtils.copyFileToInternalStorage and returns its
 * File result, which may be null.
 */
package au.com.sollatra.merlin.usecase

import android.content.Context
import android.net.Uri

import au.com.sollatra.belloinboxmodule.util.file.FileUtils

import java.io.File

class FileCopyUseCase(private val context: Context) {

    operator fun invoke(uri: Uri): File? {
        return FileUtils.copyFileToInternalStorage(context, uri)
    }
}
