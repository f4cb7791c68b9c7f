/*
 * The when has no else branch, so it has to cover every GalleryIcons value; a value added to
 * GalleryIcons won't compile until it is mapped here.
 */
package galleryutils

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.RotateRight
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.OpenInFull
import androidx.compose.ui.graphics.vector.ImageVector
import au.com.sollatra.ugvmodule.photo.compose.gallery.util.GalleryIcons

/** The vector of a gallery cell's icon (Material icons). */
fun galleryIconVector(icon: GalleryIcons): ImageVector = when (icon) {
    GalleryIcons.IC_DELETE -> Icons.Default.Delete
    // The auto-mirrored icon flips in right-to-left layouts.
    GalleryIcons.IC_ROTATE -> Icons.AutoMirrored.Filled.RotateRight
    GalleryIcons.IC_EXPAND -> Icons.Default.OpenInFull
}
