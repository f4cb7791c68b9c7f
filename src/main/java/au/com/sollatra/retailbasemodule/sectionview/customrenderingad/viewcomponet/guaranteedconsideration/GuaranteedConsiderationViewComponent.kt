/*
 * Fills a single consideration-style ad card from a custom native ad. bindConsideration stores the
 * ad, records an impression and walks every ConsiderationAdOption, copying each asset's text or
 * image into the view its branch names. onCtaClick reports clicks through the stored ad, so it
 * does nothing before bindConsideration has run.
 */
package au.com.sollatra.retailbasemodule.sectionview.customrenderingad.viewcomponet.guaranteedconsideration

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import au.com.sollatra.retailbasemodule.R
import app.databinding.layouts.GuaranteedConsiderationBinding
import au.com.sollatra.retailbasemodule.ads.customrendering.AdConfig
import au.com.sollatra.retailbasemodule.ads.customrendering.ContentCarViewModel
import au.com.sollatra.basemodule.ui.base.LifecycleAwareView
import com.google.android.gms.ads.nativead.NativeCustomFormatAd

class GuaranteedConsiderationViewComponent(context: Context, attrs: AttributeSet?) : LifecycleAwareView(context, attrs),
    ContentCarViewModel {

    private var binding: GuaranteedConsiderationBinding? = null

    /**
     * Null until bindConsideration runs, or when the config has no ad. All reads go through ?., so
     * a null ad blanks the views instead of failing.
     */
    private var nativeAd: NativeCustomFormatAd? = null

    init {
        inflateBinding()
    }

    private fun inflateBinding() {
        binding = GuaranteedConsiderationBinding.inflate(LayoutInflater.from(context), this, false)
        setContentView(binding?.root)
    }

    override fun onCtaClick() {
        // Clicks are attributed to the button text asset name.
        nativeAd?.performClick(ConsiderationAdOption.BUTTON_TEXT.option)
    }

    fun bindConsideration(adConfig: AdConfig?, width: Int) {
        nativeAd = adConfig?.customTemplateAd
        binding?.item = this
        nativeAd?.recordImpression()

        // Each constant has its own branch, so every asset is applied once per bind, and a new
        // asset needs a new branch before it is shown.
        for (item in ConsiderationAdOption.values()) {
            // Targets are chosen by branch, not by matching names. For example, the Currency text
            // goes to titleText and the Sponsored text goes to priceText.
            when(item) {
                ConsiderationAdOption.HEADLINE_TEXT -> binding?.extraLabelText?.text = nativeAd?.getText(item.option)
                ConsiderationAdOption.CAR_IMAGE -> binding?.imageView?.setImageDrawable(nativeAd?.getImage(item.option)?.drawable)
                ConsiderationAdOption.CAR_DETAILS -> binding?.footnoteText?.text = nativeAd?.getText(item.option)
                ConsiderationAdOption.PRE_PRICE -> binding?.extraText?.text = nativeAd?.getText(item.option)
                ConsiderationAdOption.PRICE -> binding?.extraValueText?.text = nativeAd?.getText(item.option)
                ConsiderationAdOption.CURRENCY -> binding?.titleText?.text = nativeAd?.getText(item.option)
                ConsiderationAdOption.POINT_1 -> binding?.detailText?.text = nativeAd?.getText(item.option)
                ConsiderationAdOption.POINT_2 -> binding?.valueText?.text = nativeAd?.getText(item.option)
                ConsiderationAdOption.POINT_3 -> binding?.labelText?.text = nativeAd?.getText(item.option)
                ConsiderationAdOption.POINT_4 -> binding?.captionText?.text = nativeAd?.getText(item.option)
                ConsiderationAdOption.MANUFACTURER_LOGO -> binding?.logoImage?.setImageDrawable(nativeAd?.getImage(item.option)?.drawable)
                ConsiderationAdOption.SPONSORED -> binding?.priceText?.text = nativeAd?.getText(item.option)
                ConsiderationAdOption.BUTTON_TEXT -> binding?.actionButton?.text = nativeAd?.getText(item.option)
                ConsiderationAdOption.IS_EXTERNAL -> {
                    // External links get a trailing icon on the action button
                    if (nativeAd?.getText(item.option) == "Yes") {
                        binding?.actionButton?.setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            0,
                            R.drawable.icon_external_link,
                            0
                        )
                        // compoundDrawablePadding is in pixels, so the gap is 10 px whatever the
                        // screen density.
                        binding?.actionButton?.compoundDrawablePadding = 10
                    } else {
                        // Clearing the icon and padding undoes a previous bind when this view is
                        // bound again with a non-external ad.
                        binding?.actionButton?.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                        binding?.actionButton?.compoundDrawablePadding = 0
                    }
                }
            }
        }
    }

    // Asset names of the custom native ad template
    enum class ConsiderationAdOption(val option: String) {
        HEADLINE_TEXT("Headline"),
        CAR_IMAGE("CarImage"),
        CAR_DETAILS("CarDetails"),
        PRE_PRICE("PrePrice"),
        PRICE("Price"),
        CURRENCY("Currency"),
        POINT_1("Point1"),
        POINT_2("Point2"),
        POINT_3("Point3"),
        POINT_4("Point4"),
        MANUFACTURER_LOGO("ManufacturerLogo"),
        SPONSORED("Sponsored"),
        BUTTON_TEXT("ButtonText"),
        IS_EXTERNAL("IsExternal"),
    }
}
