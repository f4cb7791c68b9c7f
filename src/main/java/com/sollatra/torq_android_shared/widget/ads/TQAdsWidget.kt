/*
 * Renders ad slots in Compose by hosting Google Ad Manager views inside AndroidView, or a Fuse ad
 * view for one in-feed provider. TQAdsComponent tracks rotation, pauses and resumes the slot's
 * view, and then picks a layout composable from the model's ad type, ad id and ad code. Each
 * layout either builds a new ad view with sizes, custom targeting and a correlator extra, or
 * reuses a view held by the ad cache or by the model, first detaching a cached view from its old
 * parent. Most layouts build the request in the factory and store it on the model. They call
 * loadAd from update only after the view has been laid out and while the model is not yet marked
 * loaded. These composables share state through the model's loaded, closed, theme and orientation
 * flags, the two view caches keyed by ad id, and a preferences file of close times.
 */
package com.sollatra.torq_android_shared.widget.ads

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.compose.ConstraintLayout
import brushes.loadingBrush
import colors.toBackgroundColor
import colors.toColor
import com.sollatra.torq_android_shared.R
import com.sollatra.torq_android_shared.api.model.AdSizesData
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.AdsManager
import com.sollatra.torq_android_shared.utils.DisableScrollHorizontalScrollView
import com.sollatra.torq_android_shared.utils.FuseAdCache
import com.sollatra.torq_android_shared.utils.dpToPx
import com.sollatra.torq_android_shared.utils.randomLongId as generateCorrelator
import au.com.sollatra.basemodule.util.orFalse
import com.sollatra.torq_android_shared.utils.systemPixelsToDp as pxToDp
import com.sollatra.torq_android_shared.utils.size_devices.DeviceSizeUtils.getValueForDevice as getAdSizesForDevice
import com.sollatra.torq_android_shared.utils.size_devices.DeviceSizeUtils.isTablet
import com.sollatra.torq_android_shared.widget.image.TQImageComponent as TQImageWidget
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.jalsalin.fuseappsdk.ads.FuseAdView
import com.jalsalin.fuseappsdk.ads.FuseAdViewParams
import com.jalsalin.fuseappsdk.ads.FuseAdViewListener
import com.jalsalin.fuseappsdk.ads.FullScreenEvent
import preferences.ColorModePreferences
import app.theme3.ThemeState

/**
 * Entry point for one ad slot. The model is written to during composition, for the correlator and
 * the orientation flag, so those writes run again on every recomposition that reaches them.
 * useDefaultHeight is passed only to the two in-feed layouts, and backgrounds only to the hero and
 * unmissable layouts.
 */
@Composable
fun TQAdsComponent(
    model: TQAdsViewData,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    onGamAds: ((String, AdManagerAdView) -> Unit)? = null,
    useDefaultHeight: Boolean = true,
) {
    // A new AdsViewModel is built from the ad type on every recomposition. The layouts read its
    // logo size, logo colour, padding and background colour.
    val viewModel = AdsViewModel(model.adsType)
    // A correlator of 0 counts as unset. The generated value is then sent as the correlator
    // network extra by every request this model builds, until the value changes.
    if (model.correlator == 0L) {
        model.correlator = generateCorrelator()
    }
    val orientation = LocalConfiguration.current.orientation
    // rememberSaveable keeps the last orientation across activity recreation, so a rotation can be
    // detected. -1 means nothing has been recorded, so the first composition only stores the
    // value. Example: stored portrait and current landscape sets orientationChanged, which is the
    // same model field that BrandAdsComponent reads and clears as needsReload.
    var lastOrientation by rememberSaveable { mutableIntStateOf(-1) }
    if (lastOrientation == -1) {
        lastOrientation = orientation
    } else if (lastOrientation != orientation) {
        model.orientationChanged = true
        lastOrientation = orientation
    }
    // Pauses the view when the slot leaves composition. In-feed slots look the view up in
    // AdsManager by ad id; every other type uses the view kept on the model.
    DisposableEffect(Unit) {
        onDispose {
            if (model.adsType == AdsType.IN_FEED) {
                AdsManager.getAdView(model.adId)?.pause()
            } else {
                model.adView?.pause()
            }
        }
    }
    // Runs once when the slot enters composition and resumes the view that the dispose block
    // pauses, using the same lookup for each type.
    LaunchedEffect(Unit) {
        if (model.adsType == AdsType.IN_FEED) {
            AdsManager.getAdView(model.adId)?.resume()
        } else {
            model.adView?.resume()
        }
    }
    when (model.adsType) {
        AdsType.IN_PAGE -> {
            // An in-page slot whose id is body-driver gets the scaled body driver layout, the same
            // one the BODY_DRIVER type uses.
            if (model.adId == "body-driver") {
                BodyDriverAdsComponent(model, onGamAds, viewModel)
            } else {
                InPageAdsComponent(model, onGamAds, viewModel)
            }
        }

        AdsType.IN_FEED -> {
            LogInstrumentation.d("TQAdsWidget", "ADS Provider :  ${model.provider}")
            // Only the exact provider string fuse selects the Fuse view. Any other value, null
            // included, uses the Ad Manager in-feed layout.
            if (model.provider == "fuse") {
                InFeedFuseAdsComponent(model, onGamAds, viewModel, useDefaultHeight)
            } else {
                InFeedAdsComponent(model, onGamAds, viewModel, useDefaultHeight)
            }
        }

        AdsType.HERO_AD_IMAGE -> HeroAdsImageComponent(model, onGamAds, backgrounds)

        AdsType.UNMISSABLE -> {
            // A null ad code makes the contains test false, so in that case the top sticky layout
            // is chosen by the unmissable-widget id alone.
            if (model.adCode?.contains("top_sticky") == true || model.adId == "unmissable-widget") {
                UnmissableTopStickyAdsComponent(model, backgrounds, onGamAds, viewModel)
            } else {
                UnmissableAdsComponent(model, backgrounds, onGamAds, viewModel)
            }
        }

        AdsType.SPONSORED -> InPageAdsComponent(model, onGamAds, viewModel)
        AdsType.BODY_DRIVER -> BodyDriverAdsComponent(model, onGamAds, viewModel)
        AdsType.BRAND -> BrandAdsComponent(model, onGamAds, viewModel)
        AdsType.PLACEHOLDER -> PlaceHolderComponent(model, viewModel)
        else -> UnmissableAdsComponent(model, backgrounds, onGamAds, viewModel)
    }
}

/**
 * Shows only the theme logo, tinted with the view model's logo colour, and never creates an ad
 * view. The box is as tall as the first device size, or 128 dp when no size is known. When the
 * theme has no logo, the box is left empty.
 */
@Composable
fun PlaceHolderComponent(model: TQAdsViewData, viewModel: AdsViewModel) {
    val context = LocalContext.current
    val dataSizeForDevice = getAdSizesForDevice(model.adSizes, context)
    Box(
        modifier = Modifier
            .height((dataSizeForDevice?.firstOrNull()?.height ?: 128).dp)
            .background(Color.Transparent),
        contentAlignment = Alignment.Center
    ) {
        Box(modifier = Modifier.fillMaxSize().align(Alignment.Center)) {
            ThemeState.logoResId?.let { logo ->
                Image(
                    painter = painterResource(logo),
                    contentDescription = null,
                    modifier = Modifier.size(80.dp, 40.dp).align(Alignment.Center),
                    colorFilter = ColorFilter.tint(viewModel.logoColor.toColor())
                )
            }
        }
    }
}

/**
 * Ad Manager in-feed slot whose views are shared through AdsManager by ad id. A slot that comes
 * back into composition reattaches the cached view instead of building a new one. The load state
 * is derived again on every composition from whether the cache holds a view for the id.
 */
@Composable
fun InFeedAdsComponent(
    model: TQAdsViewData,
    onGamAds: ((String, AdManagerAdView) -> Unit)?,
    viewModel: AdsViewModel,
    useDefaultHeight: Boolean,
) {
    val context = LocalContext.current
    val dataSizeForDevice = getAdSizesForDevice(model.adSizes, context)?.toMutableList()
    // The cache decides the flag here. A cached view counts as loaded even if this composable
    // never saw onAdLoaded, and a missing one resets the flag to false.
    model.isAdLoaded = AdsManager.getAdView(model.adId) != null
    // isAdDisplayed reads the same model field that was just assigned. So the 500 dp default
    // height applies exactly when useDefaultHeight is set and the cache has no view for this id.
    // Otherwise the box is at least as tall as the first device size, or wraps its content when no
    // size is known.
    val modifier = if (useDefaultHeight && !model.isAdDisplayed) {
        Modifier.fillMaxWidth().height(500.dp)
    } else {
        Modifier.fillMaxWidth().then(
            dataSizeForDevice?.firstOrNull()?.let { Modifier.heightIn(min = it.height.dp) }
                ?: Modifier.wrapContentHeight()
        )
    }
    Box(modifier = modifier) {
        // The logo placeholder is drawn beneath the ad view while the loaded flag, as read in this
        // composition, is false.
        if (!model.isAdLoaded) {
            Box(modifier = Modifier.fillMaxWidth().align(Alignment.Center)) {
                ThemeState.logoResId?.let { logo ->
                    Image(
                        painter = painterResource(logo),
                        contentDescription = null,
                        modifier = Modifier
                            .heightIn(min = viewModel.logoHeight.dp)
                            .widthIn(min = viewModel.logoWidth.dp)
                            .align(Alignment.Center),
                        colorFilter = ColorFilter.tint(viewModel.logoColor.toColor())
                    )
                }
            }
        }
        // The factory runs once per AndroidView instance. With no cached view it builds a new
        // AdManagerAdView and stores the request on the model without loading it, leaving the load
        // to update so it happens after layout. With a cached view it detaches that view from its
        // previous parent first, because a view that has a parent cannot be added to another one.
        // The double-bang relies on the cache check just made.
        AndroidView(
            factory = { context ->
                if (AdsManager.getAdView(model.adId) == null) {
                    val adRequestBuilder = AdManagerAdRequest.Builder()
                        .setPublisherProvidedId(model.publisherProvidedId ?: "")
                    // Each merged tag becomes one custom targeting key, and a null map adds none.
                    // The theme and environment tags are added after these.
                    model.customTargeting?.let { targeting ->
                        for ((key, value) in targeting) {
                            adRequestBuilder.addCustomTargeting(key, value)
                        }
                    }
                    adRequestBuilder.addEnvironmentTargeting()
                    val extras = Bundle()
                    // The correlator travels as a string in the extras bundle registered for the
                    // AdMob adapter.
                    extras.putString("correlator", model.correlator.toString())
                    adRequestBuilder.addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
                    val adView = AdManagerAdView(context)
                    adView.adUnitId = model.adUnitId ?: ""
                    // Offers every device size, or the standard banner size when no device sizes
                    // are known.
                    setAdSizesForDevice(adView, dataSizeForDevice)
                    // The listener only sets the model's loaded flag. That flag stops update and
                    // the layout listener from calling loadAd again for this model.
                    adView.adListener = object : AdListener() {
                        override fun onAdLoaded() {
                            model.isAdLoaded = true
                        }
                    }
                    model.adRequest = adRequestBuilder.build()
                    adView
                } else {
                    detachCachedAdView(model.adId)!!
                }
            },
            modifier = Modifier.fillMaxWidth().align(Alignment.Center),
            update = { adView ->
                val request = model.adRequest
                if (request != null) {
                    // A view that is laid out with no pending layout request loads at once, unless
                    // the model already counts as loaded. A reattached cached view is therefore
                    // not loaded again.
                    if (adView.isLaidOut && !adView.isLayoutRequested) {
                        if (!model.isAdLoaded) {
                            adView.loadAd(request)
                        }
                    } else {
                        // Wait for the first layout pass before requesting the ad
                        adView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                            override fun onLayoutChange(
                                v: View, left: Int, top: Int, right: Int, bottom: Int,
                                oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                            ) {
                                // The listener removes itself on its first layout change, so each
                                // registration tries the load at most once. The loaded flag is
                                // checked again at that point because onAdLoaded may have run in
                                // the meantime.
                                v.removeOnLayoutChangeListener(this)
                                if (!model.isAdLoaded) {
                                    adView.loadAd(request)
                                }
                            }
                        })
                    }
                }
            }
        )
    }
}

/**
 * Same structure as the Ad Manager in-feed slot, but backed by FuseAdView and FuseAdCache. The
 * request parameters and the ad code go into the FuseAdView constructor. The model is marked
 * loaded when the view reports a FullScreenEvent.Loaded event.
 */
@Composable
fun InFeedFuseAdsComponent(
    model: TQAdsViewData,
    onGamAds: ((String, AdManagerAdView) -> Unit)?,
    viewModel: AdsViewModel,
    useDefaultHeight: Boolean,
) {
    val context = LocalContext.current
    val dataSizeForDevice = getAdSizesForDevice(model.adSizes, context)?.toMutableList()
    // As in the Ad Manager in-feed slot, the cache decides the flag. Because isAdDisplayed reads
    // the same field, the 500 dp default height applies only when nothing is cached for this id.
    model.isAdLoaded = FuseAdCache.getAd(model.adId) != null
    var fuseAdView: FuseAdView? = null
    val modifier = if (useDefaultHeight && !model.isAdDisplayed) {
        Modifier.fillMaxWidth().height(500.dp)
    } else {
        Modifier.fillMaxWidth().then(
            dataSizeForDevice?.firstOrNull()?.let { Modifier.heightIn(min = it.height.dp) }
                ?: Modifier.wrapContentHeight()
        )
    }
    Box(modifier = modifier) {
        if (!model.isAdLoaded) {
            Box(modifier = Modifier.fillMaxWidth().align(Alignment.Center)) {
                ThemeState.logoResId?.let { logo ->
                    Image(
                        painter = painterResource(logo),
                        contentDescription = null,
                        modifier = Modifier
                            .heightIn(min = viewModel.logoHeight.dp)
                            .widthIn(min = viewModel.logoWidth.dp)
                            .align(Alignment.Center),
                        colorFilter = ColorFilter.tint(viewModel.logoColor.toColor())
                    )
                }
            }
        }
        AndroidView(
            factory = { context ->
                if (FuseAdCache.getAd(model.adId) == null) {
                    // Fuse targeting takes a list of values per key, so each single tag value is
                    // wrapped in a one-item list. A null map leaves the targeting unset through
                    // the let inside apply.
                    val targeting = model.customTargeting?.mapValues { listOf(it.value) }
                    val request = FuseAdViewParams.Builder().setPublisherProvidedId(model.publisherProvidedId ?: "")
                        .apply { targeting?.let(::setCustomTargeting) }.build()
                    // The local variable is assigned in the factory before the log line and the
                    // listener read it, which is what the double-bang relies on.
                    fuseAdView = FuseAdView(context, null, 0, 0, model.adCode, params = request)
                    LogInstrumentation.d("TQAdsWidget", "ADS ID/CODE :  ${model.adId}/${fuseAdView!!.code}")
                    fuseAdView!!.addListener(object : FuseAdViewListener {
                        // Size changes are ignored; only the Loaded event changes model state.
                        override fun onSizeChanged(adView: FuseAdView, width: Int, height: Int) = Unit
                        override fun onEvent(adView: FuseAdView, event: FullScreenEvent) {
                            if (event is FullScreenEvent.Loaded) model.isAdLoaded = true
                        }
                    })
                    fuseAdView!!
                } else {
                    detachCachedFuseAdView(model.adId)!!
                }
            },
            modifier = Modifier.fillMaxWidth().align(Alignment.Center),
            update = { fView ->
                if (model.adRequest != null && (!fView.isLaidOut || fView.isLayoutRequested)) {
                    fView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                        override fun onLayoutChange(
                            v: View, left: Int, top: Int, right: Int, bottom: Int,
                            oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                        ) {
                            v.removeOnLayoutChangeListener(this)
                        }
                    })
                }
            }
        )
    }
}

/**
 * Shows a fixed 112 x 112 Ad Manager creative in the inflated container layout, scaled up to fill
 * the available width. The view is shared through AdsManager by ad id. If the theme has changed
 * since the model last rendered, the cached view is dropped so the next factory run builds a new
 * one whose request carries the current mode tag.
 */
@Composable
fun BodyDriverAdsComponent(
    model: TQAdsViewData,
    onGamAds: ((String, AdManagerAdView) -> Unit)?,
    viewModel: AdsViewModel,
) {
    val isDarkMode = ThemeState.isDarkMode()
    // Null means no theme has been recorded, so the first composition only records it. Example:
    // the model recorded light and the theme is now dark, so the ad for this id is removed from
    // AdsManager and dark is recorded.
    if (model.isDarkMode == null) {
        model.isDarkMode = isDarkMode
    } else if (model.isDarkMode != isDarkMode) {
        // The cached ad was rendered for the other theme
        AdsManager.removeAd(model.adId)
        model.isDarkMode = isDarkMode
    }
    // Saved across recreation. It becomes true in onAdLoaded, which hides the logo placeholder.
    var isAdShown by rememberSaveable { mutableStateOf(false) }
    Box(
        modifier = Modifier.fillMaxSize().background(Color.Transparent),
        contentAlignment = Alignment.TopCenter
    ) {
        if (!isAdShown) {
            Box(modifier = Modifier.fillMaxSize().align(Alignment.Center)) {
                // The logo shows only while AdsManager has no view for this id.
                if (AdsManager.getAdView(model.adId) == null) {
                    ThemeState.logoResId?.let { logo ->
                        Image(
                            painter = painterResource(logo),
                            contentDescription = null,
                            modifier = Modifier.fillMaxWidth().aspectRatio(1.5f).padding(12.dp),
                            colorFilter = ColorFilter.tint(viewModel.logoColor.toColor())
                        )
                    }
                }
            }
        }
        BoxWithConstraints {
            // The ad is 112x112, scale it up to the available width
            val scale = maxWidth.value / 112 + 0.15f
            // The factory always inflates a new container. Without a cached view it builds, scales
            // and loads the ad at once, without waiting for layout. With a cached view it only
            // detaches that view, leaving the container empty for update to fill.
            AndroidView(
                factory = { context ->
                    val view = LayoutInflater.from(context).inflate(R.layout.view_ads_container, null, true)
                    val container = view.findViewById<RelativeLayout>(R.id.ads_container)
                    if (AdsManager.getAdView(model.adId) == null) {
                        val adView = AdManagerAdView(context)
                        adView.adUnitId = model.adUnitId ?: ""
                        val adSizes = ArrayList<AdSize>()
                        // The requested creative size is always 112 x 112, whatever device sizes
                        // the model holds.
                        adSizes.add(AdSize(112, 112))
                        adView.setAdSizes(*adSizes.toTypedArray())
                        val adRequestBuilder = AdManagerAdRequest.Builder()
                            .setPublisherProvidedId(model.publisherProvidedId ?: "")
                        model.customTargeting?.let { targeting ->
                            for ((key, value) in targeting) {
                                adRequestBuilder.addCustomTargeting(key, value)
                            }
                        }
                        adRequestBuilder.addEnvironmentTargeting()
                        val extras = Bundle()
                        extras.putString("correlator", model.correlator.toString())
                        adRequestBuilder.addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
                        // On load it sets the model flag and isAdShown, and passes the ad id and
                        // view to the caller through onGamAds.
                        adView.adListener = object : AdListener() {
                            override fun onAdLoaded() {
                                model.isAdLoaded = true
                                isAdShown = true
                                onGamAds?.invoke(model.adId, adView)
                            }
                        }
                        val params = FrameLayout.LayoutParams(-1, -1)
                        // Example: with 360 dp available, scale is 360 / 112 + 0.15, about 3.36.
                        // The top margin is 41 x (3.36 - 1.1), truncated to 92 dp, then converted
                        // to pixels, which pushes the enlarged creative down from the top.
                        params.setMargins(0, dpToPx(context, (41 * (scale - 1.1f)).toInt()), 0, 0)
                        adView.layoutParams = params
                        // The scale is set on the container, so the ad view inside is enlarged
                        // along with it.
                        container.scaleX = scale
                        container.scaleY = scale
                        adView.loadAd(adRequestBuilder.build())
                        container.addView(adView)
                        view
                    } else {
                        detachCachedAdView(model.adId)
                        view
                    }
                },
                modifier = Modifier.fillMaxSize().align(Alignment.TopCenter),
                update = { view ->
                    val container = view.findViewById<RelativeLayout>(R.id.ads_container)
                    if (container.childCount == 0) {
                        val adView = AdsManager.getAdView(model.adId)
                        if (adView != null) {
                            val params = FrameLayout.LayoutParams(-1, -1)
                            params.setMargins(0, dpToPx(adView.context, (41 * (scale - 1.1f)).toInt()), 0, 0)
                            adView.layoutParams = params
                            container.addView(adView)
                        }
                        container.scaleX = scale
                        container.scaleY = scale
                        isAdShown = false
                    }
                }
            )
        }
    }
}

/**
 * Sticky top banner with a loading gradient behind it until the ad loads, and an invisible 50 dp
 * tap target at its end that hides it. The view is kept on the model rather than in AdsManager,
 * and is returned directly when present. On phones the ad is stretched horizontally to the screen
 * width once it is laid out.
 */
@Composable
fun UnmissableTopStickyAdsComponent(
    model: TQAdsViewData,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    onGamAds: ((String, AdManagerAdView) -> Unit)?,
    viewModel: AdsViewModel,
) {
    val context = LocalContext.current
    val dataSizeForDevice = getAdSizesForDevice(model.adSizes, context)
    val screenWidthDp = LocalConfiguration.current.screenWidthDp
    // Visibility starts from the model's closed flag and survives recreation. Closing sets both,
    // so a later composition with the same model also starts hidden.
    var isVisible by rememberSaveable { mutableStateOf(!model.isClosed) }
    // While true, the box is painted with the loading brush. onAdLoaded switches it to the view
    // model's background colour.
    var isLoading by rememberSaveable { mutableStateOf(true) }
    val brush = loadingBrush()
    if (isVisible) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .then(
                    if (isLoading) {
                        Modifier.background(brush)
                    } else {
                        Modifier.background(viewModel.backgroundColor.toBackgroundColor(backgrounds))
                    }
                )
        ) {
            AndroidView(
                factory = { context ->
                    if (model.adView == null) {
                        val adRequestBuilder = AdManagerAdRequest.Builder()
                            .setPublisherProvidedId(model.publisherProvidedId ?: "")
                        model.customTargeting?.let { targeting ->
                            for ((key, value) in targeting) {
                                adRequestBuilder.addCustomTargeting(key, value)
                            }
                        }
                        adRequestBuilder.addEnvironmentTargeting()
                        val adView = AdManagerAdView(context)
                        adView.adUnitId = model.adUnitId ?: ""
                        setAdSizesForDevice(adView, dataSizeForDevice)
                        val extras = Bundle()
                        extras.putString("correlator", model.correlator.toString())
                        adRequestBuilder.addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
                        adView.adListener = object : AdListener() {
                            override fun onAdLoaded() {
                                model.isAdLoaded = true
                                isLoading = false
                                onGamAds?.invoke(model.adId, adView)
                            }
                        }
                        model.adRequest = adRequestBuilder.build()
                        adView
                    } else {
                        model.adView!!
                    }
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .height((dataSizeForDevice?.firstOrNull()?.height ?: 0).dp),
                update = { adView ->
                    val request = model.adRequest
                    if (request != null) {
                        // Sizes are reapplied to the model's view on every update that has a
                        // request. When the model holds no view, nothing is reapplied here.
                        model.adView?.let { setAdSizesForDevice(it, dataSizeForDevice) }
                        if (adView.isLaidOut && !adView.isLayoutRequested) {
                            // Stretches only on phones, and only when the screen is wider than the
                            // first ad size. Example: a 412 dp screen and a 320 dp wide ad give
                            // scaleX 412 / 320 = 1.2875. A 320 dp screen leaves the scale
                            // unchanged.
                            if (!isTablet(context) && dataSizeForDevice?.firstOrNull() != null &&
                                screenWidthDp > dataSizeForDevice.first().width
                            ) {
                                adView.scaleX = screenWidthDp.toFloat() / dataSizeForDevice.first().width
                            }
                            if (!model.isAdLoaded) {
                                adView.loadAd(request)
                            }
                        } else {
                            // Before the first layout, the same stretch and load run once from a
                            // layout listener that removes itself. It uses the screen width and
                            // sizes captured from this composition.
                            adView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                                override fun onLayoutChange(
                                    v: View, left: Int, top: Int, right: Int, bottom: Int,
                                    oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                                ) {
                                    v.removeOnLayoutChangeListener(this)
                                    if (!isTablet(context) && dataSizeForDevice?.firstOrNull() != null &&
                                        screenWidthDp > dataSizeForDevice.first().width
                                    ) {
                                        adView.scaleX = screenWidthDp.toFloat() / dataSizeForDevice.first().width
                                    }
                                    if (!model.isAdLoaded) {
                                        adView.loadAd(request)
                                    }
                                }
                            })
                        }
                    }
                }
            )
            // The close target overlays the ad. On tablets it spans only the first ad width, or 0
            // when no size is known, and is centred, so the tap area sits at the ad's end edge. On
            // phones it spans the full width.
            Box(
                modifier = Modifier
                    .then(
                        if (isTablet(context)) {
                            Modifier.width((dataSizeForDevice?.firstOrNull()?.width ?: 0).dp)
                        } else {
                            Modifier.fillMaxWidth()
                        }
                    )
                    .fillMaxHeight()
                    .align(Alignment.Center)
            ) {
                // Tap area that closes the sticky ad
                Box(
                    modifier = Modifier
                        .size(50.dp)
                        .align(Alignment.CenterEnd)
                        .background(Color.Transparent)
                        .clickable {
                            // Hiding removes the whole box, ad view included, from composition.
                            // model.isClosed keeps the slot hidden for any new composition that
                            // starts its state from the model.
                            isVisible = false
                            model.isClosed = true
                        }
                )
            }
        }
    }
}

/**
 * In-page banner whose request is rebuilt on every composition, outside the factory. When no view
 * is cached under the ad id, the factory loads the request straight away. The gaclient tag is left
 * out of this layout's targeting. For used-search ad units the available width is measured so the
 * banner can be stretched to it.
 */
@Composable
fun InPageAdsComponent(
    model: TQAdsViewData,
    onGamAds: ((String, AdManagerAdView) -> Unit)?,
    viewModel: AdsViewModel,
) {
    val context = LocalContext.current
    val dataSizeForDevice = getAdSizesForDevice(model.adSizes, context)
    var isAdShown by rememberSaveable { mutableStateOf(false) }
    val screenWidthDp = LocalConfiguration.current.screenWidthDp
    // The builder is rebuilt on each recomposition, and both the factory and update call build on
    // it.
    val adRequestBuilder = AdManagerAdRequest.Builder()
        .setPublisherProvidedId(model.publisherProvidedId ?: "")
    model.customTargeting?.let { targeting ->
        for ((key, value) in targeting) {
            if (key != "gaclient") {
                adRequestBuilder.addCustomTargeting(key, value)
            }
        }
    }
    adRequestBuilder.addEnvironmentTargeting()
    val extras = Bundle()
    extras.putString("correlator", model.correlator.toString())
    adRequestBuilder.addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
    Box(
        modifier = Modifier
            .heightIn(min = (dataSizeForDevice?.firstOrNull()?.height ?: 90).dp)
            .background(Color.Transparent),
        contentAlignment = Alignment.Center
    ) {
        if (!isAdShown) {
            Box(modifier = Modifier.fillMaxSize().align(Alignment.Center)) {
                if (AdsManager.getAdView(model.adId) == null) {
                    ThemeState.logoResId?.let { logo ->
                        Image(
                            painter = painterResource(logo),
                            contentDescription = null,
                            modifier = Modifier.size(80.dp, 40.dp).align(Alignment.Center),
                            colorFilter = ColorFilter.tint(viewModel.logoColor.toColor())
                        )
                    }
                }
            }
        }
        // orFalse turns a null ad unit into false, so only ad units containing android/used/search
        // get the width measurement and stretch.
        val isUsedSearch = model.adUnitId?.contains("android/used/search").orFalse()
        // Only these two ad codes align the container to the start.
        val isFinanceText = model.adCode == "used_details_fiintegration_text_1" ||
            model.adCode == "mob_used_details_financetext_1"
        // The ad view height is the first device size height, or 90 dp when none is known. The
        // outer box uses the same value as its minimum height.
        val adHeight = (dataSizeForDevice?.firstOrNull()?.height ?: 90).dp

        // A local composable, so the used-search branch can pass the measured width while other
        // slots pass null. maxWidth is in dp and is compared with ad widths from the size data.
        @Composable
        fun DisplayAd(maxWidth: Float? = null) {
            AndroidView(
                factory = { context ->
                    val view = LayoutInflater.from(context).inflate(R.layout.view_ads_container, null, true)
                    val container = view.findViewById<RelativeLayout>(R.id.ads_container)
                    view.layoutParams = ViewGroup.LayoutParams(-1, -2)
                    val layoutParams = container.layoutParams
                    if (isFinanceText && layoutParams is FrameLayout.LayoutParams) {
                        layoutParams.gravity = Gravity.START
                    }
                    container.layoutParams = layoutParams
                    if (AdsManager.getAdView(model.adId) == null) {
                        val adView = AdManagerAdView(context)
                        adView.adUnitId = model.adUnitId ?: ""
                        val adSizes = ArrayList<AdSize>()
                        // Every device size is offered. With no sizes, no sizes are set here,
                        // unlike setAdSizesForDevice, which falls back to the banner size.
                        if (dataSizeForDevice != null) {
                            for (size in dataSizeForDevice) {
                                adSizes.add(AdSize(size.width, size.height))
                            }
                        }
                        if (adSizes.isNotEmpty()) {
                            adView.setAdSizes(*adSizes.toTypedArray())
                        }
                        adView.adListener = object : AdListener() {
                            override fun onAdLoaded() {
                                model.isAdLoaded = true
                                isAdShown = true
                                onGamAds?.invoke(model.adId, adView)
                            }
                        }
                        // Example: a used-search slot with 400 dp available and a 320 dp first
                        // size gets scaleX 1.25. When the ad is at least as wide as the available
                        // width, no scale is set.
                        dataSizeForDevice?.firstOrNull()?.let { size ->
                            val width = size.width
                            if (isUsedSearch && maxWidth != null) {
                                val adWidth = width.toFloat()
                                if (maxWidth > adWidth) {
                                    container.scaleX = maxWidth / adWidth
                                }
                            }
                        }
                        // Loads in the factory before layout, then adds the view to the container.
                        adView.loadAd(adRequestBuilder.build())
                        container.addView(adView)
                        view
                    } else {
                        // The cached view is only detached here, leaving the container empty so
                        // update moves the view in.
                        detachCachedAdView(model.adId)!!
                        view
                    }
                },
                modifier = Modifier.height(adHeight).fillMaxWidth(),
                update = { view ->
                    val container = view.findViewById<RelativeLayout>(R.id.ads_container)
                    val adView = AdsManager.getAdView(model.adId)
                    if (container.childCount == 0) {
                        dataSizeForDevice?.firstOrNull()?.let { size ->
                            val width = size.width
                            if (isUsedSearch && maxWidth != null) {
                                val adWidth = width.toFloat()
                                if (maxWidth > adWidth) {
                                    container.scaleX = maxWidth / adWidth
                                }
                            }
                        }
                        val cachedView = AdsManager.getAdView(model.adId)
                        // The cached view is loaded again with a freshly built request when its
                        // current width in dp exceeds the screen width in dp. Example: a view
                        // whose width converts to 450 dp on a 412 dp screen is reloaded; one at
                        // 320 dp is not.
                        if (pxToDp(cachedView?.width ?: 0) > screenWidthDp && adView != null) {
                            adView.loadAd(adRequestBuilder.build())
                        }
                        (adView?.parent as? ViewGroup)?.removeView(adView)
                        container.addView(adView)
                        // isAdShown goes back to false, but the logo stays hidden because a cached
                        // view exists.
                        isAdShown = false
                    }
                }
            )
        }

        // Only used-search slots are wrapped in BoxWithConstraints, whose maxWidth value in dp is
        // passed on as the target width.
        if (!isUsedSearch) {
            DisplayAd()
        } else {
            BoxWithConstraints(modifier = Modifier.fillMaxWidth()) {
                DisplayAd(maxWidth.value)
            }
        }
    }
}

/**
 * Hero slot that shows the model's fallback image until a wide Ad Manager creative loads. The
 * creative is held in the inflated layout's horizontal scroll view, stretched when the screen is
 * wider than the ad, and positioned with scrollTo.
 */
@Composable
fun HeroAdsImageComponent(
    model: TQAdsViewData,
    onGamAds: ((String, AdManagerAdView) -> Unit)? = null,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
) {
    val context = LocalContext.current
    val dataSizeForDevice = getAdSizesForDevice(model.adSizes, context)
    val screenWidthDp = LocalConfiguration.current.screenWidthDp
    var isAdShown by rememberSaveable { mutableStateOf(false) }
    val image = model.heroImage
    // The outer height comes from the xs entry of the raw size map, not the device list, with a
    // default of 215 dp. The image and the ad use the device list's first height, with defaults of
    // 320 and 360 dp.
    val xsSize = model.adSizes?.get("xs")?.firstOrNull()
    Box(modifier = Modifier.fillMaxWidth().height((xsSize?.height ?: 215).dp)) {
        if (!isAdShown) {
            image?.let {
                TQImageWidget(
                    Modifier.fillMaxWidth().height((dataSizeForDevice?.firstOrNull()?.height ?: 320).dp),
                    it,
                    backgrounds
                )
            }
        }
        AndroidView(
            factory = { context ->
                val view = LayoutInflater.from(context).inflate(R.layout.view_ads_container, null, true)
                val container = view.findViewById<RelativeLayout>(R.id.ads_container)
                if (AdsManager.getAdView(model.adId) == null) {
                    val adView = AdManagerAdView(context)
                    adView.adUnitId = model.adUnitId ?: ""
                    val adSizes = ArrayList<AdSize>()
                    val defaultSize = AdSize.BANNER
                    // Only one size is requested: the first device size, or 1152 x 360 when none
                    // is known.
                    adSizes.add(
                        AdSize(
                            dataSizeForDevice?.firstOrNull()?.width ?: 1152,
                            dataSizeForDevice?.firstOrNull()?.height ?: 360
                        )
                    )
                    if (adSizes.isNotEmpty()) {
                        adView.setAdSizes(*adSizes.toTypedArray())
                    }
                    val adRequestBuilder = AdManagerAdRequest.Builder()
                        .setPublisherProvidedId(model.publisherProvidedId ?: "")
                    model.customTargeting?.let { targeting ->
                        for ((key, value) in targeting) {
                            adRequestBuilder.addCustomTargeting(key, value)
                        }
                    }
                    adRequestBuilder.addEnvironmentTargeting()
                    val extras = Bundle()
                    extras.putString("correlator", model.correlator.toString())
                    adRequestBuilder.addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
                    adView.adListener = object : AdListener() {
                        override fun onAdLoaded() {
                            model.isAdLoaded = true
                            isAdShown = true
                            onGamAds?.invoke(model.adId, adView)
                        }
                    }
                    dataSizeForDevice?.firstOrNull()?.let { size ->
                        val width = size.width
                        // Example: a 412 dp screen and a 320 dp wide ad give scaleX 1.2875. With
                        // the default 1152 width, a phone screen gets no stretch.
                        if (screenWidthDp > width) {
                            container.scaleX = screenWidthDp.toFloat() / width
                        }
                    }
                    adView.loadAd(adRequestBuilder.build())
                    container.addView(adView)
                    view
                } else {
                    detachCachedAdView(model.adId)!!
                    view
                }
            },
            modifier = Modifier
                .heightIn(min = (dataSizeForDevice?.firstOrNull()?.height ?: 360).dp)
                .fillMaxWidth(),
            update = { view ->
                val container = view.findViewById<RelativeLayout>(R.id.ads_container)
                val scrollView = view.findViewById<DisableScrollHorizontalScrollView>(R.id.ads_scroll_view)
                if (container.childCount == 0) {
                    container.addView(AdsManager.getAdView(model.adId))
                    if (dataSizeForDevice?.firstOrNull() != null && screenWidthDp > dataSizeForDevice.first().width) {
                        val screenWidth = screenWidthDp.toFloat()
                        container.scaleX =
                            screenWidth / (dataSizeForDevice.firstOrNull()?.width?.toFloat() ?: screenWidth)
                    }
                }
                // Centre the wide hero ad horizontally
                val adWidth = dataSizeForDevice?.firstOrNull()?.width ?: 1152
                var scrollX = if (screenWidthDp > adWidth) {
                    (screenWidthDp - adWidth) / 4
                } else {
                    (adWidth - screenWidthDp) / 4
                }
                scrollX -= 50
                scrollView.scrollTo(scrollX, 0)
            }
        )
    }
}

/**
 * Brand slot in a fixed-width rounded box that has zero height until the ad loads and again after
 * it is closed. A close button over the loaded ad records the close time, which keeps the slot
 * closed for 24 hours across compositions. The view is kept on the model, and the request is
 * loaded from update once the view is laid out.
 */
@Composable
fun BrandAdsComponent(
    model: TQAdsViewData,
    onGamAds: ((String, AdManagerAdView) -> Unit)? = null,
    viewModel: AdsViewModel,
) {
    val context = LocalContext.current
    val dataSizeForDevice = getAdSizesForDevice(model.adSizes, context)
    // Closed if this ad id has a close time within the last 24 hours, or if the model says so. The
    // value is remembered, so preferences are read only when this state is first created.
    val isClosedRemember = remember { mutableStateOf(isAdClosedRecently(context, model.adId) || model.isClosed) }
    // These remembered copies of model values are what the layout reads, so changing them
    // recomposes the slot.
    val isAdLoaded = remember { mutableStateOf(model.isAdLoaded) }
    val resizeAd = remember { mutableStateOf(model.resizeAd) }
    // needsReload reads the orientation flag that TQAdsComponent sets on rotation. Consuming it
    // clears both loaded flags, so the next update call loads the ad again. Clearing the flag
    // makes this happen once per rotation.
    if (model.needsReload) {
        model.isAdLoaded = false
        isAdLoaded.value = false
        model.needsReload = false
    }
    // Keyed on the model value as read in composition, so the mirror state is refreshed only when
    // a recomposition sees a changed value.
    LaunchedEffect(model.isAdLoaded) {
        isAdLoaded.value = model.isAdLoaded
    }
    LaunchedEffect(model.resizeAd) {
        resizeAd.value = model.resizeAd
    }
    // Example: not closed and loaded, with a first size of 300 x 250, gives 250 dp. Closed or not
    // yet loaded gives 0, so the slot takes no vertical space. The width is the first size width,
    // or 60 dp.
    val adHeight by rememberUpdatedState(
        (if (!isClosedRemember.value && isAdLoaded.value) {
            dataSizeForDevice?.firstOrNull()?.height ?: 350
        } else {
            0
        }).dp
    )
    val adWidth = (dataSizeForDevice?.firstOrNull()?.width ?: 60).dp
    ConstraintLayout(
        modifier = Modifier
            .height(adHeight)
            .width(adWidth)
            .clip(RoundedCornerShape(8.dp))
            .background(Color.Transparent)
    ) {
        val (adRef, closeRef) = createRefs()
        // The ad view leaves composition only when the slot is both closed and loaded. A closed
        // slot whose ad never loaded keeps its view, at zero height.
        if (!(isClosedRemember.value && isAdLoaded.value)) {
            AndroidView(
                factory = { context ->
                    model.adView ?: run {
                        val adRequestBuilder = AdManagerAdRequest.Builder()
                            .setPublisherProvidedId(model.publisherProvidedId ?: "")
                        model.customTargeting?.let { targeting ->
                            for ((key, value) in targeting) {
                                adRequestBuilder.addCustomTargeting(key, value)
                            }
                        }
                        adRequestBuilder.addEnvironmentTargeting()
                        val extras = Bundle()
                        extras.putString("correlator", model.correlator.toString())
                        adRequestBuilder.addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
                        val adView = AdManagerAdView(context)
                        adView.adUnitId = model.adUnitId ?: ""
                        setAdSizesForDevice(adView, dataSizeForDevice)
                        adView.adListener = object : AdListener() {
                            override fun onAdLoaded() {
                                model.isAdLoaded = true
                                isAdLoaded.value = true
                                onGamAds?.invoke(model.adId, adView)
                            }
                        }
                        model.adRequest = adRequestBuilder.build()
                        adView
                    }
                },
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.Transparent)
                    .constrainAs(adRef) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                    },
                update = { adView ->
                    val request = model.adRequest
                    if (request != null) {
                        // Sizes are reapplied to the model's view on every update that has a
                        // request.
                        model.adView?.let { setAdSizesForDevice(it, dataSizeForDevice) }
                        // Loads only when the view is laid out and not loaded yet. Before the
                        // first layout pass it waits for that pass.
                        if (adView.isLaidOut && !adView.isLayoutRequested) {
                            if (!model.isAdLoaded) {
                                adView.loadAd(request)
                            }
                        } else {
                            adView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                                override fun onLayoutChange(
                                    v: View, left: Int, top: Int, right: Int, bottom: Int,
                                    oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                                ) {
                                    v.removeOnLayoutChangeListener(this)
                                    if (!model.isAdLoaded) {
                                        adView.loadAd(request)
                                    }
                                }
                            })
                        }
                    }
                }
            )
        }
        // The close button is shown only over a loaded ad that is not closed.
        if (!isClosedRemember.value && isAdLoaded.value) {
            // A click stores the current time for this ad id in preferences and marks the slot
            // closed. This drops the height to 0 and removes the ad view from composition.
            IconButton(
                onClick = {
                    saveAdCloseTimestamp(context, model.adId)
                    isClosedRemember.value = true
                },
                modifier = Modifier
                    .size(40.dp)
                    .padding(8.dp)
                    .constrainAs(closeRef) {
                        top.linkTo(parent.top)
                        end.linkTo(parent.end)
                    }
            ) {
                Icon(imageVector = Icons.Filled.Close, contentDescription = null)
            }
        }
    }
}

/**
 * Default full-width banner with padding and background from the view model. For top sticky codes
 * the padding is dropped and a close button is shown at the end. Closing shrinks the minimum
 * height and the ad view to zero rather than removing the view from composition.
 */
@Composable
fun UnmissableAdsComponent(
    model: TQAdsViewData,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    onGamAds: ((String, AdManagerAdView) -> Unit)? = null,
    viewModel: AdsViewModel,
) {
    val context = LocalContext.current
    val dataSizeForDevice = getAdSizesForDevice(model.adSizes, context)
    val isClosed = remember { mutableStateOf(model.isClosed) }
    val isTopSticky = model.adCode?.contains("top_sticky") == true
    // Example: a first size of 320 x 50 gives a minimum height of 50 dp, and no size gives 250 dp.
    // Once closed, the minimum becomes 0.
    val minHeight = if (!isClosed.value) {
        dataSizeForDevice?.firstOrNull()?.height?.dp ?: 250.dp
    } else {
        0.dp
    }
    Box(
        modifier = Modifier
            .heightIn(min = minHeight)
            .padding(
                horizontal = if (!isTopSticky) viewModel.horizontalPadding.dp else 0.dp,
                vertical = if (!isTopSticky) viewModel.verticalPadding.dp else 0.dp
            )
            .background(viewModel.backgroundColor.toBackgroundColor(backgrounds)),
        contentAlignment = Alignment.Center
    ) {
        // The logo shows while the ad has neither loaded nor been closed.
        if (!model.isAdLoaded && !isClosed.value) {
            Box(modifier = Modifier.fillMaxSize().align(Alignment.Center)) {
                ThemeState.logoResId?.let { logo ->
                    Image(
                        painter = painterResource(logo),
                        contentDescription = null,
                        modifier = Modifier.size(80.dp, 40.dp).align(Alignment.Center),
                        colorFilter = ColorFilter.tint(viewModel.logoColor.toColor())
                    )
                }
            }
        }
        if (isTopSticky && !isClosed.value) {
            // Closing sets both the model flag and the remembered state. The remembered state is
            // read from the model only when it is first created.
            IconButton(
                onClick = {
                    model.isClosed = true
                    isClosed.value = true
                },
                modifier = Modifier.wrapContentSize().align(Alignment.CenterEnd)
            ) {
                Icon(imageVector = Icons.Filled.Close, contentDescription = null)
            }
        }
        AndroidView(
            factory = { context ->
                if (model.adView == null) {
                    val adRequestBuilder = AdManagerAdRequest.Builder()
                        .setPublisherProvidedId(model.publisherProvidedId ?: "")
                    model.customTargeting?.let { targeting ->
                        for ((key, value) in targeting) {
                            adRequestBuilder.addCustomTargeting(key, value)
                        }
                    }
                    adRequestBuilder.addEnvironmentTargeting()
                    val extras = Bundle()
                    extras.putString("correlator", model.correlator.toString())
                    adRequestBuilder.addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
                    val adView = AdManagerAdView(context)
                    adView.adUnitId = model.adUnitId ?: ""
                    setAdSizesForDevice(adView, dataSizeForDevice)
                    adView.adListener = object : AdListener() {
                        override fun onAdLoaded() {
                            model.isAdLoaded = true
                            onGamAds?.invoke(model.adId, adView)
                        }
                    }
                    model.adRequest = adRequestBuilder.build()
                    adView
                } else {
                    model.adView!!
                }
            },
            modifier = if (!isClosed.value) Modifier.fillMaxWidth() else Modifier.size(0.dp),
            update = { adView ->
                val request = model.adRequest
                if (request != null) {
                    model.adView?.let { setAdSizesForDevice(it, dataSizeForDevice) }
                    // Same rule as the other layouts: load once the view is laid out, otherwise
                    // once, from the first layout change, and only while the model is not yet
                    // loaded.
                    if (adView.isLaidOut && !adView.isLayoutRequested) {
                        if (!model.isAdLoaded) {
                            adView.loadAd(request)
                        }
                    } else {
                        adView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                            override fun onLayoutChange(
                                v: View, left: Int, top: Int, right: Int, bottom: Int,
                                oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                            ) {
                                v.removeOnLayoutChangeListener(this)
                                if (!model.isAdLoaded) {
                                    adView.loadAd(request)
                                }
                            }
                        })
                    }
                }
            }
        )
    }
}

/**
 * Adds a mode tag from the current theme and an env tag from the environment that AdsManager
 * reports. The mode is read when the request is built, so a request stored on the model keeps the
 * mode from that moment. When Environments.findByType returns null, no env tag is added.
 */
fun AdManagerAdRequest.Builder.addEnvironmentTargeting() {
    addCustomTargeting("mode", if (ThemeState.isDarkMode()) "dark" else "light")
    // Debug and release both send prod, staging sends stg, and preprod sends preprod.
    when (Environments.findByType(AdsManager.getEnvironment())) {
        Environments.DEBUG -> addCustomTargeting("env", "prod")
        Environments.RELEASE -> addCustomTargeting("env", "prod")
        Environments.STAGING -> addCustomTargeting("env", "stg")
        Environments.PREPROD -> addCustomTargeting("env", "preprod")
        null -> Unit
    }
}

/** Returns the cached ad view for [id], removed from its current parent. */
fun detachCachedAdView(id: String): AdManagerAdView? {
    // Returns null when nothing is cached for the id. Callers that apply the double-bang check the
    // cache first.
    val adView = AdsManager.getAdView(id) ?: return null
    // A view can have only one parent, so the view is removed from its previous container before
    // another one adds it. The cast assumes that parent is a ViewGroup.
    if (adView.parent != null) {
        (adView.parent as ViewGroup).removeView(adView)
    }
    return adView
}

/** Returns the cached Fuse ad view for [id], removed from its current parent. */
fun detachCachedFuseAdView(id: String): FuseAdView? {
    // Same steps as the Ad Manager version, using FuseAdCache.
    val adView = FuseAdCache.getAd(id) ?: return null
    if (adView.parent != null) {
        (adView.parent as ViewGroup).removeView(adView)
    }
    return adView
}

/** An ad stays hidden for 24 hours after the user closed it. */
fun isAdClosedRecently(context: Context, adId: String): Boolean {
    val sharedPreferences = context.getSharedPreferences("AdPrefs", Context.MODE_PRIVATE)
    // An id that was never closed reads 0, so the difference is the whole epoch time and the
    // result is false. Example: closed 23 hours ago gives 82,800,000 ms, which is under the limit,
    // so true; 25 hours gives false.
    val closedAt = sharedPreferences.getLong("$adId-close-timestamp", 0L)
    return System.currentTimeMillis() - closedAt < 86_400_000L
}

fun saveAdCloseTimestamp(context: Context, adId: String) {
    // Writes under the same key that isAdClosedRecently reads: the ad id followed by
    // -close-timestamp. apply updates the in-memory preferences at once and writes to disk
    // asynchronously.
    val sharedPreferences = context.getSharedPreferences("AdPrefs", Context.MODE_PRIVATE)
    val editor = sharedPreferences.edit()
    editor.putLong("$adId-close-timestamp", System.currentTimeMillis())
    editor.apply()
}

/**
 * Offers every device size as an AdSize, in list order, and falls back to the standard banner size
 * when the list is null. An empty non-null list sets no sizes.
 */
fun setAdSizesForDevice(mAdView: AdManagerAdView, dataSizeForDevice: List<AdSizesData>?) {
    val adSizes = ArrayList<AdSize>()
    if (dataSizeForDevice != null) {
        for (size in dataSizeForDevice) {
            adSizes.add(AdSize(size.width, size.height))
        }
    } else {
        adSizes.add(AdSize.BANNER)
    }
    mAdView.setAdSizes(*adSizes.toTypedArray())
}

// The ad model's values and the cache/theme lookups under the names this widget reads them by.
private fun AdsManager.Companion.getAdView(adId: String): AdManagerAdView? = getAd(adId)
/**
 * When the theme returns no logo resource, every layout skips its logo placeholder.
 */
private val ThemeState.Companion.logoResId: Int? get() = getLogoDrawableId()
private val TQAdsViewData.adId: String get() = id
private val TQAdsViewData.adCode: String? get() = gamId
private val TQAdsViewData.adUnitId: String? get() = dataAdPath
private val TQAdsViewData.adSizes: HashMap<String, List<AdSizesData>>? get() = dataAdSizes
private val TQAdsViewData.heroImage get() = fallbackImage
private val TQAdsViewData.adView: AdManagerAdView? get() = adManagerView
/**
 * Built on each read from the model's merged ad tags.
 */
private val TQAdsViewData.customTargeting: HashMap<String, String>? get() = getMergedAdTags()
/**
 * Does not depend on the model; the id is read from ColorModePreferences on each access.
 */
private val TQAdsViewData.publisherProvidedId: String? get() = ColorModePreferences.getPublisherProvidedId()
private val TQAdsViewData.resizeAd: String get() = itShouldBeResized
/**
 * Reads the same field as isAdLoaded below, so a slot counts as displayed exactly when it counts
 * as loaded.
 */
private val TQAdsViewData.isAdDisplayed: Boolean get() = isAdsLoaded
private var TQAdsViewData.isAdLoaded: Boolean
    get() = isAdsLoaded
    set(value) { isAdsLoaded = value }
/**
 * Read and written through the model's current-correlator accessors. TQAdsComponent treats 0 as
 * unset.
 */
private var TQAdsViewData.correlator: Long
    get() = getCurrentCorrelatorValue()
    set(value) = setCurrentCorrelatorValue(value)
// A rotation asks for the ad to be loaded again (BrandAdsComponent consumes it).
private var TQAdsViewData.orientationChanged: Boolean
    get() = isChangeOrientation
    set(value) { isChangeOrientation = value }
/**
 * Shares the orientation field: BrandAdsComponent reads it as needsReload and clears it, which
 * also clears orientationChanged.
 */
private var TQAdsViewData.needsReload: Boolean
    get() = isChangeOrientation
    set(value) { isChangeOrientation = value }
/**
 * Null until BodyDriverAdsComponent first records the theme it rendered with.
 */
private var TQAdsViewData.isDarkMode: Boolean?
    get() = adsLoaderInDarkMode
    set(value) { adsLoaderInDarkMode = value }
