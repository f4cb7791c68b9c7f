package nativeadholder

import androidx.recyclerview.widget.RecyclerView
import au.com.sollatra.basemodule.viewdata.projectretail.section.doubleclickad.AdSectionViewData
import nativeadview.NativeStyleAdView

/** The row of a native-style ad: its frame shows the slot's loaded ad. */
class NativeStyleAdViewHolder(private val adView: NativeStyleAdView) : RecyclerView.ViewHolder(adView) {

    fun bind(adSection: AdSectionViewData) {
        adView.showAd(adSection)
    }
}
