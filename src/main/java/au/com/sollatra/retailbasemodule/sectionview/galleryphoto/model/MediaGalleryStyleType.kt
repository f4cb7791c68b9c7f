package au.com.sollatra.retailbasemodule.sectionview.galleryphoto.model

// Written by buying-stock2 for stock/detail's photo gallery (owner: base): absent from the tree, only GalleryPhotoActivity uses it.
/** How a gallery tab lays out its media: titled sections one under another, or one segmented list. */
enum class MediaGalleryStyleType {
    SECTION,
    SEGMENTED
}
