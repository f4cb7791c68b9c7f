/*
 * Shows a prebuilt ad view from an AdSectionViewData in a list row, or a placeholder image when no
 * ad view exists. addAdView sizes the ad view from the section height, attaches it, resumes it and
 * queues a manual impression. pauseAd and resumeAd read the ad from the ListItem they are given
 * rather than from the stored adSectionData. recycle detaches the ad view so a reused holder
 * starts empty.
 */
package au.com.sollatra.buyingmodule.ui.stock.listing.adapter.viewHolder

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import app.extensions.hide
import app.extensions.show
import app.ui.colors.getThemeColor
import au.com.sollatra.basemodule.util.dpToPxInt
import au.com.sollatra.basemodule.viewdata.projectretail.section.doubleclickad.AdSectionViewData
import au.com.sollatra.R
import au.com.sollatra.buyingmodule.ui.listing.ad.ResultAdItemViewData
import au.com.sollatra.buyingmodule.ui.stock.listing.adapter.BuyResultAdapter
import listing.ListItem
import com.google.android.gms.ads.admanager.AdManagerAdView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class AdsHolder(itemView: View) : BuyResultAdapter.LifecycleViewHolder(itemView) {

    private val adContainer = itemView.findViewById<RelativeLayout>(R.id.ads_container)
    private val adImageView = itemView.findViewById<ImageView>(R.id.ad_image)
    private val topDivider = itemView.findViewById<RelativeLayout>(R.id.view_divider_top_ad_divider)
    private val bottomDivider = itemView.findViewById<RelativeLayout>(R.id.ad_divider_bottom)

    private var adManagerView: AdManagerAdView? = null
    private var adSectionData: AdSectionViewData? = null

    fun addAdView(adSectionViewData: AdSectionViewData?, gridImageViewWidth: Int) {
        this.adSectionData = adSectionViewData

        topDivider.setBackgroundColor(itemView.context.getThemeColor(R.attr.tqDivider))
        bottomDivider.setBackgroundColor(itemView.context.getThemeColor(R.attr.tqDivider))

        // Full width and the section height converted from dp; a null section gives height 0.
        val layoutParams = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            (adSectionViewData?.height ?: 0).dpToPxInt()
        )
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT)
        adSectionViewData?.adView?.layoutParams = layoutParams
        adManagerView = adSectionViewData?.adView


        adContainer.apply {
            // Clearing first drops any ad left by a previous binding of this reused holder,
            // because a View can have only one parent.
            removeAllViews()
            // A ViewGroup rejects a null child
            adSectionViewData?.adView?.let { addView(it) }
            // The ad is resumed only when there is one to attach; otherwise the placeholder image
            // stands in for it.
            if (adSectionViewData?.adView != null) {
                adSectionViewData.adView?.resume()
                adImageView.hide()
            } else {
                adImageView.show()
            }
        }

        // Launched on the main dispatcher, so the impression is recorded after this call returns,
        // not inline.
        GlobalScope.launch(Dispatchers.Main) {
            // record impression
            adSectionViewData?.adView?.recordManualImpression()
        }
    }

    /**
     * itemAds must be a ResultAdItemViewData; any other ListItem throws ClassCastException at the
     * cast.
     */
    fun pauseAd(itemAds: ListItem) {
        (itemAds as ResultAdItemViewData).adSection?.let {
            // A section flagged as removed is detached from the container instead of paused.
            if (it.isRemoved) {
                adContainer.removeAllViews()
            } else {
                it.adView?.pause()
            }
        }
    }

    fun resumeAd(itemAds: ListItem, widthSP: Int) {
        (itemAds as ResultAdItemViewData).adSection?.let {
            it.adView?.resume()
        }
    }


    /**
     * Called when the row is recycled, so the container no longer holds a reference to the ad
     * view.
     */
    fun recycle() {
        adContainer.removeAllViews()
        adSectionData = null
    }
}
