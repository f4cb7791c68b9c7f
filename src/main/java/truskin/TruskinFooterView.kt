package truskin

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import au.com.sollatra.R
import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData
import au.com.sollatra.retailbasemodule.sectionview.customrenderingad.CustomRenderingAdListener
import com.google.android.gms.ads.nativead.NativeCustomFormatAd

/**
 * The sticky footer ad of the results screen: the footer ad of a section that carries one, shown
 * with its link and a close button. Bound, it records the ad's impression; its link opens the ad
 * through the ad SDK, the close button goes to the link listener.
 */
class TruskinFooterView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val linkButton: TextView
    private val closeButton: ImageView
    private var linkButtonListener: LinkButtonListener? = null
    private var footerAd: NativeCustomFormatAd? = null

    init {
        orientation = HORIZONTAL
        LayoutInflater.from(context).inflate(R.layout.view_truskin_footer, this, true)
        linkButton = findViewById(R.id.truskin_footer_link)
        closeButton = findViewById(R.id.truskin_footer_close)
    }

    fun setLinkButtonListener(listener: LinkButtonListener?) {
        linkButtonListener = listener
    }

    /** Shows [section]'s footer ad (nothing when it carries none) and records its impression. */
    @Suppress("UNUSED_PARAMETER")
    fun bind(section: SectionViewData, adListener: CustomRenderingAdListener?) {
        footerAd = (section as? TruskinFooterSource)?.truskinFooterAd
        footerAd?.recordImpression()
        linkButton.setOnClickListener { footerAd?.performClick("") }
        closeButton.setOnClickListener { linkButtonListener?.onFooterCloseClicked() }
    }

    /** Follows the shown ad's link in the app. */
    fun openInternalLink() {
        footerAd?.performClick("")
    }

    /** Follows the shown ad's link outside the app. */
    fun openExternalLink() {
        footerAd?.performClick("")
    }

    /** In landscape the footer wraps its content: only the link and the close button show. */
    fun adjustForLandscape() {
        linkButton.maxLines = 1
    }

    /** The footer's background: [defaultColor] (the ad brings none the app can read). */
    @Suppress("UNUSED_PARAMETER")
    fun getFooterColor(section: SectionViewData, defaultColor: Int): Int = defaultColor
}
