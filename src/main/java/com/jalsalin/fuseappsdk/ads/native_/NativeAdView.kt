package com.jalsalin.fuseappsdk.ads.native_

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import com.google.android.gms.ads.nativead.NativeAd

/**
 * The SDK's own rendering of a native ad: its media, scaled to the view's width at the media's
 * aspect ratio. [maxHeightDp] caps the height for the fixed-size cards below; the plain view has
 * no cap. The ad itself belongs to the ad instance, which destroys it after this view.
 */
open class NativeAdView(context: Context) : FrameLayout(context) {
    protected open val maxHeightDp: Int? = null

    private val mediaView = ImageView(context).apply {
        scaleType = ImageView.ScaleType.FIT_CENTER
        adjustViewBounds = true
    }
    private var nativeAd: NativeAd? = null
    private var aspectRatio = 0f

    init {
        addView(mediaView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    fun setStyles(styles: NativeStyles) {
        background = GradientDrawable().apply {
            setColor(styles.backgroundColor)
            cornerRadius = styles.cornerRadiusDp * resources.displayMetrics.density
        }
    }

    fun setNativeAd(ad: NativeAd) {
        nativeAd = ad
        val media = ad.mediaContent
        aspectRatio = media?.aspectRatio ?: 0f
        mediaView.setImageDrawable(media?.mainImage)
        requestLayout()
    }

    /** Lets go of the ad's image; the instance destroys the ad itself. */
    fun destroy() {
        mediaView.setImageDrawable(null)
        nativeAd = null
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        // With a known aspect ratio the height follows the width (16:9 media 360 wide is 202
        // high), capped by the card's maximum height.
        if (aspectRatio > 0f && width > 0) {
            var height = (width / aspectRatio).toInt()
            maxHeightDp?.let { cap -> height = minOf(height, (cap * resources.displayMetrics.density).toInt()) }
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY))
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }
}

/** For slots of 500 dp or more. */
class NativeCardLarge(context: Context) : NativeAdView(context) {
    override val maxHeightDp: Int? = 500
}

/** For slots of 250 dp or more with vertical (portrait) media. */
class NativeCardWide(context: Context) : NativeAdView(context) {
    override val maxHeightDp: Int? = 250
}

/** For slots of 250 dp or more with landscape or square media. */
class NativeCardMedium(context: Context) : NativeAdView(context) {
    override val maxHeightDp: Int? = 250
}

/** For slots of 100 dp or more. */
class NativeCardSmall(context: Context) : NativeAdView(context) {
    override val maxHeightDp: Int? = 100
}

/** For banner-height slots of 50 dp or more. */
class NativeCardCompact(context: Context) : NativeAdView(context) {
    override val maxHeightDp: Int? = 50
}

/** For slots with no room for a card: narrow (480 dp or less) or vertical media. */
class NativeCardMinimal(context: Context) : NativeAdView(context) {
    override val maxHeightDp: Int? = 50
}
