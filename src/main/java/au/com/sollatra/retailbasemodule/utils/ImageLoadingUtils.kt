package au.com.sollatra.retailbasemodule.utils

import android.widget.ImageView
import com.bumptech.glide.Glide

/** Loads a section's images into its views. */
object ImageLoadingUtils {

    fun loadImage(imageView: ImageView, url: String) {
        Glide.with(imageView).load(url).into(imageView)
    }

    /** The image cropped to a circle, with the placeholder shown while it loads. */
    fun loadCircleImage(imageView: ImageView, url: String, placeholderRes: Int) {
        Glide.with(imageView).load(url).circleCrop().placeholder(placeholderRes).into(imageView)
    }
}
