package au.com.sollatra.ugvmodule.photo.compose.gallery.util

/** The icons over a gallery cell: delete, rotate and expand (galleryutils.galleryIconVector draws them). */
enum class GalleryIcons {
    IC_DELETE,
    IC_ROTATE,
    IC_EXPAND
}
