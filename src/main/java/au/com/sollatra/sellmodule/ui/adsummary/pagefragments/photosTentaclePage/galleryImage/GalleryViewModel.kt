package au.com.sollatra.sellmodule.ui.adsummary.pagefragments.photosTentaclePage.galleryImage

import androidx.lifecycle.ViewModel

/**
 * The gallery's view model, shared by its pages through the gallery activity (the picker asks for it); the pages
 * keep their albums and picked photos themselves, so it holds nothing.
 */
class GalleryViewModel : ViewModel()
