/*
 * Renders an editable media gallery in Compose as a grid of cells, one per PhotoDetailDataView,
 * where each cell is chosen by its state: a loaded photo or video, an add-photo or add-video
 * button, or an empty placeholder. GalleryComponent owns the list as saveable state and hands it
 * to GalleryComponentStateless, which installs pick, move and remove callbacks on componentVD.
 * Those callbacks build a new list through GalleryListHelper and pass it back through
 * onListChanged, which replaces the state and recomposes the grid. User taps on cells and their
 * icons are reported as GalleryActionVD values through onActionClick. A SideEffect then writes the
 * current list back into componentVD.photoDetailList.
 */
package au.com.sollatra.ugvmodule.photo.compose.gallery

import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.basemodule.compose.components.button.ButtonComponent
import au.com.sollatra.basemodule.compose.utils.ColorUtils
import au.com.sollatra.basemodule.compose.utils.IconUtils
import au.com.sollatra.basemodule.compose.utils.styling.ComponentSize
import au.com.sollatra.basemodule.compose.utils.styling.Size
import au.com.sollatra.basemodule.compose.utils.styling.withComponentSize
import au.com.sollatra.basemodule.sectionview.buyonlinestatic.model.StylingButtonID
import au.com.sollatra.ugvmodule.photo.compose.gallery.actions.GalleryActionVD
import au.com.sollatra.ugvmodule.photo.compose.gallery.component.GalleryComponentVD
import au.com.sollatra.ugvmodule.photo.compose.gallery.util.GalleryIcons
import au.com.sollatra.ugvmodule.photo.ui.viewcomponent.showphoto.model.PhotoDetailDataView
import au.com.sollatra.ugvmodule.photo.ui.viewcomponent.showphoto.model.PhotoDetailState
import coil.ImageLoader
import coil.compose.SubcomposeAsyncImage
import coil.compose.rememberAsyncImagePainter
import coil.decode.VideoFrameDecoder
import componentstyle.ComponentStyleParams
import composeutils.ButtonComponentVDFactory
import composeutils.iconVector
import composeutils.noRippleClickable
import app.compose.helpers.toComposeColor as sticColourToComposeColour
import dragdrop.DragTarget
import dragdrop.DropTarget
import dragdrop.LongPressDraggable
import galleryutils.galleryIconVector
import compose.grid.GridComponent

@Composable
fun GalleryComponent(
    componentVD: GalleryComponentVD,
    onActionClick: ((ActionViewData?) -> Unit)? = null
) {
    // This rebuilds the list from mediaItems on every recomposition, but rememberSaveable below
    // uses it only as the initial value, so after first composition (or a state restore) the shown
    // list comes from the saved state and this result is overwritten again by the SideEffect.
    componentVD.photoDetailList = GalleryListHelper.buildPhotoDetailList(
        componentVD.mediaItems,
        componentVD.useRemoteImages,
        componentVD.maximumNumberOfImages,
    )

    // Holds the list that is actually drawn; every edit replaces the whole list through
    // onListChanged rather than mutating it.
    var photoDetailsListState by rememberSaveable {
        mutableStateOf(componentVD.photoDetailList)
    }

    GalleryComponentStateless(
        componentVD,
        onListChanged = { photoDetailsListState = it },
        photoDetailList = photoDetailsListState,
        onActionClick = onActionClick
    )

    // This runs after every successful composition. It copies the list back, so readers of
    // componentVD.photoDetailList see the edited list.
    SideEffect {
        componentVD.photoDetailList = photoDetailsListState
    }
}

/**
 * Draws the grid for the list it is given and holds no list state itself; every edit is turned
 * into a new list and reported through onListChanged, so with a null onListChanged picks, moves
 * and removals are dropped.
 */
@Composable
fun GalleryComponentStateless(
    componentVD: GalleryComponentVD,
    onActionClick: ((ActionViewData?) -> Unit)? = null,
    photoDetailList: List<PhotoDetailDataView>,
    onListChanged: ((List<PhotoDetailDataView>) -> Unit)? = null
) {
    val composeComponentStyle = componentVD.composeComponentStyle

    // This is reassigned on every composition, so the provider always returns the list from the
    // latest composition.
    componentVD.photoDetailListProvider = {
        photoDetailList
    }

    // Each callback captures photoDetailList from this composition, so it must be reassigned each
    // time or it would merge into a stale list; picked Uris are passed on as strings.
    componentVD.onImagesPicked = { imagesUriList ->
        onListChanged?.let { listChanged ->
            listChanged(
                GalleryListHelper.mergeSplitImagesUpdatesInLists(
                    photoDetailList,
                    imagesUriList.map { it.toString() },
                    componentVD.useRemoteImages,
                    componentVD.maximumNumberOfImages
                )
            )
        }
    }
    // Videos go through the same merge as images, with the same remote flag and maximum count.
    componentVD.onVideosPicked = { videoUriList ->
        onListChanged?.let { listChanged ->
            listChanged(
                GalleryListHelper.mergeSplitVideosUpdatesInLists(
                    photoDetailList,
                    videoUriList.map { it.toString() },
                    componentVD.useRemoteImages,
                    componentVD.maximumNumberOfImages
                )
            )
        }
    }

    // Moves the given item to the target index and reports the reordered list.
    componentVD.onPhotoMoved = { photoDetailVD, index ->
        onListChanged?.let { listChanged ->
            listChanged(
                GalleryListHelper.mergePhotosWithNewIndex(
                    photoDetailList,
                    photoDetailVD,
                    index
                )
            )
        }
    }

    // Removal takes the remote flag and maximum count as well, so the helper can rebuild the
    // trailing cells after an item is removed.
    componentVD.onPhotoRemoved = { index ->
        onListChanged?.let { listChanged ->
            listChanged(
                GalleryListHelper.removePhotoDetail(
                    photoDetailList,
                    index,
                    componentVD.useRemoteImages,
                    componentVD.maximumNumberOfImages
                )
            )
        }
    }

    Box(
        modifier = Modifier
            .withComponentSize(composeComponentStyle.componentSize)
    ) {
        LongPressDraggable(
            modifier = Modifier.fillMaxSize()
        ) {
            // The grid is sized by photoDetailList.size, and each index it hands back is used to
            // look up the list entry, so the count and the list must come from the same list.
            GridComponent(
                photoDetailList.size,
                componentVD.columnCount,
                composeComponentStyle.spacing,
                composeComponentStyle.primaryBgColor,
                1f
            ) { index ->
                when (photoDetailList[index].state) {
                    // Both non-empty states share one renderer; DrawMedia then branches on the
                    // mediaType string, not on the state.
                    PhotoDetailState.VIDEO_NOT_EMPTY, PhotoDetailState.PHOTO_NOT_EMPTY -> DrawMedia(
                        componentVD = componentVD,
                        photoDetailList = photoDetailList,
                        onListChanged = onListChanged,
                        index = index,
                        componentStyle = composeComponentStyle,
                        onActionClick = onActionClick
                    )

                    PhotoDetailState.PHOTO_STATIC -> DrawPhotoButton(
                        componentVD = componentVD,
                        componentStyle = composeComponentStyle,
                        onActionClick = onActionClick
                    )

                    PhotoDetailState.VIDEO_STATIC -> DrawVideoButton(
                        componentStyle = composeComponentStyle,
                        onActionClick = onActionClick
                    )

                    // Any state not listed below draws nothing in its cell.
                    PhotoDetailState.MEDIA_EMPTY -> DrawEmptyButton(componentStyle = composeComponentStyle)

                    else -> {}
                }
            }
        }
    }
}

/**
 * Draws one filled cell on the secondary background, with a photo or video layered on top. Tapping
 * the cell itself reports ClickVideo only for videos.
 */
@Composable
private fun DrawMedia(
    componentVD: GalleryComponentVD,
    photoDetailList: List<PhotoDetailDataView>,
    onListChanged: ((List<PhotoDetailDataView>) -> Unit)? = null,
    index: Int,
    componentStyle: ComponentStyleParams = BaseComponentStyleParams(),
    onActionClick: ((ActionViewData?) -> Unit)? = null
) {

    val photoDetailDataView = photoDetailList[index]

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(componentStyle.secondaryBgColor.sticColourToComposeColour())
            .noRippleClickable {
                // Only videos have a click action; photos report null
                onActionClick?.invoke(
                    if (photoDetailDataView.mediaType == "Video") {
                        GalleryActionVD.ClickVideo(photoDetailDataView, index)
                    } else {
                        null
                    }
                )
            },
        contentAlignment = Alignment.Center
    ) {
        // A mediaType other than exactly "Photo" or "Video" leaves only the background and the
        // cell click.
        when (photoDetailDataView.mediaType) {
            "Photo" -> {
                DrawPhoto(
                    photoDetailDataView = photoDetailDataView,
                    componentStyle = componentStyle,
                    photoDetailList = photoDetailList,
                    onListChanged = onListChanged,
                    index = index,
                    onActionClick = onActionClick,
                    isPhotoMode = componentVD.isPhotoMode,
                )
            }

            "Video" -> {
                DrawVideo(
                    photoDetailDataView = photoDetailDataView,
                    index = index,
                    onActionClick = onActionClick,
                )
                // Every video cell calls this, but the shared flag on componentVD lets only one of
                // them show the popup.
                ShowTooltipVideo(componentVD = componentVD)
            }
        }
    }
}

/**
 * Shows one dismissible popup of tooltip messages plus a button. componentVD.isTooltipShown is
 * shared by all video cells, and ownsTooltip marks the cell that claimed it. The first cell to
 * compose sets both flags and keeps showing the popup on later recompositions; other cells see the
 * flag set without owning it and draw nothing. If the owning cell leaves composition, its
 * remembered state is lost and the flag stays set, so the popup does not return.
 */
@Composable
private fun ShowTooltipVideo(componentVD: GalleryComponentVD) {
    val tooltipWidth = 220.dp
    val cornerRadius = 4.dp
    val composeComponentStyle = componentVD.composeComponentStyle
    var showTooltip by remember { mutableStateOf(true) }
    // Without this, the owner would also see isTooltipShown as true on its next recomposition and
    // hide its own popup.
    var ownsTooltip by remember { mutableStateOf(false) }

    // The tooltip is shown only once per component
    if (showTooltip && componentVD.tooltipMessages.isNotEmpty() && (ownsTooltip || !componentVD.isTooltipShown)) {
        // This is written during composition, so it takes effect before any later video cell in
        // the same pass checks it.
        componentVD.isTooltipShown = true
        if (!ownsTooltip) ownsTooltip = true
        // The IntOffset is in pixels, not dp, so the gap below the top centre depends on screen
        // density.
        Popup(
            alignment = Alignment.TopCenter,
            offset = IntOffset(0, 340),
            onDismissRequest = { showTooltip = false }
        ) {
            Box(
                modifier = Modifier
                    .width(tooltipWidth)
                    .wrapContentHeight()
                    .background(
                        ColorUtils.tqBackgroundInverted.sticColourToComposeColour(),
                        RoundedCornerShape(cornerRadius)
                    )
                    .shadow(0.5.dp)
            ) {
                Column(
                    modifier = Modifier.padding(10.dp)
                ) {
                    for (message in componentVD.tooltipMessages) {
                        Text(
                            text = message,
                            style = composeComponentStyle.getPrimaryTextStyle()
                        )
                        Spacer(modifier = Modifier.padding(vertical = 4.dp))
                    }
                    ButtonComponent(
                        ButtonComponentVDFactory.create(
                            text = componentVD.tooltipButtonText,
                            styleId = StylingButtonID.PRIMARY_OUTLINE_ROUNDED_BUTTON.id,
                            componentSize = ComponentSize(Size.WrapContent, Size.Fixed(30))
                        )
                    ) {
                        // The button hides the popup the same way as an outside tap or back press
                        // through onDismissRequest.
                        showTooltip = false
                    }
                }
            }
        }
    }
}

/**
 * Fills an empty slot with the secondary background; it has no click handler.
 */
@Composable
private fun DrawEmptyButton(componentStyle: ComponentStyleParams = BaseComponentStyleParams()) {
    Box(
        modifier =
        Modifier
            .fillMaxSize()
            .background(componentStyle.secondaryBgColor.sticColourToComposeColour())
    )
}

/**
 * Add-photo cell: a tap anywhere in the cell reports AddPhoto, carrying the component's photo mode
 * so the handler knows which flow to start.
 */
@Composable
private fun DrawPhotoButton(
    componentVD: GalleryComponentVD,
    componentStyle: ComponentStyleParams = BaseComponentStyleParams(),
    onActionClick: ((ActionViewData?) -> Unit)? = null,
) {
    // The padding comes after noRippleClickable, so the whole cell stays tappable while the camera
    // icon is inset by 20dp.
    Box(
        modifier =
        Modifier
            .fillMaxSize()
            .background(componentStyle.secondaryBgColor.sticColourToComposeColour())
            .noRippleClickable {
                onActionClick?.invoke(
                    GalleryActionVD.AddPhoto(
                        componentVD.isPhotoMode
                    )
                )
            }
            .padding(20.dp)
            .testTag("photo test tag"),
        contentAlignment = Alignment.Center
    ) {
        Icon(
            imageVector = iconVector(IconUtils.IC_CAMERA_ADD),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            tint = Color.White
        )
    }
}

/**
 * Add-video cell, laid out like the add-photo cell; AddVideo carries no data.
 */
@Composable
private fun DrawVideoButton(
    componentStyle: ComponentStyleParams = BaseComponentStyleParams(),
    onActionClick: ((ActionViewData?) -> Unit)? = null,
) {
    Box(
        modifier =
        Modifier
            .fillMaxSize()
            .background(componentStyle.secondaryBgColor.sticColourToComposeColour())
            .noRippleClickable {
                onActionClick?.invoke(
                    GalleryActionVD.AddVideo
                )
            }
            .padding(20.dp),
        contentAlignment = Alignment.Center
    ) {
        Icon(
            imageVector = iconVector(IconUtils.IC_VIDEO_ADD),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            tint = Color.White
        )
    }
}

/**
 * Stacks three layers inside DrawMedia's Box: the frame thumbnail (only when videoUri is set), a
 * centred play icon, and a row with a delete icon at the right end. The play icon has no handler
 * of its own, so taps on it reach the cell's ClickVideo handler.
 */
@Composable
private fun DrawVideo(
    photoDetailDataView: PhotoDetailDataView,
    index: Int,
    onActionClick: ((ActionViewData?) -> Unit)? = null
) {

    if (photoDetailDataView.videoUri != null) {
        // Video thumbnails are decoded from a frame of the video
        val painter = rememberAsyncImagePainter(
            model = photoDetailDataView.videoUri,
            imageLoader = ImageLoader.Builder(LocalContext.current)
                .components {
                    add(VideoFrameDecoder.Factory())
                }
                .crossfade(true)
                .build()
        )
        Image(
            painter = painter,
            contentDescription = null,
            modifier = Modifier
                .fillMaxSize(),
            contentScale = ContentScale.Crop
        )
    }

    // The 30dp padding keeps the play icon smaller than the cell.
    Box(
        modifier = Modifier
            .padding(30.dp)
    ) {
        Icon(
            imageVector = iconVector(IconUtils.IC_VIDEO_PLAY),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            tint = Color.White
        )
    }

    Row(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 8.dp, vertical = 4.dp),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically
    ) {
        IconWithClick(
            icon = galleryIconVector(GalleryIcons.IC_DELETE)
        ) {
            // Videos always pass false as the last Remove argument, the position where DrawPhoto
            // passes isPhotoMode.
            onActionClick?.invoke(
                GalleryActionVD.Remove(
                    photoDetailDataView,
                    index,
                    false
                )
            )
        }
    }
}

/**
 * Draws a photo with rotate, delete and expand icons. Only the image Box is rotated; the icon row
 * sits outside it and stays upright. A local Uri is drawn directly, while photos without one load
 * imageUrl and can be dragged and dropped.
 */
@Composable
private fun DrawPhoto(
    photoDetailDataView: PhotoDetailDataView,
    componentStyle: ComponentStyleParams,
    photoDetailList: List<PhotoDetailDataView>,
    onListChanged: ((List<PhotoDetailDataView>) -> Unit)? = null,
    index: Int,
    onActionClick: ((ActionViewData?) -> Unit)?,
    isPhotoMode: Boolean = false,
) {
    // Rotation is remembered per photo and starts from photoDetailDataView.rotation.
    var rotation by remember(photoDetailDataView) { mutableStateOf(photoDetailDataView.rotation ?: 0f) }
    // Thumbnails use the style's imageSize, not the full cell.
    val thumbnailModifier = Modifier.withComponentSize(componentStyle.imageSize)

    // A full turn resets the rotation
    if (rotation == 360f) {
        rotation = 0f
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .rotate(rotation)
    ) {
        // A photo with localUri is not wrapped in DragTarget, so only remote thumbnails take part
        // in drag-and-drop reordering.
        photoDetailDataView.localUri?.let { uri ->
            DisplayPhotoWithUriImage(uri = Uri.parse(uri))
        } ?: kotlin.run {
            DisplayPhotoWithThumbnail(
                modifier = thumbnailModifier,
                photoDetailDataViewList = photoDetailList,
                onListChanged = onListChanged,
                index = index
            )
        }
    }

    Row(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 8.dp, vertical = 4.dp),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically
    ) {
        IconWithClick(
            icon = galleryIconVector(GalleryIcons.IC_DELETE)
        ) {
            onActionClick?.invoke(
                GalleryActionVD.Remove(
                    photoDetailDataView,
                    index,
                    isPhotoMode
                )
            )
        }
        Spacer(modifier = Modifier.width(4.dp))
        IconWithClick(
            icon = galleryIconVector(GalleryIcons.IC_ROTATE)
        ) {
            // Each tap adds 90 degrees. For example, 270 becomes 360, and that 360 is written to
            // the item and sent in Rotate; the next composition then resets the local value to 0,
            // so the item's stored rotation and the drawn angle can differ until the next tap sets
            // it to 90.
            rotation += 90f
            // This writes to the shared item itself, so the angle is kept with the data even
            // though no new list is reported through onListChanged.
            photoDetailDataView.rotation = rotation
            onActionClick?.invoke(
                GalleryActionVD.Rotate(
                    photoDetailDataView,
                    index,
                    rotation,
                    isPhotoMode
                )
            )
        }
        Spacer(modifier = Modifier.width(4.dp))
        IconWithClick(
            icon = galleryIconVector(GalleryIcons.IC_EXPAND)
        ) {
            // Expand only reports the item and index; the full-size view is up to the action
            // handler.
            onActionClick?.invoke(
                GalleryActionVD.Expand(
                    photoDetailDataView,
                    index,
                    isPhotoMode
                )
            )
        }
    }

}

/**
 * Loads the Uri asynchronously with Coil and fits the whole image inside the cell without
 * cropping.
 */
@Composable
private fun DisplayPhotoWithUriImage(uri: Uri) {
    Box(modifier = Modifier.fillMaxSize()) {
        Image(
            painter = rememberAsyncImagePainter(uri),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Fit
        )
    }
}

/**
 * Makes a thumbnail both a drag source and a drop target. While a drag hovers over a different
 * cell, the drop callback swaps the two entries and reports the new list; otherwise it draws the
 * image from imageUrl with a spinner while loading.
 */
@Composable
private fun DisplayPhotoWithThumbnail(
    modifier: Modifier,
    photoDetailDataViewList: List<PhotoDetailDataView>,
    onListChanged: ((List<PhotoDetailDataView>) -> Unit)?,
    index: Int
) {
    DragTarget(
        modifier,
        photoDetailDataViewList[index],
        index
    ) { data ->
        Box(modifier = Modifier.fillMaxSize()) {
            DropTarget(
                modifier = Modifier.fillMaxSize(),
            ) { isInBound: Boolean, dropIndex: Int, droppedData: PhotoDetailDataView? ->

                val updatesList = photoDetailDataViewList.toMutableList()
                // Hovering over its own cell, or being out of bounds, falls through to drawing the
                // image, so the thumbnail is not drawn during that callback only when a swap
                // applies.
                if (isInBound && dropIndex != index) {
                    // Swap the dragged photo with the one it was dropped on
                    if (droppedData != null) {
                        // For example, with list [A, B, C], index 0, dropIndex 2 and data equal to
                        // A, the result is [C, B, A]; the original list is read for the second
                        // entry so the first write does not affect it.
                        updatesList[dropIndex] = data
                        updatesList[index] = photoDetailDataViewList[dropIndex]
                        // This is called from inside the drop callback, and the new list replaces
                        // the state in GalleryComponent.
                        onListChanged?.invoke(updatesList)
                    }
                } else {
                    SubcomposeAsyncImage(
                        model = photoDetailDataViewList[index].imageUrl,
                        contentDescription = null,
                        modifier = modifier,
                        loading = {
                            CircularProgressIndicator()
                        },
                        contentScale = ContentScale.Fit
                    )
                }
            }
        }
    }
}

/**
 * Small icon button on a rounded, 80% opaque background, tinted with the brand colour. The size is
 * fixed at 24dp and the padding is inside that size, so the glyph is 16dp wide.
 */
@Composable
private fun IconWithClick(
    modifier: Modifier = Modifier,
    icon: ImageVector,
    onClick: () -> Unit
) {
    // clickable comes after padding, so the touch area is the region inside the 4dp horizontal
    // padding rather than the full background.
    Icon(
        imageVector = icon,
        contentDescription = null,
        modifier = modifier
            .background(
                color = ColorUtils.tqBackground.sticColourToComposeColour().copy(alpha = 0.8f),
                shape = RoundedCornerShape(4.dp)
            )
            .size(24.dp)
            .padding(horizontal = 4.dp)
            .clickable {
                onClick.invoke()
            },
        tint = ColorUtils.tqBrand.sticColourToComposeColour()
    )
}
