/*
 * Upload state of one media item: in progress, done, or failed.
 */
package com.sollatra.torq_android_shared.widget.mediaupload

enum class TQMediaUploadStatus { UPLOADING, UPLOADED, ERROR }
