package app.platform.shared.modules.widgets.gallery.viewdata

import java.io.Serializable

/** The photos of a listing card, in order. */
class ListingPhotos(val photos: List<String>?) : Serializable
