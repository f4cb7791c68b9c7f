/*
 * Hosts an ad slot inside a lifecycle-aware view. A bind call stores the view model, sets the
 * tenant logo and picks a load path from the listing's title. One path loads at once with merged
 * targeting tags. The other loads through the container and then follows host lifecycle events to
 * pause, resume and destroy the ad. Rebinding first detaches the previous lifecycle observer.
 */
package au.com.sollatra.retailbasemodule.sectionview.ads.viewComponent

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import au.com.sollatra.basemodule.ModuleConfig
import au.com.sollatra.basemodule.listing.tracking.ListingItem
import au.com.sollatra.basemodule.targeting.AdTargetingManager
import au.com.sollatra.basemodule.ui.base.LifecycleAwareView
import au.com.sollatra.retailbasemodule.R
import app.ui.common.AdSectionLoader
import au.com.sollatra.retailbasemodule.databinding.ViewAdSectionBinding
import au.com.sollatra.retailbasemodule.sectionview.ads.viewmodel.AdSectionViewModel

class AdSectionViewComponent : LifecycleAwareView {
    private var binding: ViewAdSectionBinding? = null
    private var lifecycleState: LiveData<Lifecycle.Event>? = null
    private var lifecycleOwner: LifecycleOwner? = null
    private var viewModel: AdSectionViewModel? = null
    /**
     * Kept so that a later bind can remove it from the previous lifecycle LiveData.
     */
    private var lifecycleObserver: Observer<Lifecycle.Event>? = null

    constructor(context: Context) : super(context) {
        inflateBinding()
    }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflateBinding()
    }

    private fun disposeViewModel() {
        viewModel?.dispose()
    }

    /**
     * Casts the base class's view model, and Kotlin's as throws if it is null or of another type,
     * so call this only after an AdSectionViewModel has been bound.
     */
    fun getAdSectionViewModel(): AdSectionViewModel {
        return sectionViewModel as AdSectionViewModel
    }

    /**
     * Called directly or on ON_DESTROY from the lifecycle observer, and removes the loaded ad
     * views before disposing the view model.
     */
    fun destroy() {
        binding?.adContainer?.removeAllViews()
        disposeViewModel()
        invalidate()
    }

    fun pause() {
        viewModel?.pause()
    }

    fun resume() {
        viewModel?.resume()
    }

    private fun inflateBinding() {
        val inflater = LayoutInflater.from(context)
        // Inflated without attaching, then the root is passed to setBaseView.
        binding = ViewAdSectionBinding.inflate(inflater, this, false)
        setBaseView(binding?.root)
    }

    fun bindAd(listing: ListingItem?, lifecycleOwner: LifecycleOwner?, lifecycleStateLiveData: LiveData<Lifecycle.Event>? = null) {
        // Each call wraps the listing in a new AdSectionViewModel rather than reusing the bound
        // one.
        val adViewModel = AdSectionViewModel(listing)
        bindViewModel(adViewModel, lifecycleOwner, lifecycleStateLiveData)
    }
    fun bindViewModel(viewModel: AdSectionViewModel?, lifecycleOwner: LifecycleOwner?, lifecycleStateLiveData: LiveData<Lifecycle.Event>?) {
        super.setViewModel(viewModel)
        this.lifecycleOwner = lifecycleOwner

        // The old observer must come off the old LiveData before the source is replaced, otherwise
        // that earlier source could still trigger destroy, pause or resume on this view.
        lifecycleObserver?.let { this.lifecycleState?.removeObserver(it) }
        lifecycleObserver = null
        this.lifecycleState = lifecycleStateLiveData

        this.viewModel = viewModel
        // brand logo for the current app instance
        val ivLogo = binding?.ivLogo
        ivLogo?.let {
            // Any unrecognised instanceId falls back to the sollatra logo.
            when (ModuleConfig.getTenant().tenant) {
                "sollatra" -> ivLogo.setImageResource(R.drawable.ic_sollatra)
                "soloautos" -> ivLogo.setImageResource(R.drawable.ic_soloautos)
                "bikesales" -> ivLogo.setImageResource(R.drawable.ic_bikesales)
                "demotores" -> ivLogo.setImageResource(R.drawable.ic_demotores)
                "chileautos" -> ivLogo.setImageResource(R.drawable.ic_chileautos)
                else -> ivLogo.setImageResource(R.drawable.ic_sollatra)
            }
        }
        // The title selects the loading path: "ad" renders at once, "doubleClickAd" loads and
        // tracks the lifecycle, and any other or null title loads nothing, though the logo is
        // still set.
        when (viewModel?.getListingItem()?.title) {
            "ad" -> {
                renderAd()
            }

            "doubleClickAd" -> {
                observeLifecycle()
            }
        }

        invalidate()
    }

    private fun renderAd() {
        viewModel?.getListingItem()?.let {
            // LinkedHashMap keeps the listing tags in their order, followed by any new targeting
            // keys.
            val tagsHash = LinkedHashMap<String, String>()
            it.tags?.let { tags ->
                for (map in tags) {
                    // Tags with a null key are skipped, and a null value is stored as an empty
                    // string.
                    map.key?.let { key ->
                        val value: String = map.value ?: ""
                        tagsHash[key] = value
                    }
                }
            }
            // Targeting entries are added after the listing tags, so a shared key takes the
            // targeting value: listing make=a plus targeting make=b yields make=b.
            AdTargetingManager.current?.let {
                it.customTargeting?.let { hash ->
                    tagsHash.putAll(hash)
                }
            }
            // A null sortValue or location is passed as an empty string.
            AdSectionLoader().loadAd(binding?.adContainer, it.sortValue ?: "", it.location ?: "", it.position, it.rank, tagsHash)
        }
    }

    private fun observeLifecycle() {
        val listing = viewModel?.getListingItem()
        val adSectionLoader = AdSectionLoader()
        adSectionLoader.load(binding?.adContainer, baseContainer, listing)
        // The observer is registered only when both an owner and a LiveData are present; if either
        // is null, lifecycleObserver stays null and lifecycle events never reach this ad.
        lifecycleOwner?.let {
            lifecycleState?.observe(it, Observer<Lifecycle.Event> { lifecycleState ->
                lifecycleState?.run {
                    // Other events such as ON_START or ON_STOP are ignored.
                    when (this) {
                        Lifecycle.Event.ON_DESTROY -> {
                            destroy()
                        }

                        Lifecycle.Event.ON_RESUME -> {
                            resume()
                        }

                        Lifecycle.Event.ON_PAUSE -> {
                            pause()
                        }

                        else -> {
                            // DO NOTHING
                        }
                    }
                }
            }.also { observer -> lifecycleObserver = observer })
        }
    }
}
