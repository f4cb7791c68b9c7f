/*
 * Shows a car-of-week custom-format ad inside a section view. The layout is inflated once, at
 * construction. setData then stores the NativeCustomFormatAd, applies theme colours and section
 * margins, and fills each view from the asset named by its CarOfWeekAdsOptions entry.
 * performAdClick reports the click on the stored ad using the Sponsored asset name.
 */
package au.com.sollatra.retailbasemodule.sectionview.customrenderingad.viewcomponet.carofweek

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import au.com.sollatra.retailbasemodule.sectionview.customrenderingad.CustomRenderingAdComponent
import au.com.sollatra.retailbasemodule.sectionview.customrenderingad.CustomRenderingAdViewData
import bindings.CarOfWeekAdsBinding
import colors.getThemeColor
import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import com.newrelic.agent.android.instrumentation.Instrumented
import extensions.hide
import app.section.BaseSectionView
import sectionbase.SectionMarginHelper
import app.resourceids.ColorResources

@Instrumented
internal class CarOfWeekAdsViewComponent(context: Context, attrs: AttributeSet?) : BaseSectionView(context, attrs), CustomRenderingAdComponent {
    private var binding: CarOfWeekAdsBinding? = null
    private var nativeAd: NativeCustomFormatAd? = null

    init {
        initBinding()
    }

    private fun initBinding() {
        // attachToRoot is false, so the root is added only once, through setContentView.
        binding = CarOfWeekAdsBinding.inflate(LayoutInflater.from(context), this, false)
        setContentView(binding?.root)
    }

    override fun unbind() {
        // Calls the CustomRenderingAdComponent default explicitly, so the call does not resolve to
        // BaseSectionView.
        super<CustomRenderingAdComponent>.unbind()
    }

    override fun onPause() {
        // Nothing to do
    }

    override fun performAdClick() {
        // Has no effect until setData has stored an ad in nativeAd.
        nativeAd?.performClick(CarOfWeekAdsOptions.SPONSORED.option)
    }

    fun setData(customRenderingAdViewData: CustomRenderingAdViewData) {
        // Stored first because the option loop below and performAdClick both read this field.
        nativeAd = customRenderingAdViewData.nativeCustomFormatAd
        binding?.let { viewBinding ->
            viewBinding.bind(this)

            val context = viewBinding.root.context
            viewBinding.background.setBackgroundColor(
                getThemeColor(context, ColorResources.sectionBackground))
            // card is nullable in the binding, so these calls are skipped when it has no card
            // view.
            viewBinding.card?.setCardBackgroundColor(
                getThemeColor(context, ColorResources.cardBackground))
            viewBinding.card?.setStrokeColor(
                getThemeColor(context, ColorResources.cardStroke))

            viewBinding.mainTitle.setTextColor(getThemeColor(context, ColorResources.titleText))
            viewBinding.subtitle.setTextColor(getThemeColor(context, ColorResources.secondaryText))
            viewBinding.sponsored.setTextColor(getThemeColor(context, ColorResources.secondaryText))
        }

        SectionMarginHelper.applyMargins(this, binding?.background, true)
        // Each enum entry names one asset. A missing text asset sets null, which leaves the
        // TextView empty. A missing image sets a null drawable, which clears the ImageView.
        for (option in CarOfWeekAdsOptions.values()) {
            when (option) {
                CarOfWeekAdsOptions.MAIN_TITLE -> binding?.mainTitle?.text = nativeAd?.getText(option.option)
                CarOfWeekAdsOptions.SUBTITLE -> {
                    val subtitleText = nativeAd?.getText(option.option)
                    // Both null and empty text fail this check: null == true is false, and "" is
                    // empty. In either case the subtitle view is hidden rather than shown blank.
                    if (subtitleText?.isNotEmpty() == true) {
                        binding?.subtitle?.text = nativeAd?.getText(option.option)
                        binding?.subtitle?.visibility = View.VISIBLE
                    } else {
                        // No subtitle text in the ad
                        binding?.subtitle?.hide()
                    }
                }
                CarOfWeekAdsOptions.LOGO_FILE -> binding?.logo?.
                    setImageDrawable(nativeAd?.getImage(option.option)?.drawable)
                CarOfWeekAdsOptions.IMAGE_FILE -> binding?.image?.
                    setImageDrawable(nativeAd?.getImage(option.option)?.drawable)
                CarOfWeekAdsOptions.SPONSORED -> binding?.sponsored?.text = nativeAd?.getText(option.option)
            }
        }
    }

    @Instrumented
    enum class CarOfWeekAdsOptions(val option: String) {
        MAIN_TITLE("MainTitle"),
        SUBTITLE("Subtitle"),
        LOGO_FILE("LogoFile"),
        IMAGE_FILE("ImageFile"),
        SPONSORED("Sponsored")
    }
}
