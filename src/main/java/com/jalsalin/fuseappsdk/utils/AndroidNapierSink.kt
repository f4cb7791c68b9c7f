/*
 * Writes log messages and stack traces to a file in the app's private files directory, and can
 * empty, trim or share that file. Every file task runs on one coroutine scope whose IO dispatcher
 * runs one task at a time, so writes, resets and trims apply in submission order. Only
 * resetOnAppStart waits for its task; the other methods return before the file changes.
 */
package com.jalsalin.fuseappsdk.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import com.jalsalin.mobile.shared.utils.LogSink
import java.io.File
import java.io.FileOutputStream
import java.io.RandomAccessFile
import kotlin.io.use
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import logging.Logger

class AndroidNapierSink(private val context: Context, fileName: String = "fuse.log") : LogSink {
    private val logFile = File(context.filesDir, fileName)

    // One worker at a time, so file writes run in submission order.
    private val scope = CoroutineScope(Dispatchers.IO.limitedParallelism(1) + SupervisorJob())

    private fun appendText(text: String) {
        logFile.appendText(text)
    }

    /**
     * Launches the write and returns at once; a failed write is reported through Logger and that
     * message is lost.
     */
    override fun onMessage(message: String) {
        scope.launch {
            try {
                appendText(message)
                appendText("\n")
            } catch (e: Exception) {
                Logger.error("Can't write to file", e)
            }
        }
    }

    override fun onStackTrace(stack: String) {
        scope.launch {
            try {
                appendText(stack)
                appendText("\n")
            } catch (e: Exception) {
                Logger.error("Can't write to file", e)
            }
        }
    }

    // Blocks the caller until the log file has been emptied or created.
    fun resetOnAppStart() = runBlocking {
        // Joining this job inside runBlocking makes the caller wait until the task, queued behind
        // any earlier writes, has run.
        scope.launch {
            if (logFile.exists()) {
                logFile.writeText("")
            } else {
                logFile.createNewFile()
            }
        }.join()
    }

    fun shareLogFile() {
        if (!logFile.exists()) return

        try {
            // The authority must match a FileProvider declared by the host app, otherwise
            // getUriForFile throws and the catch below skips sharing.
            val authority = "${context.packageName}.fileprovider"
            val logUri: Uri = FileProvider.getUriForFile(context, authority, logFile)

            val shareIntent = Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                putExtra(Intent.EXTRA_STREAM, logUri)
                putExtra(Intent.EXTRA_SUBJECT, "Fuse Log File")
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }

            // Both intents carry NEW_TASK because the context may not be an Activity.
            val chooser = Intent.createChooser(shareIntent, "Export log file")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

            context.startActivity(chooser)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Keeps only the last maxBytes bytes of the log file.
    fun trimLogFileIfNeeded(maxBytes: Long = 1_048_576L) {
        scope.launch {
            try {
                if (!logFile.exists()) return@launch
                val len = logFile.length()
                // A non-positive maxBytes disables trimming. Example: a 1,500,000-byte file with
                // the default limit gives start 451,424, keeping the bytes from there to the end.
                if (len <= maxBytes || maxBytes <= 0) return@launch

                val start = len - maxBytes
                RandomAccessFile(logFile, "r").use { raf ->
                    raf.seek(start)
                    val buf = ByteArray(maxBytes.toInt())
                    var read = 0
                    while (read < buf.size) {
                        // Reads until the buffer is full or the file ends; read counts the bytes
                        // actually kept.
                        val r = raf.read(buf, read, buf.size - read)
                        if (r <= 0) break
                        read += r
                    }
                    // Opening without append truncates the file, then writes back the tail already
                    // held in buf.
                    FileOutputStream(logFile, false).use { out ->
                        out.write(buf, 0, read)
                    }
                }
            } catch (e: Exception) {
                Logger.error("Can't trim log file to max bytes", e)
            }
        }
    }

}
