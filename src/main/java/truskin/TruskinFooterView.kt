package truskin

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import au.com.sollatra.R
import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData
import au.com.sollatra.retailbasemodule.sectionview.customrenderingad.CustomRenderingAdListener
import imageloading.ImageLoader

/**
 * The sticky footer ad of the results screen: the footer ad of a section that carries one (its
 * texts, picture and link button) and a close button. Shown, it reports its impression URL to the
 * ad listener.
 */
class TruskinFooterView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val imageView: ImageView
    private val titleView: TextView
    private val subtitleView: TextView
    private val linkButton: TextView
    private val closeButton: ImageView
    private var linkButtonListener: LinkButtonListener? = null
    private var footerAd: TruskinFooterAd? = null

    init {
        orientation = HORIZONTAL
        LayoutInflater.from(context).inflate(R.layout.view_truskin_footer, this, true)
        imageView = findViewById(R.id.truskin_footer_image)
        titleView = findViewById(R.id.truskin_footer_title)
        subtitleView = findViewById(R.id.truskin_footer_subtitle)
        linkButton = findViewById(R.id.truskin_footer_link)
        closeButton = findViewById(R.id.truskin_footer_close)
    }

    fun setLinkButtonListener(listener: LinkButtonListener?) {
        linkButtonListener = listener
    }

    /** Shows [section]'s footer ad (nothing when it carries none) and reports its impression. */
    fun bind(section: SectionViewData, adListener: CustomRenderingAdListener?) {
        val ad = (section as? TruskinFooterSource)?.getFooterAd()
        footerAd = ad
        subtitleView.visibility = VISIBLE
        titleView.text = ad?.title
        subtitleView.text = ad?.subtitle
        linkButton.text = ad?.buttonText
        ImageLoader().load(imageView, ad?.imageUrl)
        linkButton.setOnClickListener { linkButtonListener?.onLinkButtonClicked(ad?.action, ad?.externalUrl) }
        closeButton.setOnClickListener { linkButtonListener?.onFooterCloseClicked() }
        ad?.impressionUrl?.let { adListener?.record3rdPartyTracking(it) }
    }

    /** Follows the shown ad's link in the app (its action). */
    fun openInternalLink() {
        linkButtonListener?.onLinkButtonClicked(footerAd?.action, null)
    }

    /** Follows the shown ad's link outside the app (its external URL, else its action). */
    fun openExternalLink() {
        linkButtonListener?.onLinkButtonClicked(footerAd?.action, footerAd?.externalUrl)
    }

    /** In landscape the footer wraps its content: the subtitle goes, title and link stay. */
    fun adjustForLandscape() {
        subtitleView.visibility = GONE
    }

    /** The footer's background: the ad's colour when it has a readable one, else [defaultColor]. */
    fun getFooterColor(section: SectionViewData, defaultColor: Int): Int =
        (section as? TruskinFooterSource)?.getFooterAd()?.backgroundColor
            ?.let { runCatching { Color.parseColor(it) }.getOrNull() } ?: defaultColor
}
