package au.com.sollatra.belloapilibinbox.domain.interactor.conversation.model

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
/**
 * Sealed representation of the progress states for uploading a file
 */
sealed class UploadState {
    @Instrumented
    data class Progress(val bytesWritten : Long, val totalBytes : Long) : UploadState() {

        /**
         * Returns the fraction (0.0 to 1.0) of the progress of the upload so far.
         */
        fun getFraction(): Float {
            // A total of zero or less gives 0 instead of dividing by zero; e.g. 512 of 2048 bytes
            // gives 0.25.
            return if (totalBytes > 0) bytesWritten.toFloat() / totalBytes.toFloat() else 0F
        }

        // Progress of the upload as a percentage
        fun getPercent(): Float {
            // e.g. a fraction of 0.25 gives 25.0, not rounded.
            return getFraction().times(100)
        }
    }
    @Instrumented
    data object Success : UploadState()
    @Instrumented
    data class Failure(val exception : Throwable) : UploadState()
}
