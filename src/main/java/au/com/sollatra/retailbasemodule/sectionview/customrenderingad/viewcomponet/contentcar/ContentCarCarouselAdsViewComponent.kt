/*
 * Renders a custom native ad as a header plus a horizontal carousel of cards. bindCarousel stores
 * the ad, records an impression and builds one ContentCarItemViewData per card from numbered image
 * and headline assets. It then fills the header views and installs a fresh layout manager and
 * ContentCarAdapter on the carousel. The component passes itself to the binding and to the
 * adapter, and onCtaClick reports clicks through the stored ad, so clicks do nothing until
 * bindCarousel has set that ad.
 */
package au.com.sollatra.retailbasemodule.sectionview.customrenderingad.viewcomponet.contentcar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import au.com.sollatra.basemodule.util.enforceSingleScrollDirection
import au.com.sollatra.basemodule.util.layoutManager.WrapContentLinearLayoutManager
import au.com.sollatra.basemodule.ui.base.LifecycleAwareView
import au.com.sollatra.retailbasemodule.sectionview.customrenderingad.viewcomponet.contentcar.itemdata.ContentCarItemViewData
import app.databinding.layouts.ContentCarAdsBindingBase
import au.com.sollatra.retailbasemodule.ads.customrendering.AdConfig
import au.com.sollatra.retailbasemodule.ads.customrendering.ContentCarViewModel
import com.google.android.gms.ads.nativead.NativeCustomFormatAd

class ContentCarCarouselAdsViewComponent(context: Context, attrs: AttributeSet?) : LifecycleAwareView(context, attrs),
    ContentCarViewModel {

    /**
     * Created once in init through inflateBinding. Every later access goes through ?., so a null
     * binding skips the view updates rather than throwing.
     */
    private var binding: ContentCarAdsBindingBase? = null
    /**
     * Set by bindCarousel and read by onCtaClick. It stays null before the first bind, or when the
     * config carries no ad.
     */
    private var nativeAd: NativeCustomFormatAd? = null

    init {
        inflateBinding()
    }

    private fun inflateBinding() {
        binding = ContentCarAdsBindingBase.inflate(LayoutInflater.from(context), this, false)
        setContentView(binding?.root)
    }

    override fun onCtaClick() {
        // Every click is reported under the CTA copy asset name, the same name each card is built
        // with.
        nativeAd?.performClick(CarouselAdOption.CTA_COPY.option)
    }

    fun bindCarousel(adConfig: AdConfig?, width: Int) {
        binding?.item = this
        nativeAd = adConfig?.customTemplateAd
        // recordImpression is called on every bindCarousel call, not once per ad object.
        nativeAd?.recordImpression()
        val listData = mutableListOf<ContentCarItemViewData>()
        // A null ad, a missing card-count asset or text that is not an integer counts as zero cards.
        val numberOfCards = nativeAd?.getText(CarouselAdOption.NUMBER_OF_CARDS.option)?.toString()?.toIntOrNull() ?: 0
        // Each card reads its own image and headline assets; the template supports up to six cards
        for (i in 0 until numberOfCards) {
            // Indices above 5 match no branch and add nothing, so a count of 8 gives six cards. A
            // count of 0 or a negative count leaves the loop empty and the carousel with no cards.
            when (i) {
                0 -> {
                    // Each branch passes the same ad object with a different pair of asset names,
                    // so cards differ only in which assets they read.
                    nativeAd?.let { item ->
                        listData.add(
                            ContentCarItemViewData(
                                item,
                                CarouselAdOption.IMAGE1.option,
                                CarouselAdOption.TOP_HEAD_LINE_1.option,
                                CarouselAdOption.CTA_COPY.option
                            )
                        )
                    }
                }
                1 -> {
                    nativeAd?.let { item ->
                        listData.add(
                            ContentCarItemViewData(
                                item,
                                CarouselAdOption.IMAGE2.option,
                                CarouselAdOption.TOP_HEAD_LINE_2.option,
                                CarouselAdOption.CTA_COPY.option
                            )
                        )
                    }
                }
                2 -> {
                    nativeAd?.let { item ->
                        listData.add(
                            ContentCarItemViewData(
                                item,
                                CarouselAdOption.IMAGE3.option,
                                CarouselAdOption.TOP_HEAD_LINE_3.option,
                                CarouselAdOption.CTA_COPY.option
                            )
                        )
                    }
                }
                3 -> {
                    nativeAd?.let { item ->
                        listData.add(
                            ContentCarItemViewData(
                                item,
                                CarouselAdOption.IMAGE4.option,
                                CarouselAdOption.TOP_HEAD_LINE_4.option,
                                CarouselAdOption.CTA_COPY.option
                            )
                        )
                    }
                }
                4 -> {
                    nativeAd?.let { item ->
                        listData.add(
                            ContentCarItemViewData(
                                item,
                                CarouselAdOption.IMAGE5.option,
                                CarouselAdOption.TOP_HEAD_LINE_5.option,
                                CarouselAdOption.CTA_COPY.option
                            )
                        )
                    }
                }
                5 -> {
                    nativeAd?.let { item ->
                        listData.add(
                            ContentCarItemViewData(
                                item,
                                CarouselAdOption.IMAGE6.option,
                                CarouselAdOption.TOP_HEAD_LINE_6.option,
                                CarouselAdOption.CTA_COPY.option
                            )
                        )
                    }
                }
            }
        }
        // Header views are filled after the cards are built. With a null ad the logo is cleared
        // and the texts are set to null.
        binding?.logoImage?.setImageDrawable(nativeAd?.getImage(CarouselAdOption.LOGO.option)?.drawable)
        binding?.titleText?.text = nativeAd?.getText(CarouselAdOption.TITLE.option)
        binding?.sponsoredText?.text = nativeAd?.getText(CarouselAdOption.SPONSORED.option)
        binding?.bodyText?.text = nativeAd?.getText(CarouselAdOption.BODY.option)


        // A new layout manager and adapter are created on every bind, replacing any left by an
        // earlier call.
        val layoutManager = WrapContentLinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            layoutManager.setup()
        binding?.carousel?.enforceSingleScrollDirection()
        binding?.carousel?.setHasFixedSize(false)
        // Only a single card drops the carousel's padding. With zero or several cards, the padding
        // already on the view is kept.
        if (listData.size == 1) {
            binding?.carousel?.setPadding(0, 0, 0, 0)
        }
        binding?.carousel?.layoutManager = layoutManager
        // The adapter gets the card list, this component and the width passed in, unchanged.
        val carAdapter = ContentCarAdapter(listData, this, width)
        binding?.carousel?.adapter = carAdapter
    }

    // Asset names of the custom native ad template
    enum class CarouselAdOption(val option: String) {
        NUMBER_OF_CARDS("Numberofcards"),
        TOP_HEAD_LINE_1("Topheadline1"),
        TOP_HEAD_LINE_2("Topheadline2"),
        TOP_HEAD_LINE_3("Topheadline3"),
        TOP_HEAD_LINE_4("Topheadline4"),
        TOP_HEAD_LINE_5("Topheadline5"),
        TOP_HEAD_LINE_6("Topheadline6"),
        TITLE("Title"),
        BODY("Body"),
        LOGO("Logo"),
        CTA_COPY("CTAcopy"),
        IMAGE1("Image1"),
        IMAGE2("Image2"),
        IMAGE3("Image3"),
        IMAGE4("Image4"),
        IMAGE5("Image5"),
        IMAGE6("Image6"),
        RD_PARTY_IMPRESSION("3rdpartyimpression"),
        SPONSORED("Sponsored"),
    }
}
