package au.com.sollatra.buyingmodule.ui.stock.detail.galleryphoto

import au.com.sollatra.retailbasemodule.sectionview.galleryphoto.model.MediaGallerySectionViewData

/** A SEGMENTED gallery tab: the media of its sections one after another, without section titles. */
internal class SegmentedGalleryAdapter(
    sections: List<MediaGallerySectionViewData>,
    listener: GalleryPhotoListener
) : SectionGalleryAdapter(mapOf(0 to sections), listener) {

    override val showTitles = false
}
