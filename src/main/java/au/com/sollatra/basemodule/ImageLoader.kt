package au.com.sollatra.basemodule

import android.content.Context
import android.widget.ImageView
import au.com.sollatra.basemodule.util.DisplayUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

/** The app's image loader: Glide's request manager for a context (load(url)...into(view)). */
object ImageLoader {
    @JvmStatic
    fun with(context: Context): RequestManager = Glide.with(context)

    /** Loads the image at [url] into [imageView] (the payment item rows' icons). */
    @JvmStatic
    fun loadImage(imageView: ImageView, url: String?) = DisplayUtils.loadImage(imageView, url)
}
