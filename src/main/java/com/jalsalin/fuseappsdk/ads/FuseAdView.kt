/*
 * Hosts a banner ad inside a FrameLayout, driven by a FuseAdViewModel that the init block builds
 * only when FuseSDK is or can be initialised; otherwise viewModel stays null and every call that
 * needs it does nothing. The model sends states back through stateListener into applyState, which
 * shows or hides the loading and error placements, swaps in the ready ad view, or adds a
 * test-device overlay. Height changes come through heightListener and are posted to the layout
 * params. Ad events collected on ioScope and dp size changes from the layout listener are sent to
 * the registered FuseAdViewListeners. destroy must be called to unregister from FuseSDK and the
 * debug menu and to cancel both scopes; attach and detach are forwarded to the model.
 */
package com.jalsalin.fuseappsdk.ads

import android.content.Context
import android.util.AttributeSet
import android.util.Size
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.jalsalin.fuseappsdk.AdViewAttributes
import com.jalsalin.fuseappsdk.FuseSDK
import com.jalsalin.fuseappsdk.R
import com.jalsalin.fuseappsdk.ads.platform.ActivityTrackingWindowSizeProvider
import com.jalsalin.fuseappsdk.ads.platform.AdDebugMenu
import com.jalsalin.fuseappsdk.ads.platform.AdPlacement
import com.jalsalin.fuseappsdk.ads.platform.AndroidFuseAdViewFactory
import com.jalsalin.fuseappsdk.ads.platform.BannerSizeTracker
import com.jalsalin.fuseappsdk.ads.platform.ReconfigurableAdPlatform
import com.jalsalin.fuseappsdk.ads.platform.ViewDidAppearSupplierFactoryImpl
import com.jalsalin.fuseappsdk.ads.platform.create
import com.jalsalin.fuseappsdk.utils.ActivityUtils
import com.jalsalin.fuseappsdk.utils.AndroidReachabilityManager
import com.jalsalin.fuseappsdk.utils.DisplayUtils
import com.jalsalin.fuseappsdk.utils.FuseLogger
import com.jalsalin.fuseappsdk.utils.PlaceholderDrawable
import com.jalsalin.fuseappsdk.utils.removeFromParent
import com.jalsalin.mobile.shared.config.AdViewZoneController
import com.jalsalin.mobile.shared.logger.FuseLogLevel
import com.jalsalin.mobile.shared.ui.AdViewState
import com.jalsalin.mobile.shared.ui.BaseAdViewModel
import com.jalsalin.mobile.shared.ui.DebugSectionProvider
import com.jalsalin.mobile.shared.ui.FuseBaseAdViewInstance
import com.jalsalin.mobile.shared.ui.banner.AdViewDimensionsSupplier
import com.jalsalin.mobile.shared.ui.banner.FuseAdViewModel
import com.jalsalin.mobile.shared.ui.banner.HeightListener
import com.jalsalin.mobile.shared.ui.banner.FuseAdViewDimension
import com.jalsalin.mobile.shared.ui.events.AdEvent
import com.jalsalin.mobile.shared.ui.events.FuseEventProducer
import com.jalsalin.mobile.shared.utils.LoggingExceptionHandler
import com.jalsalin.mobile.shared.utils.ScopedConcurrentSet
import app.config.di.DefaultCoroutineDispatchers
import java.lang.ref.WeakReference
import kotlin.math.max
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class FuseAdView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0,
	defStyleRes: Int = 0,
	code: String? = null,
	loadingBehaviour: LoadingIndicator = FuseSDK.adPolicy,
	errorBehaviour: LoadingIndicator = FuseSDK.currentAdPolicy,
	params: FuseAdViewParams? = null,
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

	/**
	 * The constructor argument takes precedence over the styled attribute, and the empty string is
	 * the last fallback; the finally block recycles the TypedArray even if getString throws.
	 */
	val code =
		context.theme.obtainStyledAttributes(attrs, AdViewAttributes.attributes, 0, 0).run {
			try {
				code
					?: getString(AdViewAttributes.codeAttribute)
					?: ""
			} finally {
				recycle()
			}
		}

	/**
	 * Null when the SDK could not be initialised, and again after destroy; every use goes through
	 * ?. so the view stays inert in those cases.
	 */
	private var viewModel: FuseAdViewModel<AdContainerView>?
	private val eventBus = DefaultCoroutineDispatchers()
	/**
	 * The tallest placement height of the current state; it becomes the minimum height only when
	 * applyHeight runs with WRAP_CONTENT.
	 */
	private var contentHeight = 0
	/**
	 * The ad view that showAd added last; it is removed when a different view arrives.
	 */
	private var currentAd: AdContainerView? = null
	/**
	 * Keyed by exact state class, because applyState compares with ==, so a subclass of a key
	 * class would not match its entry.
	 */
	private val behaviorsByState =
		mutableMapOf<Class<out AdViewState<*>>, List<AdPlacement>>()
	/**
	 * The SupervisorJob keeps one failed child from cancelling the others, and failures are logged
	 * with the class name; this scope owns the listener set.
	 */
	private val scope = CoroutineScope(
		SupervisorJob() + eventBus.unconfined + LoggingExceptionHandler(
			className = FuseAdView::class.simpleName,
		),
	)
	private val listeners = ScopedConcurrentSet<FuseAdViewListener>(scope)
	private var job: Job? = null
	/**
	 * Runs the ad event collection; destroy cancels it.
	 */
	private val ioScope = CoroutineScope(
		SupervisorJob() + eventBus.default + LoggingExceptionHandler(
			className = FuseAdView::class.simpleName,
		),
	)
	/**
	 * Subclasses BaseAdViewModel only to receive setState calls from the model and pass them to
	 * applyState.
	 */
	private val stateListener = object : BaseAdViewModel<AdContainerView>() {
		override fun setState(state: AdViewState<AdContainerView>) {
			applyState(state)
		}
	}
	private var bannerInstance: AdViewDimensionsSupplier? = null
	private var config: AdViewZoneController? = null
	private var adapter: ReconfigurableAdPlatform? = null
	private val heightListener = object : HeightListener {
		override fun onHeightChanged(height: FuseAdViewDimension) {
			applyBannerHeight(height)
		}
	}

	/**
	 * The overlay is built on first access; the LoadingState branch of applyState reads .value, so
	 * it is built there too even when it was never shown.
	 */
	private val overlayLazy = lazy { createOverlay() }
	private val layoutChangeListener = object : OnLayoutChangeListener {
		override fun onLayoutChange(
			v: View?,
			left: Int,
			top: Int,
			right: Int,
			bottom: Int,
			oldLeft: Int,
			oldTop: Int,
			oldRight: Int,
			oldBottom: Int
		) {
			val newWidth = right - left
			val newHeight = bottom - top
			val oldWidth = oldRight - oldLeft
			val oldHeight = oldBottom - oldTop

			val newNormalisedWidth = DisplayUtils.pxToDpInt(newWidth)
			val newNormalisedHeight = DisplayUtils.pxToDpInt(newHeight)
			val oldNormalisedWidth = DisplayUtils.pxToDpInt(oldWidth)
			val oldNormalisedHeight = DisplayUtils.pxToDpInt(oldHeight)

			// Sizes are compared in dp so pixel changes that map to the same dp values are not
			// reported; the pixel size is passed on and reportSize converts it again.
			if (newNormalisedWidth != oldNormalisedWidth || newNormalisedHeight != oldNormalisedHeight) {
				reportSize(Size(newWidth, newHeight))
			}
		}


	}
	/**
	 * The getters are read on demand, so the debug menu sees the model's current instance; the
	 * title falls back to the zone code when there is no instance.
	 */
	private val adInfoProvider = object : AdDebugMenu.AdInstance {
		override val context: Context get() = this@FuseAdView.context
		override val title: String get() =
			viewModel?.currentInstance?.instanceId ?: this@FuseAdView.code

		override val adUnitId: String? get() =
			viewModel?.currentInstance?.requestParams?.adUnitId

		override val items: List<DebugSectionProvider>? get() =
			viewModel?.debugSources()
	}

	init {
		// Full width and wrap-content height; applyHeight later changes the height of these same
		// params.
		layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

		// Tries to initialise the SDK from the Application reached through the context; if none is
		// found, the check below fails and viewModel stays null.
		if (!FuseSDK.isInitialised()) {
			ActivityUtils.getApplication(context)?.let { app ->
				FuseSDK.init(app)
			}
		}

		viewModel = if (FuseSDK.isInitialised()) {
			// Each state gets a single placement, created once for this view.
			behaviorsByState[AdViewState.LoadingState::class.java] = listOf(
				loadingBehaviour.create()
			)
			behaviorsByState[AdViewState.ErrorState::class.java] = listOf(
				errorBehaviour.create()
			)
			val eventProducer = FuseEventProducer(eventBus)
			val applicationContext = context.applicationContext
			val windowSizeProvider = ActivityTrackingWindowSizeProvider(applicationContext)
			val sizeTracker = BannerSizeTracker(
				view = this,
				eventProducer = eventProducer,
				trackHeight = false,
				dispatchers = eventBus
			)
			bannerInstance = sizeTracker

			// Registered as an SDK listener here; destroy removes and destroys it.
			val zoneController = AdViewZoneController(
				code = this.code,
				dispatchers = eventBus,
			).also { delegate ->
				FuseSDK.addListener(delegate)
			}
			config = zoneController

			val adPlatform = ReconfigurableAdPlatform(context = context)
				.also(FuseSDK::addListener)
			adapter = adPlatform

			// The weak reference keeps the supplier from holding this view alive.
			val viewDidAppearSupplier = ViewDidAppearSupplierFactoryImpl(
				view = WeakReference(this),
				dispatchers = eventBus,
			)

			val adViewRequestManager = FuseSDK.getAdViewRequestManager()
			val viewFactory = AndroidFuseAdViewFactory(context)

			val viewModel = FuseAdViewModel(
				adViewDimensionsSupplier = sizeTracker,
				windowDimensionsSupplier = windowSizeProvider,
				zoneSupplier = zoneController,
				sizeTransformerSupplier = adPlatform,
				viewDidAppearSupplierFactory = viewDidAppearSupplier,
				requestManager = adViewRequestManager,
				adViewInstanceFactory = viewFactory,
				instanceSupplier = FuseSDK.getAdViewManager().bannerInstanceSupplier,
				telemetry = FuseSDK.telemetry,
				eventProducer = eventProducer,
				params = params?.toTargeting(),
				deviceInfo = FuseSDK.sdkInfo,
				dispatchers = eventBus,
				networkStatusSupplier = AndroidReachabilityManager.getInstance(),
			)
			viewModel.addAdViewListener(stateListener)
			viewModel.addHeightListener(heightListener)
			AdDebugMenu.instance.addInstance(adInfoProvider)
			// The event flow is collected until destroy cancels this job; each event goes to
			// processEvent.
			job = ioScope.launch {
				eventProducer.events.collect { event ->
					processEvent(event)
				}
			}
			viewModel.log(FuseLogLevel.DEBUG, ::creationLogMessage)

			viewModel
		} else {
			FuseLogger.logInfo(
				"FuseSDK is not initialised. Cannot create FuseAdView (zone code [${code}])",
			)
			null
		}
		isClickable = true
		clipToOutline = true
		// Registered even when viewModel is null, so listeners still get size changes.
		addOnLayoutChangeListener(layoutChangeListener)
	}

	private fun processEvent(event: AdEvent) {
		// Only load start, load, impression and load error become FullScreenEvents; all other
		// events are dropped.
		val fullScreenEvent = when (event) {
			is AdEvent.AdLoadStartedEvent -> FullScreenEvent.Loading
			is AdEvent.AdLoadedEvent -> FullScreenEvent.Loaded
			is AdEvent.AdImpressionEvent -> FullScreenEvent.Impression
			is AdEvent.AdLoadErrorEvent -> FullScreenEvent.Error(event.error)
			else -> null
		}
		fullScreenEvent?.let(::postEvent)
	}

	private fun applyState(state: AdViewState<AdContainerView>) {
		// Behaviours of the current state are shown, all others hidden; the tallest one sets the minimum height
		var maxUnmaxHeight = 0
		behaviorsByState.forEach { entry ->
			if (state::class.java == entry.key) {
				entry.value.forEach { behaviour ->
					behaviour.attach(this)
					maxUnmaxHeight = max(maxUnmaxHeight, behaviour.height)
				}
			} else {
				entry.value.forEach { behaviour ->
					behaviour.detach(this)
				}
			}
		}
		// With a placement of height 50 for LoadingState, a loading state sets this to 50, while
		// ReadyState has no entry and resets it to 0.
		contentHeight = maxUnmaxHeight

		// States other than these three leave the child views as they are.
		if (state is AdViewState.ReadyState) {
			showAd(state.instance, state.adView)
		} else if (state is AdViewState.ErrorState) {
			showOverlay()
		} else if (state is AdViewState.LoadingState) {
			overlayLazy.value.removeFromParent()
		}
	}

	private fun onAdShown() {}

	private fun applyHeight(height: Int) {
		// A height of 120 px gives a minimum height of 0, while WRAP_CONTENT gives the placement
		// height stored by applyState.
		val adjustedMinHeight = when (height) {
			ViewGroup.LayoutParams.WRAP_CONTENT -> contentHeight
			else -> 0
		}
		minimumHeight = adjustedMinHeight

		// Reassigning layoutParams is what makes the view lay out again with the new height.
		val existingParams = layoutParams as ViewGroup.LayoutParams
		existingParams.height = height
		layoutParams = existingParams
	}

	private fun showAd(adViewInstance: FuseBaseAdViewInstance<*>, ad: AdContainerView) {
		// A new ad takes the place of the one shown before.
		currentAd?.takeIf { it !== ad }?.removeFromParent()
		this.currentAd = ad
		// addView throws if the child already has a parent, so the ad is detached from any
		// previous container first.
		if (ad.parent != null) {
			log(FuseLogLevel.DEBUG) {
				"[$code][${adViewInstance.instanceId}] View [$ad] already has parent [${ad.parent}]"
			}
			ad.removeFromParent()
		}
		val childParams = LayoutParams(
			LayoutParams.MATCH_PARENT,
			LayoutParams.WRAP_CONTENT
		).apply {
			gravity = Gravity.CENTER
		}
		ad.layoutParams = childParams
		addView(ad)

		// The instance is told it is displayed only after its view has been added.
		adViewInstance.onDisplayed()

		onAdShown()
	}

	private fun showOverlay() {
		// The overlay appears only on test devices, and the parent check stops it from being added
		// twice.
		if (FuseSDK.isTestDevice()) {
			if (overlayLazy.value.parent == null) {
				addView(overlayLazy.value)
			}
		}
	}

	private fun applyBannerHeight(height: FuseAdViewDimension) {
		when (height) {
			is FuseAdViewDimension.Limited -> {
				// A Limited dimension with threshold 0 keeps the current height; any other
				// threshold is converted from dp to pixels.
				if (height.threshold != 0u) {
					setHeight(DisplayUtils.dpToPxInt(height.threshold.toInt()))
				}
			}

			is FuseAdViewDimension.Unrestricted -> {
				setHeight(LayoutParams.WRAP_CONTENT)
			}
		}
	}

	override fun onAttachedToWindow() {
		super.onAttachedToWindow()
		viewModel?.onAttachedChanged(true)
	}

	override fun onDetachedFromWindow() {
		super.onDetachedFromWindow()
		viewModel?.onAttachedChanged(false)
	}

	private fun createOverlay(): ImageView {
		val image = ImageView(context).apply {
			setImageDrawable(PlaceholderDrawable())
			setBackgroundColor(0x80808080.toInt())
			setPadding(4, 4, 4, 4)
			val size =
				context.resources.getDimensionPixelSize(R.dimen.fuse_ad_view_overlay_size)
			layoutParams = LayoutParams(size, size).apply {
				gravity = Gravity.TOP or Gravity.START
			}
			// Tapping the overlay warms up the SDK's ad cache.
			setOnClickListener { _: View? ->
				FuseSDK.warmUpAdCache(context)
			}
		}
		return image
	}

	private fun setHeight(height: Int) {
		val wr = layoutParams
		// Skips the update when the height is unchanged; the change is posted so it runs on the
		// view's message queue and not during the current layout pass.
		if (wr == null || height != wr.height) {
			post {
				applyHeight(height)
			}
		}
	}

	/**
	 * Listeners are cleared and the event job cancelled before the model is destroyed, so no late
	 * events reach listeners. Both scopes are cancelled last, so the view cannot be reused
	 * afterwards; a second call finds the fields null and only cancels the scopes again.
	 */
	fun destroy() {
		removeOnLayoutChangeListener(layoutChangeListener)
		AdDebugMenu.instance.removeInstance(adInfoProvider)
		log(FuseLogLevel.DEBUG) { destroyMessage() }
		listeners.clear()
		job?.cancel()
		job = null
		viewModel?.destroy()
		viewModel = null

		bannerInstance?.destroy()
		bannerInstance = null

		config?.also { delegate ->
			FuseSDK.removeListener(delegate)
			delegate.destroy()
		}
		adapter?.also(FuseSDK::removeListener)

		adapter = null
		config = null
		ioScope.cancel()
		scope.cancel()
	}

	fun addListener(listener: FuseAdViewListener) {
		listeners.add(listener)
	}

	private fun destroyMessage(): String {
		return "Destroying view"
	}

	/**
	 * Uses the model's logger when a model exists; otherwise FuseLogger builds the message at
	 * once.
	 */
	private fun log(level: FuseLogLevel, message: () -> String) {
		viewModel?.let {
			it.log(level, message)
		} ?: FuseLogger.log(level, message())
	}

	private fun creationLogMessage(): String {
		return "Created fuse ad view"
	}

	private fun reportSize(size: Size) {
		// Listeners receive dp values, not pixels.
		val width = DisplayUtils.pxToDpInt(size.width)
		val height = DisplayUtils.pxToDpInt(size.height)

		log(FuseLogLevel.INFO) { describeSizeChange(width, height) }

		postSize(width, height)
	}

	private fun describeSizeChange(width: Int, height: Int) =
		"Ad [${code}] size changed to ${width}x${height}"

	private fun postEvent(event: FullScreenEvent) {
		// Each listener receives this view as the event source.
		listeners.forEach {
			it.onEvent(this, event)
		}
	}

	private fun postSize(width: Int, height: Int) {
		listeners.forEach {
			it.onSizeChanged(this, width, height)
		}
	}
}
