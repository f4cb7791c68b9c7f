/*
 * Glide helpers for loading images, plus a density bucket for icon requests. loadImageWithCallback
 * hands a decoded Bitmap or a failure to a DownloadImageCallback. loadImageWithoutPlaceholder
 * fills an ImageView directly. xApiIconDensity maps screen density to 1, 2 or 3.
 */
package au.com.sollatra.bellobasemodule.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import au.com.sollatra.bellobasemodule.appContext
import au.com.sollatra.belloinboxmodule.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

fun Context.loadImageWithCallback(url: String, width: Int = 0, height: Int = 0, imageCallback: DownloadImageCallback) {

    // A zero width or height selects the no-argument CustomTarget, which asks Glide for the
    // original size; otherwise the bitmap is requested at width by height. Both targets forward
    // the same two outcomes to the callback.
    val callBack: CustomTarget<Bitmap> = if (width == 0 || height == 0) object : CustomTarget<Bitmap>() {
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            imageCallback.downloadComplete(resource)
        }

        override fun onLoadFailed(errorDrawable: Drawable?) {
            super.onLoadFailed(errorDrawable)
            imageCallback.downFail()
        }

        // Nothing is held from the bitmap here, so nothing is released when Glide clears the
        // target.
        override fun onLoadCleared(placeholder: Drawable?) {
        }
    } else object : CustomTarget<Bitmap>(width, height) {
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            imageCallback.downloadComplete(resource)
        }

        override fun onLoadFailed(errorDrawable: Drawable?) {
            super.onLoadFailed(errorDrawable)
            imageCallback.downFail()
        }

        override fun onLoadCleared(placeholder: Drawable?) {
        }
    }
    Glide.with(this)
            .asBitmap()
            .load(url)
            .into(callBack)
}

fun ImageView.loadImageWithoutPlaceholder(url: String) {
    // An empty url loads the bundled no-image drawable instead of making a request.
    if (url.isEmpty()) {
        Glide.with(appContext)
                .load(R.drawable.ic_base_no_image)
                .error(R.drawable.ic_base_no_image)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(this)
    } else {
        // Remote loads carry a User-Agent header taken from a string resource, and a failed load
        // shows the no-image drawable.
        val glideUrl = GlideUrl(url, LazyHeaders.Builder().addHeader("User-Agent", this.resources.getString(R.string.user_agent_glide)).build())
        Glide.with(appContext)
                .load(glideUrl)
                .error(R.drawable.ic_base_no_image)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(this)
    }

}

fun Context.xApiIconDensity(): Int {
    val density = resources.displayMetrics.density.toDouble()
    // The thresholds are strict. Density 2.625 gives 3, exactly 2.0 gives 2, 1.5 gives 2, and 1.0
    // or below gives 1.
    return when {
        density > 2.0 -> {
            3
        }
        density > 1.0 -> {
            2
        }
        else -> {
            1
        }
    }
}
