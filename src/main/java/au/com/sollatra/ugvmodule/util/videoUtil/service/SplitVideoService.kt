/*
 * Splits a video in the background with a VideoSplitter.SplitTask built from values passed as
 * intent extras, and reports back only through broadcasts that carry the action string.
 * onStartCommand reads the source path, destination folder, total size and chunk size, then wires
 * a progress callback and a result callback into the task. It records the task in the companion
 * and executes it. The result callback broadcasts either the split file paths or an error message,
 * then stops the service for that start id, while onDestroy cancels the recorded task.
 */
package au.com.sollatra.ugvmodule.util.videoUtil.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import android.util.Log
import au.com.sollatra.ugvmodule.util.file.VideoSplitter
import java.io.File

class SplitVideoService : Service() {

    companion object {
        // Built from the companion object's own class name.
        val action: String = this.javaClass.simpleName + ".SplitVideoAction"

        /**
         * One slot shared by every instance and overwritten on each start, so onDestroy cancels
         * only the latest task.
         */
        private var currentTask: VideoSplitter.SplitTask? = null
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.i("SplitVideoService", "onDestroy")
        currentTask?.cancel(true)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        intent?.extras?.let {bundle ->
            val videoPath = bundle.getString("videoPath")
            val destinationFolder = bundle.getString("destinationFolder")
            // Missing numeric extras read as zero, while missing string extras read as null.
            val totalVideoSize = bundle.getLong("totalVideoSize")
            val videoChunkSize = bundle.getInt("videoChunkSize")

            val splitTask = VideoSplitter.SplitTask(
                context = this@SplitVideoService,
                progressListener = { progress: Int, totalProgress: Int ->
                    val intent = Intent(SplitVideoService.action)
                    if (progress <= totalProgress) {
                        // Reached only when progress does not exceed the total, so an update of 5
                        // out of 4 is never broadcast.
                        intent.putExtra("videoSplitProgress", progress)
                        intent.putExtra("videoSplitTotalProgress", totalProgress)
                        sendBroadcast(intent)
                    }
                },
                resultListener = { result: Pair<List<File>?, String?> ->
                    val intent = Intent(SplitVideoService.action)
                    intent.putExtra("videoSplitProcessFinished", true)

                    val splitFiles = result.first
                    if(!splitFiles.isNullOrEmpty()) {
                        val files = arrayListOf<String>()
                        splitFiles.forEach {
                            files.add(it.path)
                        }
                        intent.putStringArrayListExtra("videoSplitProcessResult", files)
                    } else {
                        // Used when the file list is null or empty, and the message may itself be
                        // null.
                        val errorMessage = result.second
                        intent.putExtra("videoSplitErrorMessage", errorMessage)
                    }
                    sendBroadcast(intent)
                    stopSelf(startId)
                }
            )
            currentTask = splitTask
            val params = arrayOf(videoPath, destinationFolder,
                totalVideoSize.toString(), videoChunkSize.toString())

            splitTask.execute(*params)
        }

        return super.onStartCommand(intent, flags, startId)
    }
}
