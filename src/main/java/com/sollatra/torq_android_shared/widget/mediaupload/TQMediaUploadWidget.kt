package com.sollatra.torq_android_shared.widget.mediaupload

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import au.com.sollatra.R
import coil.compose.AsyncImage
import com.google.gson.Gson
import com.sollatra.torq_android_design.IconDirectory
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import java.util.UUID
import widget.getStringColor

/** The screen's permission gate: it runs the given action once media access is granted (null: run it at once). */
val LocalMediaUploadPermission = MediaUploadLocals.compositionLocal

/**
 * Media upload form field: picks photos/videos, uploads each through [onEnquiry] (upload url, uri, mime type,
 * success(mediaGuid, url), error(message)) -> cancel, and keeps [TQMediaUploadViewData.value] as the JSON list
 * of the uploaded items (the form that the mapper reads back).
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun TQMediaUploadComponent(
    modifier: Modifier = Modifier,
    data: TQMediaUploadViewData,
    backgrounds: ColorBackgrounds? = ColorBackgrounds.CANVAS,
    onEnquiry: ((String, Uri, String, (String, String) -> Unit, (String) -> Unit) -> (() -> Unit))? = null
) {
    val context = LocalContext.current
    val background = backgrounds ?: ColorBackgrounds.CANVAS
    val items = remember(data.id) { mutableStateListOf(*data.prePopulatedItems.toTypedArray()) }
    val cancels = remember(data.id) { mutableMapOf<String, () -> Unit>() }
    DisposableEffect(data.id) { UploadStateDisposable(data, cancels, items) }
    LaunchedEffect(items.toList()) {
        UploadStatusCache.uploadStatuses[data.id] = items.any { it.status == TQMediaUploadStatus.UPLOADING }
    }

    fun upload(item: TQMediaItemViewData) {
        val uri = item.localUri ?: return
        val url = data.uploadUrl
        val id = item.id
        if (url == null || onEnquiry == null) {
            items.replace(id) { it.copy(status = TQMediaUploadStatus.ERROR, errorMessage = context.getString(R.string.media_upload_error_generic)) }
            return
        }
        cancels[id] = onEnquiry(url, uri, item.mimeType, { guid, mediaUrl ->
            cancels.remove(id)
            items.replace(id) { it.copy(mediaGuid = guid, displayUrl = mediaUrl, status = TQMediaUploadStatus.UPLOADED, errorMessage = null) }
            data.value = serialize(items)
        }, { message ->
            cancels.remove(id)
            items.replace(id) { it.copy(status = TQMediaUploadStatus.ERROR, errorMessage = message) }
        })
    }

    fun add(uris: List<Uri>, type: TQMediaType, config: TQMediaConfigViewData?) {
        val room = (config?.maxSelected ?: Int.MAX_VALUE) - items.count { it.mediaType == type }
        uris.take(room.coerceAtLeast(0)).forEach { uri ->
            val mime = context.contentResolver.getType(uri).orEmpty()
            val error = validate(context, uri, mime, config)
            val item = TQMediaItemViewData(
                id = UUID.randomUUID().toString(), localUri = uri, mediaType = type, mimeType = mime,
                status = if (error == null) TQMediaUploadStatus.UPLOADING else TQMediaUploadStatus.ERROR, errorMessage = error
            )
            items.add(item)
            if (error == null) upload(item)
        }
        data.didUserInteract = true
    }

    val photoPicker = rememberLauncherForActivityResult(ActivityResultContracts.GetMultipleContents()) {
        add(it, TQMediaType.PHOTO, data.photoConfig)
    }
    val videoPicker = rememberLauncherForActivityResult(ActivityResultContracts.GetMultipleContents()) {
        add(it, TQMediaType.VIDEO, data.videoConfig)
    }
    val permission = LocalMediaUploadPermission.current
    val foreground = getStringColor(ColorDictionary.FOREGROUND_DEFAULT.token, background)

    Column(modifier = modifier.padding(vertical = 8.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            items.forEach { item ->
                MediaTile(item, background, onRetry = {
                    items.replace(item.id) { it.copy(status = TQMediaUploadStatus.UPLOADING, errorMessage = null) }
                    upload(item)
                }, onRemove = {
                    cancels.remove(item.id)?.invoke()
                    items.removeAll { it.id == item.id }
                    data.value = serialize(items)
                    data.didUserInteract = true
                })
            }
        }
        listOfNotNull(
            data.photoConfig?.let { Triple(it, "image/*", photoPicker) },
            data.videoConfig?.let { Triple(it, "video/*", videoPicker) }
        ).forEach { (config, mime, picker) ->
            OutlinedButton(onClick = {
                permission?.invoke { picker.launch(mime) } ?: picker.launch(mime)
            }) {
                Icon(painter = painterResource(id = IconDirectory.PHOTOS.drawableId), contentDescription = null, tint = foreground)
                Text(text = config.label.orEmpty(), color = foreground, modifier = Modifier.padding(start = 8.dp))
            }
        }
    }
}

@Composable
private fun MediaTile(item: TQMediaItemViewData, backgrounds: ColorBackgrounds, onRetry: () -> Unit, onRemove: () -> Unit) {
    val border = getStringColor(ColorDictionary.BORDER_DEFAULT.token, backgrounds)
    Box(modifier = Modifier.size(104.dp).border(1.dp, border, RoundedCornerShape(8.dp))) {
        AsyncImage(
            model = item.localUri ?: item.displayUrl,
            contentDescription = null,
            contentScale = ContentScale.Crop,
            modifier = Modifier.fillMaxSize()
        )
        when (item.status) {
            TQMediaUploadStatus.UPLOADING -> CircularProgressIndicator(modifier = Modifier.align(Alignment.Center).size(32.dp))
            TQMediaUploadStatus.ERROR -> Column(modifier = Modifier.align(Alignment.Center), horizontalAlignment = Alignment.CenterHorizontally) {
                Text(text = item.errorMessage.orEmpty(), color = getStringColor(ColorDictionary.FOREGROUND_ERROR_DEFAULT.token, backgrounds))
                if (item.localUri != null) TextButton(onClick = onRetry) { Text(text = stringResource(id = R.string.media_upload_retry)) }
            }
            TQMediaUploadStatus.UPLOADED -> Unit
        }
        IconButton(onClick = onRemove, modifier = Modifier.align(Alignment.TopEnd).size(32.dp)) {
            Icon(painter = painterResource(id = IconDirectory.TRASH.drawableId), contentDescription = stringResource(id = R.string.delete),
                tint = getStringColor(ColorDictionary.FOREGROUND_DEFAULT.token, backgrounds))
        }
    }
}

private fun SnapshotStateList<TQMediaItemViewData>.replace(id: String, change: (TQMediaItemViewData) -> TQMediaItemViewData) {
    val index = indexOfFirst { it.id == id }
    if (index >= 0) this[index] = change(this[index])
}

/** The size limit (MB) and the permitted formats (file extensions) of the item's config; null when it passes. */
private fun validate(context: Context, uri: Uri, mime: String, config: TQMediaConfigViewData?): String? {
    config ?: return null
    val size = context.contentResolver.query(uri, arrayOf(OpenableColumns.SIZE), null, null, null)?.use {
        if (it.moveToFirst() && !it.isNull(0)) it.getLong(0) else null
    }
    if (size != null && size > config.maxSizeMb * 1024L * 1024L) return context.getString(R.string.media_upload_error_file_too_large)
    val extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mime) ?: mime.substringAfter('/')
    val formats = config.permittedFormats.map { it.lowercase().removePrefix(".") }
    val permitted = formats.isEmpty() || extension.lowercase() in formats || (extension == "jpg" && "jpeg" in formats) || (extension == "jpeg" && "jpg" in formats)
    return if (permitted) null else context.getString(R.string.media_upload_error_format, formats.joinToString())
}

/** The uploaded items as the form's JSON value (see MediaUploadMapper.serializeItems). */
private fun serialize(items: List<TQMediaItemViewData>): String =
    Gson().toJson(items.filter { it.status == TQMediaUploadStatus.UPLOADED && it.mediaGuid != null }.mapIndexed { index, item ->
        TQMediaFormItem(id = item.mediaGuid!!, url = item.displayUrl.orEmpty(), mediaType = item.mediaType.apiValue, order = index)
    })
