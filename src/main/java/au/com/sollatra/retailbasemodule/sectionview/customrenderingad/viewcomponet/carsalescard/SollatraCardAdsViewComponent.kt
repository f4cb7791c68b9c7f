/*
 * Shows a sales-card custom-format ad. The layout is inflated once, at construction. setData
 * stores the NativeCustomFormatAd and copies each asset named in SollatraCardAdsOptions into its
 * matching view. Unlike the car-of-week view, it applies no theme colours or margins and never
 * hides a view. performAdClick has an effect only after setData has stored an ad.
 */
package au.com.sollatra.retailbasemodule.sectionview.customrenderingad.viewcomponet.carsalescard

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import au.com.sollatra.retailbasemodule.sectionview.customrenderingad.CustomRenderingAdComponent
import au.com.sollatra.retailbasemodule.sectionview.customrenderingad.CustomRenderingAdViewData
import bindings.CarsalesCardAdsBinding
import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import app.section.BaseSectionView

@Instrumented
internal class SollatraCardAdsViewComponent(context: Context, attrs: AttributeSet?) : BaseSectionView(context, attrs), CustomRenderingAdComponent {
    private var binding: CarsalesCardAdsBinding? = null
    private var nativeAd: NativeCustomFormatAd? = null

    init {
        initBinding()
    }

    private fun initBinding() {
        binding = CarsalesCardAdsBinding.inflate(LayoutInflater.from(context), this, false)
        setContentView(binding?.root)
    }

    override fun unbind() {
        // Selects the CustomRenderingAdComponent default implementation of unbind explicitly.
        super<CustomRenderingAdComponent>.unbind()
    }

    override fun onPause() {
        // Nothing to do
    }

    override fun performAdClick() {
        // Does nothing while nativeAd is null. The asset name passed here is a literal, not an
        // enum entry.
        nativeAd?.performClick("")
    }

    fun setData(customRenderingAdViewData: CustomRenderingAdViewData) {
        LogInstrumentation.d("SollatraCard", " Sollatra Card setData (attributes)")
        // Assigned before the loop because every branch reads the ad through this field.
        nativeAd = customRenderingAdViewData.nativeCustomFormatAd

        binding?.bind(this)

        // Text assets go through getText, and image assets through getImage(...)?.drawable. A
        // missing asset yields null, which empties the TextView or clears the ImageView.
        for (option in SollatraCardAdsOptions.values()) {
            when (option) {
                SollatraCardAdsOptions.IMAGE -> binding?.image?.setImageDrawable(nativeAd?.getImage(option.option)?.drawable)
                SollatraCardAdsOptions.LINK_DESCRIPTION -> binding?.linkDescription?.text = nativeAd?.getText(option.option)
                SollatraCardAdsOptions.CTA -> binding?.cta?.text = nativeAd?.getText(option.option)
                SollatraCardAdsOptions.ADVERTISER -> binding?.advertiser?.text = nativeAd?.getText(option.option)
                SollatraCardAdsOptions.HEADLINE_TEXT -> binding?.headlineText?.text = nativeAd?.getText(option.option)
                SollatraCardAdsOptions.CARD_TEXT -> binding?.cardText?.text = nativeAd?.getText(option.option)
                SollatraCardAdsOptions.LOGO -> binding?.logo?.setImageDrawable(nativeAd?.getImage(option.option)?.drawable)
                // A when over the enum must be exhaustive, so this entry needs a branch even
                // though its asset is never read.
                SollatraCardAdsOptions.RD_PARTY_IMPRESSION -> {
                    // Nothing is rendered for this option
                }
            }
        }

    }

    @Instrumented
    enum class SollatraCardAdsOptions(val option: String) {
        IMAGE("Image"),
        LINK_DESCRIPTION("LinkDescription"),
        CTA("CTA"),
        ADVERTISER("Advertiser"),
        HEADLINE_TEXT("HeadlineText"),
        CARD_TEXT("CardText"),
        RD_PARTY_IMPRESSION("3rdpartyimpression"),
        LOGO("Logo")
    }
}
