/*
 * An OkHttp request body that streams a file and reports upload progress. writeTo copies the file
 * to the sink in 8 KiB chunks and calls onProgress at most once every 500 ms. It then makes one
 * last call after the copy, so the final total is always reported.
 */
package au.com.sollatra.belloapilibinbox.data.dataStoreFactory.repository

import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink
import java.io.File

class ProgressRequestBody(
    private val file: File,
    private val contentType: MediaType,
    private val onProgress: (uploaded: Long, total: Long) -> Unit
) : RequestBody() {

    override fun contentType(): MediaType = contentType

    override fun contentLength(): Long = file.length()

    override fun writeTo(sink: BufferedSink) {
        val total = file.length()
        var uploaded = 0L
        // Because this starts at zero, the first chunk always triggers a report.
        var lastEmitMs = 0L
        file.inputStream().use { input ->
            val buffer = ByteArray(SEGMENT_SIZE.toInt())
            var read: Int
            while (input.read(buffer).also { read = it } != -1) {
                sink.write(buffer, 0, read)
                uploaded += read
                val now = System.currentTimeMillis()
                if (now - lastEmitMs >= EMIT_INTERVAL_MS) {
                    onProgress(uploaded, total)
                    lastEmitMs = now
                }
            }
        }
        // For example, a 20 KiB file copied in under 500 ms reports (8192, 20480) after the first
        // chunk, then (20480, 20480) here.
        onProgress(uploaded, total)
    }

    companion object {
        private const val SEGMENT_SIZE = 8 * 1024L
        private const val EMIT_INTERVAL_MS = 500L
    }
}
