/*
 * Wraps a coroutine Job as a no-argument function that cancels it when called.
 */
package au.com.sollatra.globalapp.ui.merlingenericui

import kotlinx.coroutines.Job

class MediaUploadCancelJob(private val job: Job) : () -> Unit {
    fun cancelJob() {
        job.cancel()
    }

    override fun invoke() { cancelJob() }
}
