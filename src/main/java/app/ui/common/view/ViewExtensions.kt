package app.ui.common.view

import android.widget.ImageView
import com.bumptech.glide.Glide

// Written by misc for homehero/ads/HomeHeroAdsView (owner: app-m-z): absent from the tree.
/** Loads the image at [url] into the view at width x height pixels (the size its URL was requested at); a blank URL clears it. */
fun loadImageWithSize(imageView: ImageView, url: String?, width: Int, height: Int) {
    Glide.with(imageView).load(url?.takeIf { it.isNotBlank() }).override(width, height).into(imageView)
}
