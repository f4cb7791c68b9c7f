/*
 * Renders a home header section: bind wraps the section data in a HomeHeaderViewModel, and
 * bindViewModel pushes it into the inflated HomeHeaderBinding. When the model carries a native ad,
 * the hero area shows the ad view and takes its image and transparency from the ad. Otherwise it
 * shows the regular layout and loads the hero image from the model's URL. Taps are routed to the
 * HomeHeaderClickListener stored by the latest bind. Header height is computed from screen width,
 * orientation, device class and the bound model's aspect ratio, then pushed into the model before
 * refresh.
 */
package app.homeheader.view

import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.util.dpToPxInt
import au.com.sollatra.basemodule.util.isTablet
import au.com.sollatra.retailbasemodule.sectionview.customrenderingad.CustomRenderingAdListener
import au.com.sollatra.retailbasemodule.sectionview.customrenderingad.viewcomponet.homehero.HomeHeroAdsViewComponent.HomerHeroAdsOptions
import au.com.sollatra.retailbasemodule.sectionview.homeheader.model.HomeHeaderSectionVD
import au.com.sollatra.retailbasemodule.utils.styleButton
import app.bindingadapter.ImageViewBindingAdapter
import app.databinding.HomeHeaderBinding
import app.extensions.hide
import app.extensions.normalizeHexColor
import app.extensions.setClickListener
import app.extensions.show
import app.section.BaseSectionView
import app.theme3.ThemeState
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.math.roundToInt

@Instrumented
class HomeHeaderView(context: Context) : BaseSectionView(context) {

    /**
     * Set during construction; every later use goes through safe calls, so a null binding turns
     * binding steps into no-ops.
     */
    var binding: HomeHeaderBinding? = null
    private var clickListener: HomeHeaderClickListener? = null

    init {
        initBinding()
    }

    private fun initBinding() {
        // Inflated without attaching to this view; setRootView then hands the root to the base
        // view.
        binding = HomeHeaderBinding.inflate(LayoutInflater.from(context), this, false)

        setRootView(binding?.root)
    }

    fun bind(
        sectionVD: HomeHeaderSectionVD?,
        paddingTopBottom: Int = 0,
        ignoreRootPadding: Boolean = true,
        homeHeaderClickListener: HomeHeaderClickListener,
        record3rdPartyTrackingListener: CustomRenderingAdListener?,
    ) {
        // Stored before binding because the click handlers read clickListener when tapped, so
        // earlier handlers also use the newest listener.
        clickListener = homeHeaderClickListener
        // Always passes a non-null model, even for a null sectionVD, so the null branch in
        // bindViewModel is not reached from here.
        bindViewModel(HomeHeaderViewModel(sectionVD, ignoreRootPadding), paddingTopBottom, record3rdPartyTrackingListener)
    }

    private fun bindViewModel(
        viewModel: HomeHeaderViewModel?,
        paddingTopBottom: Int,
        record3rdPartyTrackingListener: CustomRenderingAdListener?,
    ) {
        // Padding is applied to the model before it is stored and bound.
        viewModel?.applyPaddingTopBottom(paddingTopBottom)
        // Stored even when null, replacing any previous model.
        this.viewModel = viewModel
        if (viewModel != null) {
            binding?.viewModel = viewModel
            // A native ad switches the hero area to the ad view and takes the hero image from the
            // ad; without one, the regular layout and the URL image are used.
            if (viewModel.customRenderingAdData?.nativeAd != null) {
                binding?.adLayout?.hide()
                binding?.heroAdsView?.show()
                viewModel.customRenderingAdData?.let {
                    binding?.heroAdsView?.bindAd(
                        it,
                        record3rdPartyTrackingListener,
                    )
                }
                // Tablets use the tablet hero image option, phones the phone option; a missing
                // image sets a null drawable and clears the hero image.
                if (isTablet(context)) {
                    binding?.heroImage?.setImageDrawable(viewModel.customRenderingAdData?.nativeAd?.getImage(HomerHeroAdsOptions.TABLET_HERO_IMAGE.option)?.drawable)
                } else {
                    binding?.heroImage?.setImageDrawable(viewModel.customRenderingAdData?.nativeAd?.getImage(HomerHeroAdsOptions.PHONES_HERO_IMAGE.option)?.drawable)
                }
                // Missing or empty transparency text makes the hero image fully transparent.
                if (viewModel.customRenderingAdData?.nativeAd?.getText(HomerHeroAdsOptions.TRANSPARENCY.option).isNullOrEmpty()) {
                    binding?.heroImage?.alpha = "0f".toFloat()
                } else {
                    // The transparency text is parsed as a float, for example "0.6" gives alpha
                    // 0.6; a null anywhere in the chain gives 0.
                    binding?.heroImage?.alpha =
                        viewModel.customRenderingAdData?.nativeAd?.getText(
                            HomerHeroAdsOptions.TRANSPARENCY.option,
                        )?.toString()?.toFloat() ?: 0f
                }
            } else {
                binding?.adLayout?.show()
                binding?.heroAdsView?.hide()
                // Loads the model's hero image URL with its tint and fallback.
                binding?.heroImage?.let {
                    ImageViewBindingAdapter.bind(
                        it,
                        viewModel.heroImageUrl,
                        viewModel.heroImageTint,
                        viewModel.heroImageFallback,
                    )
                }
            }

            // Each handler captures this model, so taps always act on the model bound here.
            binding?.primaryButton?.setClickListener { view -> onPrimaryActionClick(viewModel, this, view) }
            binding?.secondaryText?.setClickListener { view -> onSecondaryActionClick(viewModel, this, view) }
            binding?.tertiaryImage?.setClickListener { view -> onTertiaryActionClick(viewModel, this, view) }

            // Text colour is set first, so if it fails, the background and border styling are
            // skipped too.
            try {
                binding?.primaryButton?.setTextColor(
                    Color.parseColor(
                        viewModel.style?.textColor?.normalizeHexColor(),
                    ),
                )
                binding?.primaryButton?.let {
                    it.styleButton(
                        viewModel.style?.backgroundColor?.normalizeHexColor()?.let { Color.parseColor(it) },
                        viewModel.style?.borderColor?.normalizeHexColor()?.let { Color.parseColor(it) },
                        dpToPxInt(50),
                    )
                }
            } catch (e: Exception) {
                // Missing or malformed style colours leave the default button look.
            }
            // When the theme supplies a value, it is used as the icon's drawable resource;
            // otherwise the icon keeps its current image.
            ThemeState.typeScale?.let { homeHeaderIconSizeFromTypeScale ->
                binding?.iconImage?.setImageResource(homeHeaderIconSizeFromTypeScale)
            }
            // Must follow the binding assignment above, because layoutHeight reads the aspect
            // ratio from binding.viewModel.
            viewModel.updateLayoutHeight(layoutHeight)
            viewModel.refresh()
        }
    }

    /**
     * Forwards the model's primary action to the current listener; nothing happens if either is
     * null.
     */
    private fun onPrimaryActionClick(viewModel: HomeHeaderViewModel, view: HomeHeaderView, v: View) {
        viewModel.primaryAction?.let {
            view.clickListener?.onActionSelected(it)
        }
    }

    /**
     * Forwards the model's secondary action to the current listener; nothing happens if either is
     * null.
     */
    private fun onSecondaryActionClick(viewModel: HomeHeaderViewModel, view: HomeHeaderView, v: View) {
        viewModel.secondaryAction?.let {
            view.clickListener?.onActionSelected(it)
        }
    }

    private fun onTertiaryActionClick(viewModel: HomeHeaderViewModel, view: HomeHeaderView, v: View) {
        viewModel.secondaryAction?.let {
            view.clickListener?.onActionSelected(it)
        }
    }

    // Height is derived from the screen width and, on phones in portrait, the hero image aspect ratio.
    private val layoutHeight: Int
        get() = resources.displayMetrics.widthPixels.run {
            // Landscape is checked first, so tablets in landscape also use the 3.3 divisor.
            val isLandscape = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
            if (isLandscape) {
                // For example, width 1080 gives 1080 / 3.3 = 327.27, rounded to 327.
                toFloat().div(3.3.toFloat()).roundToInt()
            } else {
                if (isTablet(context)) {
                    // For example, width 1600 gives 1600 / 2.333333333 = 685.7, rounded to 686.
                    toFloat().div(2.333333333.toFloat()).roundToInt()
                } else {
                    // With no bound model, 1.33 is used: width 1080 gives 812. An aspect ratio of
                    // 0 gives infinity, which roundToInt turns into Int.MAX_VALUE.
                    toFloat()
                        .div(
                            binding?.viewModel?.heroAspectRatio ?: 1.33.toFloat(),
                        )
                        .roundToInt()
                }
            }
        }

    /**
     * Receives the action chosen from one of the tappable header views.
     */
    @Instrumented
    interface HomeHeaderClickListener {
        fun onActionSelected(action: ActionViewData)
    }
}
