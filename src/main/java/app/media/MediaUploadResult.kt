/*
 * Pairs an uploaded media item's GUID with its URL.
 */
package app.media

data class MediaUploadResult(val mediaGuid: String, val url: String)
