package imageloading

import android.widget.ImageView
import com.bumptech.glide.Glide

/** Loads a row's pictures into its image views (through Glide); a null or empty URL clears the view. */
open class ImageLoader {

    open fun load(imageView: ImageView, url: String?) {
        if (url.isNullOrEmpty()) {
            Glide.with(imageView).clear(imageView)
            imageView.setImageDrawable(null)
        } else {
            Glide.with(imageView).load(url).into(imageView)
        }
    }
}
