package photoutil

import java.io.File

/** Told when a photo has been written to a file ready for upload. */
interface PhotoFileListener {
    fun photoFileSuccess(file: File)
}
