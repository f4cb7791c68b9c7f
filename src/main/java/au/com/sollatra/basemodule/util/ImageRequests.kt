package au.com.sollatra.basemodule.util

import android.widget.ImageView

// Used by SellerAdvertListAdapter.

/**
 * The image's URL sized by the image service for a view of width x height pixels; while the view has no width
 * yet, the screen's width. A null or blank URL gives null.
 */
fun String?.buildRequest(width: Int, height: Int, screenWidth: Int): String? =
    this?.takeIf { it.isNotBlank() }?.let { DisplayUtils.buildImageUrl(it, if (width > 0) width else screenWidth, height) }

/** Loads the image at url into the view; null clears it. */
fun ImageView.loadInto(url: String?) = DisplayUtils.loadImage(this, url)
