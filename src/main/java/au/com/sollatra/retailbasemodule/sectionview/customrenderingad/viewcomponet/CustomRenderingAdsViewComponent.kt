package au.com.sollatra.retailbasemodule.sectionview.customrenderingad.viewcomponet

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import au.com.sollatra.retailbasemodule.sectionview.customrenderingad.CustomRenderingAdListener
import au.com.sollatra.retailbasemodule.sectionview.customrenderingad.CustomRenderingAdViewData
import com.google.android.gms.ads.nativead.NativeCustomFormatAd

// The ad of the results' ad row, CustomRenderingAdViewHolder and the home's unmissable ad.
/**
 * Draws a custom-rendered (native custom format) ad of a page: the ad's image and title at the
 * width it is given. A tap reports the click to the ad. Once shown, the ad records its impression
 * and the listener records the third-party impression URL the ad carries. Without a loaded ad the
 * view is hidden.
 */
class CustomRenderingAdsViewComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val image = ImageView(context).apply { adjustViewBounds = true }
    private val title = TextView(context)
    private var nativeAd: NativeCustomFormatAd? = null

    init {
        orientation = VERTICAL
        addView(image, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(title, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        setOnClickListener { nativeAd?.performClick(IMAGE_ASSET) }
    }

    fun bind(ad: CustomRenderingAdViewData?, width: Int, listener: CustomRenderingAdListener?) {
        val loaded = ad?.nativeCustomFormatAd ?: ad?.unmissableAd
        nativeAd = loaded
        if (loaded == null) {
            visibility = View.GONE
            return
        }
        visibility = View.VISIBLE
        if (width > 0) layoutParams?.let { it.width = width }
        image.setImageDrawable(loaded.getImage(IMAGE_ASSET)?.drawable)
        title.text = loaded.getText(TITLE_ASSET)
        loaded.recordImpression()
        loaded.getText(IMPRESSION_URL_ASSET)?.toString()?.takeIf { it.isNotEmpty() }?.let { listener?.record3rdPartyTracking(it) }
    }

    /** Shows the ad at the width its parent gives it (the home's unmissable ad). */
    fun setData(ad: CustomRenderingAdViewData?, listener: CustomRenderingAdListener?) = bind(ad, 0, listener)

    private companion object {
        const val IMAGE_ASSET = "ImageFile"
        const val TITLE_ASSET = "MainTitle"
        const val IMPRESSION_URL_ASSET = "ImpressionURL"
    }
}
