package au.com.sollatra.retailbasemodule.sectionview.galleryphoto.model

// Only GalleryPhotoActivity uses it.
/** How a gallery tab lays out its media: titled sections one under another, or one segmented list. */
enum class MediaGalleryStyleType {
    SECTION,
    SEGMENTED
}
