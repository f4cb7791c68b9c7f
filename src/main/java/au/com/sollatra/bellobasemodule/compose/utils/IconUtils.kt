/*
 * Lists the app's icons as enum keys and maps each key, inside a composition, to an ImageVector.
 * Keys prefixed DEFAULT_ resolve to Material default icons, and keys prefixed IC_ load vector
 * drawables from the inbox module's resources. The private preview draws every key next to its
 * name.
 */
package au.com.sollatra.bellobasemodule.compose.utils
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.ImageNotSupported
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material.icons.filled.PhotoLibrary
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import au.com.sollatra.belloinboxmodule.R

/**
 * Each new entry needs a matching branch in getImageVector, because its when has no else and is
 * used as a value.
 */
enum class IconUtils {
    DEFAULT_CLOSE,
    DEFAULT_CHECK_CIRCLE,
    DEFAULT_KEYBOARD_ARROW_UP,
    DEFAULT_KEYBOARD_ARROW_DOWN,
    DEFAULT_KEYBOARD_ARROW_RIGHT,
    DEFAULT_PHOTO_LIBRARY,
    DEFAULT_IMAGE_NOT_SUPPORTED,
    /**
     * The IC_ entries are backed by drawable resources rather than Material icons.
     */
    IC_CAMERA_ADD,
    IC_VIDEO_ADD,
    IC_VIDEO_PLAY

}

/**
 * Renders every icon at 20.dp on the Background colour, as a quick visual check of the mapping.
 */
@Preview
@Composable
private fun IconPreview() {
    Column(
        modifier = Modifier
            .background(ColorUtils.Background.getColor())
            .padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp)
    ) {
        // values() walks the entries in declaration order, so the preview lists them as they are
        // declared.
        IconUtils.values().forEach {
            Row(
                modifier = Modifier
                    .height(20.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                // Color.Unspecified stops the icon from being tinted with the content colour, so
                // resource drawables keep their own colours.
                Icon(
                    imageVector = it.getImageVector(),
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    tint = Color.Unspecified
                )
                Text(text = it.name)
            }
        }
    }
}

/**
 * If you use an XML Icon set the colorFilter in the same icon set
 */
@Composable
fun IconUtils.getImageVector(): ImageVector {
    // The function is @Composable because ImageVector.vectorResource must run inside a composition
    // for the resource branches.
    return when (this) {
        IconUtils.DEFAULT_CLOSE -> Icons.Default.Close
        IconUtils.DEFAULT_CHECK_CIRCLE -> Icons.Default.CheckCircle
        IconUtils.DEFAULT_KEYBOARD_ARROW_UP -> Icons.Default.KeyboardArrowUp
        IconUtils.DEFAULT_KEYBOARD_ARROW_DOWN -> Icons.Default.KeyboardArrowDown
        IconUtils.DEFAULT_KEYBOARD_ARROW_RIGHT -> Icons.Default.KeyboardArrowRight
        IconUtils.DEFAULT_PHOTO_LIBRARY -> Icons.Default.PhotoLibrary
        IconUtils.DEFAULT_IMAGE_NOT_SUPPORTED -> Icons.Default.ImageNotSupported
        // R.drawable.ic_play_icon backs IC_VIDEO_PLAY, so the resource name differs from the enum
        // key.
        IconUtils.IC_CAMERA_ADD -> ImageVector.vectorResource(id = R.drawable.ic_camera_add)
        IconUtils.IC_VIDEO_ADD -> ImageVector.vectorResource(id = R.drawable.ic_video_add)
        IconUtils.IC_VIDEO_PLAY -> ImageVector.vectorResource(id = R.drawable.ic_play_icon)
    }
}
