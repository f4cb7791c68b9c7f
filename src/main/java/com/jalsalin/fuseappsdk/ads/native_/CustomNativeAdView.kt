package com.jalsalin.fuseappsdk.ads.native_

import android.content.Context
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.google.android.gms.ads.nativead.NativeCustomFormatAd

/**
 * The SDK's rendering of a custom-format native ad: its main image with its headline over the
 * bottom edge; a tap is passed to the ad as a click on the image asset. The instance records the
 * impression and destroys the ad.
 */
class CustomNativeAdView(context: Context) : FrameLayout(context) {
    private val imageView = ImageView(context).apply {
        scaleType = ImageView.ScaleType.FIT_CENTER
        adjustViewBounds = true
    }
    private val headlineView = TextView(context)
    private var nativeAd: NativeCustomFormatAd? = null

    init {
        addView(imageView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        addView(headlineView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
        setOnClickListener { nativeAd?.performClick(IMAGE_ASSET) }
    }

    fun setNativeAd(ad: NativeCustomFormatAd) {
        nativeAd = ad
        imageView.setImageDrawable(ad.getImage(IMAGE_ASSET)?.drawable)
        val headline = ad.getText(HEADLINE_ASSET)
        headlineView.text = headline
        headlineView.visibility = if (headline.isNullOrEmpty()) GONE else VISIBLE
    }

    fun destroy() {
        imageView.setImageDrawable(null)
        nativeAd = null
    }

    private companion object {
        // Asset names of Google Ad Manager's standard custom native format.
        const val IMAGE_ASSET = "MainImage"
        const val HEADLINE_ASSET = "Headline"
    }
}
