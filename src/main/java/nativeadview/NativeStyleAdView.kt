package nativeadview

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import au.com.sollatra.basemodule.viewdata.projectretail.section.doubleclickad.AdSectionViewData

/** The frame a native-style ad of the results is shown in, at the list's full width. */
class NativeStyleAdView(context: Context) : FrameLayout(context) {

    init {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /** Shows the slot's loaded ad view (it must have no parent) in place of the previous one. */
    fun showAd(adSection: AdSectionViewData) {
        removeAllViews()
        adSection.adView?.let { addView(it) }
    }
}
