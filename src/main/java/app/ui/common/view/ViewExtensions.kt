package app.ui.common.view

import android.widget.ImageView
import com.bumptech.glide.Glide

// Used by homehero/ads/HomeHeroAdsView.
/** Loads the image at [url] into the view at width x height pixels (the size its URL was requested at); a blank URL clears it. */
fun loadImageWithSize(imageView: ImageView, url: String?, width: Int, height: Int) {
    Glide.with(imageView).load(url?.takeIf { it.isNotBlank() }).override(width, height).into(imageView)
}
