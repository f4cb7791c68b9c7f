/*
 * Builds reusable composable slot contents for the media upload widget. Small Text and Icon
 * lambdas read their label and drawable from resources whenever they are composed. Three larger
 * lambdas put fixed TQMediaConfigViewData and TQMediaItemViewData values into a
 * TQMediaUploadViewData and render TQMediaUploadWidget with it. Each lambda is a val created once,
 * when the object is first accessed, so every caller shares the same instance. None of them holds
 * mutable state, and they can be invoked in any order.
 */
package com.sollatra.torq_android_shared.widget.mediaupload

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import icons.painterFor
import com.sollatra.torq_android_design.IconDirectory
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import resources.R
import widget.getColor
import widget.getStringColor

// Composable lambdas shared by the media upload widget and its previews.
object MediaUploadWidgetSingletons {
    /**
     * stringResource runs inside the composable body, so the label follows the configuration in
     * effect when it is composed, not when the object was created.
     */
    val lambdaReadyText = @Composable {
        Text(
            text = stringResource(id = R.string.media_upload_ready)
        )
    }
    /**
     * A null contentDescription makes the icon decorative for accessibility services; only the
     * overflow and back-arrow icons here supply a spoken label.
     */
    val lambdaPhotosIcon = @Composable {
        Icon(painter = painterResource(id = IconDirectory.PHOTOS.drawableId), contentDescription = null)
    }
    /**
     * Unlike the other icons, this one fixes its size at 18.dp and sets an explicit tint from the
     * on-dark default foreground token against the canvas background, so it does not take the
     * surrounding LocalContentColor.
     */
    val lambdaOverflowIcon = @Composable {
        Icon(
            painter = painterResource(id = IconDirectory.OVERFLOW_VERTICAL.drawableId),
            contentDescription = stringResource(id = R.string.overflow_options),
            modifier = Modifier.size(18.dp),
            tint = getColor(
                ColorDictionary.FOREGROUND_ON_DARK_DEFAULT,
                ColorBackgrounds.CANVAS
            )
        )
    }
    val lambdaMoveText = @Composable {
        Text(text = stringResource(id = R.string.move))
    }
    val lambdaStarIcon = @Composable {
        Icon(painter = painterResource(id = IconDirectory.STAR.drawableId), contentDescription = null)
    }
    val lambdaDoneText = @Composable {
        Text(
            text = stringResource(id = R.string.media_upload_done)
        )
    }
    val lambdaChevronUpIcon = @Composable {
        Icon(painter = painterResource(id = IconDirectory.CHEVRON_UP.drawableId), contentDescription = null)
    }
    val lambdaCancelText = @Composable {
        Text(text = stringResource(id = R.string.cancel))
    }
    val lambdaChevronDownIcon = @Composable {
        Icon(painter = painterResource(id = IconDirectory.CHEVRON_DOWN.drawableId), contentDescription = null)
    }
    val lambdaRetryText = @Composable {
        Text(text = stringResource(id = R.string.media_upload_retry))
    }
    val lambdaTrashIcon = @Composable {
        Icon(painter = painterResource(id = IconDirectory.TRASH.drawableId), contentDescription = null)
    }
    /**
     * Gets its painter through painterFor with the IconDirectory entry itself rather than its
     * drawableId, and passes the token string of the default foreground colour to getStringColor
     * instead of the dictionary entry.
     */
    val lambdaArrowLeftIcon = @Composable {
        Icon(
            painter = painterFor(IconDirectory.ARROW_LEFT),
            contentDescription = stringResource(id = R.string.navigate_back),
            tint = getStringColor(
                ColorDictionary.FOREGROUND_DEFAULT.token,
                ColorBackgrounds.CANVAS
            )
        )
    }
    /**
     * Sets up one photo slot with maxItems 10, maxSizeInMB 10 and only jpg or png types, and shows
     * a single item already in the UPLOADED state.
     */
    val lambdaUploadPhotos = @Composable { _: (TQActionViewData) -> Unit ->
        val config = TQMediaConfigViewData(
            label = "Add photos",
            maxItems = 10,
            maxSizeInMB = 10,
            mediaTypes = listOf("jpg", "png")
        )
        // Only data goes into TQMediaUploadWidget here, with actionViewData set to the plain
        // string photos; the item carries both a guid and a URL.
        TQMediaUploadWidget(
            data = TQMediaUploadViewData(
                uploadUrl = "https://example.com/upload",
                mediaConfigViewDataPhoto = config,
                mediaItemsViewData = listOf(
                    TQMediaItemViewData(
                        itemId = "1",
                        mediaViewGuid = "guid-1",
                        mediaItemViewUrl = "https://example.com/photo1.jpg",
                        uploadStatus = TQMediaUploadStatus.UPLOADED
                    )
                ),
                actionViewData = "photos"
            )
        )
    }
    /**
     * Combines a photo slot and a video slot and passes no mediaItemsViewData, so the item list
     * takes whatever default TQMediaUploadViewData declares.
     */
    val lambdaUploadVideo = @Composable { _: (TQActionViewData) -> Unit ->
        val photoConfig = TQMediaConfigViewData(
            label = "Add photos",
            maxItems = 10,
            maxSizeInMB = 10,
            mediaTypes = listOf("jpg", "png")
        )
        // The video slot allows fewer items but larger files than the photo slot: maxItems 1,
        // maxSizeInMB 50, mp4 only.
        val videoConfig = TQMediaConfigViewData(
            label = "Add video",
            maxItems = 1,
            maxSizeInMB = 50,
            mediaTypes = listOf("mp4")
        )
        TQMediaUploadWidget(
            data = TQMediaUploadViewData(
                uploadUrl = "https://example.com/upload",
                mediaConfigViewDataPhoto = photoConfig,
                mediaConfigViewDataVideo = videoConfig,
                actionViewData = "media"
            )
        )
    }
    /**
     * Lists four items across every status used in this file: item 1 is UPLOADED with a guid and
     * URL, items 2 and 4 are UPLOADING with neither, and item 3 is ERROR with a URL and an
     * errorMessage but no guid.
     */
    val lambdaUploadStatuses = @Composable { _: (TQActionViewData) -> Unit ->
        val config = TQMediaConfigViewData(
            label = "Add photos",
            maxItems = 10,
            maxSizeInMB = 10,
            mediaTypes = listOf("jpg", "png")
        )
        TQMediaUploadWidget(
            data = TQMediaUploadViewData(
                uploadUrl = "https://example.com/upload",
                mediaConfigViewDataPhoto = config,
                mediaItemsViewData = listOf(
                    TQMediaItemViewData(
                        itemId = "1",
                        mediaViewGuid = "guid-1",
                        mediaItemViewUrl = "https://picsum.photos/200",
                        uploadStatus = TQMediaUploadStatus.UPLOADED
                    ),
                    TQMediaItemViewData(
                        itemId = "2",
                        uploadStatus = TQMediaUploadStatus.UPLOADING
                    ),
                    TQMediaItemViewData(
                        itemId = "3",
                        mediaItemViewUrl = "https://picsum.photos/201",
                        uploadStatus = TQMediaUploadStatus.ERROR,
                        errorMessage = "Upload failed"
                    ),
                    TQMediaItemViewData(
                        itemId = "4",
                        uploadStatus = TQMediaUploadStatus.UPLOADING
                    )
                ),
                actionViewData = "photos"
            )
        )
    }
}
