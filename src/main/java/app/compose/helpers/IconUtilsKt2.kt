/*
 * Maps each IconUtils value to an ImageVector for drawing. DEFAULT_ values map to built-in
 * Material filled icons, and the other values load vector drawables from the base module's
 * resources.
 */
package app.compose.helpers

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowCircleUp
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.ImageNotSupported
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material.icons.filled.PhotoLibrary
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import au.com.sollatra.basemodule.R
import au.com.sollatra.basemodule.compose.utils.IconUtils

@Composable
fun IconUtils.getImageVector(): ImageVector = when (this) {
    IconUtils.DEFAULT_CLOSE -> Icons.Default.Close
    IconUtils.DEFAULT_CHECK_CIRCLE -> Icons.Default.CheckCircle
    IconUtils.DEFAULT_CIRCLE_ARROW_UP -> Icons.Default.ArrowCircleUp
    IconUtils.DEFAULT_KEYBOARD_ARROW_DOWN -> Icons.Default.KeyboardArrowDown
    IconUtils.DEFAULT_KEYBOARD_ARROW_RIGHT -> Icons.Default.KeyboardArrowRight
    IconUtils.DEFAULT_KEYBOARD_ARROW_UP -> Icons.Default.KeyboardArrowUp
    IconUtils.DEFAULT_PHOTO_LIBRARY -> Icons.Default.PhotoLibrary
    IconUtils.DEFAULT_IMAGE_NOT_SUPPORTED -> Icons.Default.ImageNotSupported

    // Each of these branches loads its drawable by resource id, so that drawable must exist in the
    // base module's R.
    IconUtils.IC_CAMERA_ADD -> ImageVector.vectorResource(
        id = R.drawable.ic_camera_add
    )
    IconUtils.IC_VIDEO_ADD -> ImageVector.vectorResource(
        id = R.drawable.ic_video_add
    )
    IconUtils.IC_VIDEO_PLAY -> ImageVector.vectorResource(
        id = R.drawable.ic_video_play
    )
    IconUtils.TRANSFER_ARROW -> ImageVector.vectorResource(
        id = R.drawable.ic_transfer_arrow
    )
}
