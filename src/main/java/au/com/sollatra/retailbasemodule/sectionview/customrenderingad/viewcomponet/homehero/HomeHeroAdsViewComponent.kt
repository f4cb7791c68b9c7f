/*
 * Shows a custom-format native ad as a home hero block. setData takes the ad from an AdConfig,
 * records an impression, and fills the link text and logo from the ad's named assets, or hides
 * those views when the config has no ad. onLinkClicked reports a click on the LinkText asset of
 * the ad that setData stored last.
 */
package au.com.sollatra.retailbasemodule.sectionview.customrenderingad.viewcomponet.homehero

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import au.com.sollatra.basemodule.extensions.hide
import au.com.sollatra.basemodule.extensions.show
import au.com.sollatra.basemodule.ui.base.LifecycleAwareView
import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import au.com.sollatra.retailbasemodule.databinding.HomeHeroAdsViewBinding
import au.com.sollatra.retailbasemodule.ads.customrendering.AdConfig
import au.com.sollatra.retailbasemodule.ads.customrendering.ContentCarViewModel

class HomeHeroAdsViewComponent : LifecycleAwareView, ContentCarViewModel {
    private var nativeAd : NativeCustomFormatAd? = null
    private var binding: HomeHeroAdsViewBinding? = null

    /**
     * With no primary constructor, this block runs inside the secondary constructor after the
     * super call, so context is ready for inflation.
     */
    init {
        initBinding()
    }

    private fun initBinding() {
        binding = HomeHeroAdsViewBinding.inflate(LayoutInflater.from(context), this, false)
        setBaseView(binding?.root)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    fun setData(customRenderingAdViewData: AdConfig) {
        nativeAd = customRenderingAdViewData.nativeAd
        binding?.viewModel = this
        // recordImpression is called on every setData call that carries an ad, including repeat
        // calls with the same ad.
        nativeAd?.recordImpression()
        if (nativeAd != null) {
            binding?.linkText?.show()
            binding?.logoImageView?.show()
            binding?.logoTopLine?.show()

            // setup home hero link text
            binding?.linkText?.text = nativeAd?.getText(HomeHeroAdOption.LINK_TEXT.option)?.toString()

            // setup home hero logo
            binding?.logoImageView?.setImageDrawable(nativeAd?.getImage(HomeHeroAdOption.LOGO.option)?.drawable)
        } else {
            // With no ad, the link, logo and top line are hidden together, so no view from an
            // earlier ad stays visible.
            binding?.linkText?.hide()
            binding?.logoImageView?.hide()
            binding?.logoTopLine?.hide()
        }
    }

    override fun onLinkClicked() {
        nativeAd?.performClick(HomeHeroAdOption.LINK_TEXT.option)
    }

    /**
     * These are asset names looked up on the ad; only LINK_TEXT and LOGO are read here.
     */
    enum class HomeHeroAdOption (val option: String) {
        LINK_TEXT("LinkText"),
        PHONES_HERO_IMAGE("PhonesHeroImage"),
        TABLET_HERO_IMAGE("TabletHeroImage"),
        LOGO("Logo")
    }
}
