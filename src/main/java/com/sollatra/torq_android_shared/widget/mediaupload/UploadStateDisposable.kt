/*
 * Final cleanup when an upload widget leaves composition. It clears the widget's form-blocking
 * flag, runs and drops the registered callbacks, and marks unfinished uploads as failed.
 */
package com.sollatra.torq_android_shared.widget.mediaupload

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.snapshots.SnapshotStateList

class UploadStateDisposable(
    private val uploadViewData: TQMediaUploadViewData,
    private val callbacks: MutableMap<String, () -> Unit>,
    private val items: SnapshotStateList<TQMediaItemViewData>
) : DisposableEffectResult {
    override fun dispose() {
        // Final cleanup when this composable's scope exits
        UploadStatusCache.uploadStatuses.remove(uploadViewData.id)
        callbacks.values.forEach { it() }
        callbacks.clear()
        // Mark in-flight uploads as failed
        for (i in items.indices) {
            if (items[i].status == TQMediaUploadStatus.UPLOADING) {
                // Each slot is replaced with a copy so that the snapshot list notifies its
                // readers.
                items[i] = items[i].copy(status = TQMediaUploadStatus.ERROR)
            }
        }
    }
}
