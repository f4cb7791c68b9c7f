package au.com.sollatra.basemodule.util

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import kotlin.math.roundToInt

/**
 * Screen sizes and densities, and the image service's URLs and loading for the section views. The
 * image service sizes an image by its pxc_* query parameters.
 */
object DisplayUtils {

    /** The screen width in pixels. */
    @JvmStatic
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    /** The screen's width and height in pixels. */
    @JvmStatic
    fun getScreenSize(context: Context): Pair<Int, Int> =
        context.resources.displayMetrics.let { Pair(it.widthPixels, it.heightPixels) }

    /** The display's density factor (1 at mdpi, 2 at xhdpi, ...). */
    @JvmStatic
    fun getDensity(context: Context): Float = context.resources.displayMetrics.density

    /** The density as the image service takes it: the density factor rounded, at least 1. */
    @JvmStatic
    fun getScreenDensity(context: Context): Int = getDensity(context).roundToInt().coerceAtLeast(1)

    /** The height of the theme's action bar in pixels (0 when the theme gives none). */
    @JvmStatic
    fun getActionBarHeight(context: Context): Int {
        val value = android.util.TypedValue()
        return if (context.theme.resolveAttribute(android.R.attr.actionBarSize, value, true))
            android.util.TypedValue.complexToDimensionPixelSize(value.data, context.resources.displayMetrics) else 0
    }

    /** Density-independent pixels to whole pixels. */
    @JvmStatic
    fun dpToPx(dp: Int): Int = dpToPx(dp.toFloat())

    @JvmStatic
    fun dpToPx(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density).roundToInt()

    /**
     * The image URL sized for the service: width and height in pixels (without a height, two
     * thirds of the width), the density when given, the crop method ("fit" unless given) and the
     * format ("auto" unless given). A null URL gives only the query.
     */
    @JvmStatic
    @JvmOverloads
    fun buildImageUrl(
        url: String?,
        width: Int,
        height: Int,
        density: Int? = null,
        method: String? = null,
        format: String? = null
    ): String {
        val builder = Uri.parse(url.orEmpty()).buildUpon()
        if (width > 0) builder.appendQueryParameter("pxc_width", width.toString())
        if (height > 0) builder.appendQueryParameter("pxc_height", height.toString())
        else if (width > 0) builder.appendQueryParameter("pxc_height", (width / 1.5).toInt().toString())
        if (density != null) builder.appendQueryParameter("pxc_density", density.toString())
        builder.appendQueryParameter("pxc_method", method ?: "fit")
        builder.appendQueryParameter("pxc_format", format ?: "auto")
        return builder.toString()
    }

    /** The image URL at the screen's width and density, as full-screen views show it. */
    @JvmStatic
    fun resolveUrl(context: Context, url: String?): String =
        buildImageUrl(url, getScreenWidth(context), 0, getScreenDensity(context))

    /** Loads the image into the view; a null or blank URL clears it. */
    @JvmStatic
    fun loadImage(imageView: ImageView, url: String?) {
        Glide.with(imageView).load(url?.takeIf { it.isNotBlank() }).into(imageView)
    }

    /** Loads the image into the view with its corners rounded by radius pixels. */
    @JvmStatic
    fun loadRoundedImage(imageView: ImageView, url: String?, radius: Int) {
        Glide.with(imageView).load(url?.takeIf { it.isNotBlank() })
            .transform(RoundedCorners(radius.coerceAtLeast(1))).into(imageView)
    }

    /** Loads the image as a bitmap and hands it to the callback (onBitmapError with null on failure). */
    @JvmStatic
    fun loadBitmap(context: Context, url: String, callback: BitmapCallback) {
        Glide.with(context).asBitmap().load(url).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                callback.onBitmapReady(resource)
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                callback.onBitmapError(null)
            }

            override fun onLoadCleared(placeholder: Drawable?) = Unit
        })
    }
}

/** The image URL for a view [imageWidth] wide less the margin it leaves ([widthMargin]), [imageHeight] high. */
fun buildImageUrl(url: String?, imageWidth: Int, imageHeight: Int, widthMargin: Int? = null, method: String? = null): String =
    DisplayUtils.buildImageUrl(url, imageWidth - (widthMargin ?: 0), imageHeight, method = method)

/** The density the image service is asked for. */
fun getImageQuality(context: Context): Int = DisplayUtils.getScreenDensity(context)
