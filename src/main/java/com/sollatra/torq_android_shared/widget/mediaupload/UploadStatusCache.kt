/*
 * Keeps one process-wide ConcurrentHashMap of Boolean values keyed by string; null keys and values
 * are rejected.
 */
package com.sollatra.torq_android_shared.widget.mediaupload

import java.util.concurrent.ConcurrentHashMap

object UploadStatusCache {
    val uploadStatuses = ConcurrentHashMap<String, Boolean>()
}
