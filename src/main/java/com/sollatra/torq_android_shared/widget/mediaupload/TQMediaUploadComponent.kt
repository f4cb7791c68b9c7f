/*
 * Keeps a list of media items for one form control, seeded from the view data's pre-populated
 * items, and sends each newly picked file straight to upload through the host's callback. Each
 * upload step or user action changes one item by id and then calls publish. publish rewrites
 * data.value and the shared uploading flag in UploadStatusCache from the current list. The cancel
 * handle for each running upload sits in a map keyed by item id. Delete and the dispose step use
 * this map to stop a running upload.
 */
package com.sollatra.torq_android_shared.widget.mediaupload

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import au.com.sollatra.R
import coil.compose.AsyncImage
import com.google.gson.Gson
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.sollatra.torq_android_shared.utils.dictionary.getColor
import java.util.UUID

/** The host's permission step for picking media: it runs the given block once access is granted. */
val LocalMediaUploadPermission get() = MediaUploadLocals.compositionLocal

/**
 * The media upload form control: the photos and videos already on the listing, a button per
 * configured media type that picks files from the device, and for each picked file an upload
 * through [onEnquiry] (upload url, file, mime type, success(mediaGuid, url), error(message); it
 * returns the upload's cancel). The control's value is the uploaded items as JSON, in their order;
 * while a file is uploading the form can't be submitted.
 */
@Composable
fun TQMediaUploadComponent(
    modifier: Modifier = Modifier,
    data: TQMediaUploadViewData,
    backgrounds: ColorBackgrounds? = ColorBackgrounds.CANVAS,
    onEnquiry: ((String, Uri, String, (String, String) -> Unit, (String) -> Unit) -> (() -> Unit))? = null
) {
    val bg = backgrounds ?: ColorBackgrounds.CANVAS
    val context = LocalContext.current
    val requestPermission = LocalMediaUploadPermission.current
    val genericError = stringResource(R.string.media_upload_error_generic)
    // Remembered per data.id. A new id starts a fresh list from prePopulatedItems. Recompositions
    // with the same id keep the user's additions and removals.
    val items = remember(data.id) { mutableStateListOf<TQMediaItemViewData>().apply { addAll(data.prePopulatedItems) } }
    // Holds the cancel handle returned for each upload still running. The success and error
    // callbacks remove their own entry, and so does delete.
    val cancels = remember(data.id) { mutableMapOf<String, () -> Unit>() }

    // Only uploaded items with a guid are written, indexed by their place in that filtered list.
    // For example, [A uploaded, B uploading, C uploaded] gives A at 0 and C at 1, and the cache
    // flag is true because B is still running. With nothing uploaded, the value is the empty
    // string.
    fun publish() {
        val uploaded = items.filter { it.status == TQMediaUploadStatus.UPLOADED && it.mediaGuid != null }
        data.value = if (uploaded.isEmpty()) "" else Gson().toJson(
            uploaded.mapIndexed { index, item -> TQMediaFormItem(item.mediaGuid!!, item.displayUrl.orEmpty(), item.mediaType.apiValue, index) }
        )
        UploadStatusCache.uploadStatuses[data.id] = items.any { it.status == TQMediaUploadStatus.UPLOADING }
    }

    // If the item was deleted while its upload ran, the index is -1 and nothing changes, but the
    // value is still republished.
    fun update(id: String, change: (TQMediaItemViewData) -> TQMediaItemViewData) {
        val index = items.indexOfFirst { it.id == id }
        if (index >= 0) items[index] = change(items[index])
        publish()
    }

    // Items with no local file, such as pre-populated ones, are never sent. Without an upload url
    // or callback, the item goes straight to the error state.
    fun upload(item: TQMediaItemViewData) {
        val uri = item.localUri ?: return
        val uploadUrl = data.uploadUrl
        if (uploadUrl == null || onEnquiry == null) {
            update(item.id) { it.copy(status = TQMediaUploadStatus.ERROR, errorMessage = genericError) }
            return
        }
        // The item is marked uploading before the request starts, so the form is already blocked
        // while it runs.
        update(item.id) { it.copy(status = TQMediaUploadStatus.UPLOADING, errorMessage = null) }
        cancels[item.id] = onEnquiry(
            uploadUrl,
            uri,
            item.mimeType,
            { mediaGuid, url -> cancels.remove(item.id); update(item.id) { it.copy(mediaGuid = mediaGuid, displayUrl = url, status = TQMediaUploadStatus.UPLOADED) } },
            { message -> cancels.remove(item.id); update(item.id) { it.copy(status = TQMediaUploadStatus.ERROR, errorMessage = message) } }
        )
    }

    // Room counts only items of the same type. For example, maxSelected 5 with 3 photos and 4
    // picked URIs adds the first 2 and drops the rest. A negative room becomes 0.
    fun add(uris: List<Uri>, type: TQMediaType, config: TQMediaConfigViewData) {
        val room = config.maxSelected - items.count { it.mediaType == type }
        uris.take(room.coerceAtLeast(0)).forEach { uri ->
            val mimeType = context.contentResolver.getType(uri) ?: if (type == TQMediaType.VIDEO) "video/mp4" else "image/jpeg"
            val item = TQMediaItemViewData(id = UUID.randomUUID().toString(), localUri = uri, mediaType = type, mimeType = mimeType)
            items.add(item)
            upload(item)
        }
    }

    // An empty result, such as when the picker is dismissed, adds nothing. A missing config also
    // ignores the result.
    val photoPicker = rememberLauncherForActivityResult(ActivityResultContracts.GetMultipleContents()) { uris ->
        data.photoConfig?.let { add(uris, TQMediaType.PHOTO, it) }
    }
    val videoPicker = rememberLauncherForActivityResult(ActivityResultContracts.GetMultipleContents()) { uris ->
        data.videoConfig?.let { add(uris, TQMediaType.VIDEO, it) }
    }

    // Leaving the screen cancels the uploads still running and marks them failed.
    DisposableEffect(data.id) {
        // Publishing on entry makes the value and the uploading flag reflect the pre-populated
        // items before any user change.
        publish()
        UploadStateDisposable(data, cancels, items)
    }

    val textColor = ColorDictionary.FOREGROUND_DEFAULT.getColor(bg)
    val errorColor = ColorDictionary.FOREGROUND_ERROR_DEFAULT.getColor(bg)
    Column(modifier = modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        items.forEach { item ->
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // The server url wins once known. Before that, the thumbnail shows the local file.
                AsyncImage(model = item.displayUrl ?: item.localUri, contentDescription = null, modifier = Modifier.size(64.dp))
                Column(modifier = Modifier.weight(1f)) {
                    when (item.status) {
                        TQMediaUploadStatus.UPLOADING -> Text(stringResource(R.string.media_upload_uploading), color = textColor)
                        TQMediaUploadStatus.UPLOADED -> Text(stringResource(R.string.media_upload_done), color = textColor)
                        TQMediaUploadStatus.ERROR -> Text(item.errorMessage ?: genericError, color = errorColor)
                    }
                }
                // Retry re-runs the same upload with the item's stored URI and mime type.
                if (item.status == TQMediaUploadStatus.ERROR && item.localUri != null) {
                    TextButton(onClick = { upload(item) }) { Text(stringResource(R.string.media_upload_retry), color = textColor) }
                }
                // Delete stops a running upload first, then removes the item and republishes, so
                // later items' indexes shift down.
                TextButton(onClick = {
                    cancels.remove(item.id)?.invoke()
                    items.removeAll { it.id == item.id }
                    publish()
                }) { Text(stringResource(R.string.delete), color = textColor) }
            }
        }
        // The add button disappears once the count of that type reaches maxSelected.
        data.photoConfig?.let { config ->
            if (items.count { it.mediaType == TQMediaType.PHOTO } < config.maxSelected) {
                // With a host permission step, the picker opens only from its callback. Without
                // one, it opens at once.
                TextButton(onClick = { requestPermission?.invoke { photoPicker.launch("image/*") } ?: photoPicker.launch("image/*") }) {
                    Text(config.label ?: stringResource(R.string.media_upload_add_photos), color = textColor)
                }
            }
        }
        data.videoConfig?.let { config ->
            if (items.count { it.mediaType == TQMediaType.VIDEO } < config.maxSelected) {
                TextButton(onClick = { requestPermission?.invoke { videoPicker.launch("video/*") } ?: videoPicker.launch("video/*") }) {
                    Text(config.label ?: stringResource(R.string.media_upload_add_video), color = textColor)
                }
            }
        }
    }
}
