/*
 * Shows a full-screen gallery of listing photos or hero media, built from the intent's extras.
 * When a "heroData" extra is present, the hero component shows the items and a zoom adapter is
 * filled with their URLs. Otherwise the media component is bound to the listing photos or to a
 * plain list of URLs. Position callbacks from either component update currentPosition and the page
 * counter, and the back path returns that position to the caller. Taps toggle the back button and
 * counter through a companion flag that every instance shares.
 */
package au.com.sollatra.buyingmodule.ui.stock.detail.zoom

import android.app.Activity
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import au.com.sollatra.basemodule.AppContextHolder
import au.com.sollatra.basemodule.BaseActivity
import au.com.sollatra.basemodule.analytics.AnalyticsTracker
import au.com.sollatra.basemodule.analytics.MediaEventChannel
import au.com.sollatra.basemodule.analytics.events.AnalyticsEvent
import au.com.sollatra.basemodule.event.EventObserver
import au.com.sollatra.basemodule.extensions.ActivityHelper
import extensions.empty
import extensions.hide
import extensions.show
import au.com.sollatra.basemodule.util.DisplayUtils
import au.com.sollatra.basemodule.util.PositionListener
import au.com.sollatra.basemodule.util.ValueUtils
import au.com.sollatra.buyingmodule.util.AlertUtils
import au.com.sollatra.ugvmodule.util.image.TouchImageView
import au.com.sollatra.buyingmodule.util.custom.zoom.ZoomAdapter
import au.com.sollatra.retailbasemodule.sectionview.media.viewcomponent.MediaViewComponentListener
import au.com.sollatra.retailbasemodule.sectionview.media.viewcomponent.MediaViewComponent
import au.com.sollatra.retailbasemodule.sectionview.hero.viewcomponent.HeroViewComponent
import au.com.sollatra.ugvmodule.util.GestureListener
import app.buying.ConfigProvider
import au.com.sollatra.R
import au.com.sollatra.buyingmodule.navigationmanager.managerDestinationWithBundle
import app.hero.action.HeroAction
import au.com.sollatra.retailbasemodule.sectionview.hero.model.HeroSectionViewData as HeroDetails
import app.platform.shared.modules.widgets.gallery.viewdata.ListingPhotos
import app.video.hero.section.HeroSectionAdapter
import au.com.sollatra.ugvmodule.section.singleimage.model.SingleImageViewData
import javax.inject.Inject
import android.widget.ImageView
import android.widget.TextView

class ZoomViewPagerActivity : BaseActivity(), ViewPager.OnPageChangeListener,
    View.OnClickListener, GestureListener, TouchImageView.TouchListener,
    MediaViewComponentListener {

    private var mediaGalleryTracking: AnalyticsEvent? = null
    private var heroData: HeroDetails? = null
    /**
     * Receives the gallery-open event once in setupContent. A null event is passed straight to it.
     */
    private var tracker: MediaEventChannel = AnalyticsTracker()
    @Inject
    lateinit var zoomAdapter: ZoomAdapter
    private var networkId: String? = null
    private var silo: String? = null
    private var heroWidth = 0
    /**
     * Filled from the "imageList" extra. Only the media path uses it, as a fallback when no
     * "mediaData" extra is given.
     */
    private var imageList: ArrayList<String>? = null
    private var mediaData: ListingPhotos? = null
    /**
     * Holds whichever layout listener setupContent registered, so that onBackPressed can detach
     * it.
     */
    private var heroLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    /**
     * Each of these getters calls findViewById on every access. Nothing is cached, so they are
     * only valid after the layout has been set.
     */
    private val heroContainer: FrameLayout get() = findViewById(R.id.heroContainer)
    private val zoomViewPager: ViewPager get() = findViewById(R.id.zoomViewPager)
    private val currentImages: TextView get() = findViewById(R.id.currentImages)
    private val zoomBackButton: ImageView get() = findViewById(R.id.zoomBackButton)
    private val heroViewComponent: HeroViewComponent get() = findViewById(R.id.heroViewComponent)
    private val mediaViewComponent: MediaViewComponent get() = findViewById(R.id.mediaViewComponent)

    /**
     * Zero-based index of the shown item. It is read for the counter and written back to the
     * result intent as "positionImage".
     */
    private var currentPosition = 0
    private var itemCount: Int? = 0

    override val layoutResId: Int
        get() = R.layout.activity_zoom_viewpager

    override val fragmentContainer: FrameLayout
        get() = findViewById(R.id.fragmentContainerFullScreen)

    //region Touch Listener
    override fun onPhotoTap() {
        toggleControls()
    }

    override fun onTapAction() {
        toggleControls()
    }

    /**
     * All three gesture callbacks delegate to the listener's shared defaults, with this activity
     * passed as the receiver.
     */
    override fun onSingleTapConfirmed(e: MotionEvent): Boolean = GestureListener.GestureListenerDefaults.onSingleTapConfirmedDefault(this, e)

    override fun onDoubleTap(e: MotionEvent): Boolean = GestureListener.GestureListenerDefaults.onDoubleTapDefault(this, e)

    override fun onDoubleTapEvent(e: MotionEvent): Boolean = GestureListener.GestureListenerDefaults.onDoubleTapEventDefault(this, e)

    override fun setupContent(savedInstanceState: Bundle?) {
        // Injection must run first because zoomAdapter is lateinit. Reading it earlier throws
        // UninitializedPropertyAccessException.
        ConfigProvider.getComponent(this).injectZoomViewPagerActivity(this)

        ActivityHelper.configure(this, this) {
            window.statusBarColor = ContextCompat.getColor(this, R.color.black)
            // FULL_USER lets the screen rotate to any orientation the user's rotation setting
            // allows. The layout listeners below react to the resulting size changes.
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_FULL_USER
        }

        //for BACK button
        zoomBackButton.setOnClickListener(this)
        val intent = intent
        if (intent != null) {
            // A string list is tried first. Array elements that are not SingleImageViewData are
            // dropped, so three sections with one foreign entry give two URLs.
            imageList = intent.extras?.getStringArrayList("imageList")
                // The photo gallery hands its photos' sections (an array) under the same key: their urls.
                ?: (intent.extras?.getSerializable("imageList") as? Array<*>)?.mapNotNullTo(ArrayList()) { (it as? SingleImageViewData)?.url }
            // getInt already falls back to 0 when the key is missing. The outer 0 passed to
            // ValueUtils.orDefault covers the case with no extras at all.
            currentPosition = ValueUtils.orDefault(intent.extras?.getInt("positionImage", 0), 0) //pass position
            // A missing extra gives null. An extra of another type throws here, because this cast
            // is not a safe cast.
            mediaGalleryTracking = intent.extras?.getSerializable("mediaGalleryTracking") as AnalyticsEvent?
            tracker.trackEvent(mediaGalleryTracking)
            heroData = intent.extras?.getSerializable("heroData") as? HeroDetails
            mediaData = intent.extras?.getSerializable("mediaData") as? ListingPhotos
            silo = intent.extras?.getString("silo")
            networkId = intent.extras?.getString("network_id")
            // The "heroData" extra alone decides which component is shown. The other component is
            // hidden.
            if (heroData != null) {
                heroViewComponent.show()
                mediaViewComponent.hide()

                // Seeding with the screen width makes heroWidth non-zero, which the listener below
                // requires before it acts.
                heroWidth = AlertUtils.getScreenWidth(this).toInt()
                val listener: ViewTreeObserver.OnGlobalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
                    // On each layout pass the listener detaches itself and compares the content
                    // height with heroWidth. When they differ, it stores the height and refreshes
                    // the hero items, then re-attaches so later passes are seen too. Example:
                    // width 1080 and height 1920 store 1920 and refresh; a later pass at 1920 does
                    // nothing.
                    override fun onGlobalLayout() {
                        heroContainer.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        val height = ValueUtils.orDefault(ActivityHelper.getContentHeight(this@ZoomViewPagerActivity), 0)
                        if (heroWidth != 0 && heroWidth != height) {
                            setHeroWidth(height)
                            heroViewComponent.refreshMediaItems(1, true) // Refresh
                        }
                        heroContainer.viewTreeObserver.addOnGlobalLayoutListener(this)
                    }
                }
                heroContainer.viewTreeObserver.addOnGlobalLayoutListener(listener)
                heroLayoutListener = listener

                // The pager stays hidden on this path, although it is still given the adapter and
                // the start position below.
                zoomViewPager.hide()
                heroContainer.setOnClickListener {
                    handleTap()
                }

                //HeroViewComponent part
                heroViewComponent.setActivity(this)
                heroViewComponent.bindHeroData(
                    data = heroData,
                    hasControls = false,
                    lifecycle = lifecycle,
                    autoScrollOnActionSelected = true,
                    showSilencedSwitchBtn = true,
                    isContentAutoScroll = true,
                    hideProgressBar = false,
                    currentActivity = this,
                    isAutoPlayEnabled = true,
                    pageSearchPosition = networkId ?: String.empty()
                )

                // Only NativeGalleryAdAction events are handled. Every other hero action is
                // ignored here.
                heroViewComponent.viewModel?.observe(this, EventObserver { action ->
                    if (action is HeroAction.NativeGalleryAdAction) {
                        // Screens come back as dialogs added here; the router starts web pages and activities itself.
                        managerDestinationWithBundle(
                            action.action,
                            onDialogFragmentReady = { screen ->
                                supportFragmentManager.beginTransaction().apply {
                                    // The dialog's class name is its fragment tag, so it can be
                                    // found again by that name.
                                    add(screen, screen.javaClass.name)
                                    commit()
                                }
                            },
                            context = this
                        )
                    }
                })

                // Read once, right after binding. The counter then keeps this count for the life
                // of the screen.
                itemCount = heroViewComponent.itemSize
                currentImages.text = getString(R.string.pages_number, (currentPosition + 1), itemCount)

                heroViewComponent.setSimpleOneTapListener(this)
                // The start position is set before the snap listener, so only later moves report
                // back through onPositionSelected.
                heroViewComponent.setCurrentMediaPosition(currentPosition)
                heroViewComponent.setSnapPositionChangeListener(object : PositionListener {
                    override fun onPositionSelected(position: Int) {
                        currentPosition = position
                        currentImages.text = getString(R.string.pages_number, (currentPosition + 1), itemCount)
                    }
                })
                // Each item maps to one URL, with non-image items giving null before resolveUrl.
                // The adapter therefore has as many entries as hero items, keeping pager indexes
                // aligned. Null items give a null list.
                zoomAdapter.setImageUrls(
                    heroData
                        ?.items
                        ?.map { it as? SingleImageViewData }
                        ?.map { it?.url }
                        ?.map { DisplayUtils.resolveUrl(this, it) })

                zoomAdapter.setListener(this)
                zoomViewPager.adapter = zoomAdapter
                // The adapter must already be set: ViewPager ignores a current item while it has
                // no adapter.
                zoomViewPager.currentItem = currentPosition
                zoomViewPager.addOnPageChangeListener(this)

            } else {
                mediaViewComponent.show()
                heroViewComponent.hide()
                mediaViewComponent?.bindMediaData(
                    mediaData ?: ListingPhotos(photos = imageList),
                    hasControls = false,
                    visibleItemCount = 1,
                    isFullScroll = false,
                    preventAutoScroll = false,
                    currentActivity = this,
                    tapListener = this,
                    showMediaShadows = true,
                    isContentAutoScroll = true,
                    fullScreen = false,
                    isAutoPlayEnabled = true,
                    startPosition = currentPosition,
                    pageSearchPosition = String.empty()
                )

                // Photo changes in the media component arrive in onPositionChanged.
                mediaViewComponent.setMediaViewComponentCurrentPhotoListener(this)
                val listener: ViewTreeObserver.OnGlobalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
                    // Works like the hero listener, but it needs a non-zero content height and
                    // scrolls back to currentPosition. That keeps the same photo in view after a
                    // size change, such as a rotation.
                    override fun onGlobalLayout() {
                        heroContainer.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        val height = ValueUtils.orDefault(ActivityHelper.getContentHeight(this@ZoomViewPagerActivity), 0)
                        if (height != 0 && heroWidth != height) {
                            setHeroWidth(height)
                            mediaViewComponent.scrollToPosition(position = currentPosition) // Refresh
                        }
                        mediaViewComponent.viewTreeObserver.addOnGlobalLayoutListener(this)
                    }
                }
                mediaViewComponent.viewTreeObserver.addOnGlobalLayoutListener(listener)
                heroLayoutListener = listener
                // The count comes from the media photos, then the URL list, then 0. Example: five
                // URLs and no media data give a count of 5.
                itemCount = mediaData?.photos?.size ?: imageList?.size ?: 0
                currentImages.text = getString(R.string.pages_number, (currentPosition + 1), itemCount)
            }
            currentImages.text = getString(R.string.pages_number, (currentPosition + 1), itemCount)
        }
    }

    /**
     * Portrait and non-full-screen flags are restored before the activity finishes.
     * super.onBackPressed is not called, so finish() is the only way out.
     */
    override fun onBackPressed() {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        window?.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        window?.addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
        heroLayoutListener?.let { heroContainer?.viewTreeObserver?.removeOnGlobalLayoutListener(it) }
        // The incoming intent is reused, so the caller gets back every original extra plus the
        // last shown position.
        val resultIntent = intent
        resultIntent.putExtra("positionImage", currentPosition)
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    /**
     * Pager moves only redraw the counter, using the pager's position and the stored count.
     */
    override fun onPageSelected(position: Int) {
        currentImages.text = getString(R.string.pages_number, (position + 1), itemCount)
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onClick(view: View?) {
        // Only the back button is routed to this listener.
        if (view!!.id == R.id.zoomBackButton) {
            onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after the base teardown and releases every player held by the hero adapter's
        // companion.
        HeroSectionAdapter.companion.releaseAll()
    }

    private fun toggleControls() {
        // The flag is true while the controls are showing. A true value hides them, and flipping
        // it means the next tap shows them again.
        if (controlsHidden) {
            zoomBackButton.visibility = View.GONE
            currentImages.visibility = View.GONE
        } else {
            zoomBackButton.visibility = View.VISIBLE
            currentImages.visibility = View.VISIBLE
        }
        controlsHidden = !controlsHidden
    }

    override fun onResume() {
        // Every resume forces the controls visible: false makes toggleControls show them and
        // leaves the flag true.
        controlsHidden = false
        toggleControls()
        super.onResume()
        AppContextHolder.getUserSession()?.let {
            // The view is tracked only when there is a user session. The second argument is true
            // only for the silo "editorial", in any letter case; a null silo gives false.
            ConfigProvider.getAnalyticsTracker(it)?.trackView(this.javaClass.name, "editorial".equals(silo, ignoreCase = true))
        }
    }

    override fun saveState(outState: Bundle) {
    }

    private val globalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            heroContainer.viewTreeObserver.removeOnGlobalLayoutListener(this)
            val height = AlertUtils.getScreenWidth(this@ZoomViewPagerActivity).toInt()
            if (heroWidth != 0 && heroWidth != height) {
                setHeroWidth(height)
                heroViewComponent.refreshMediaItems(1, true) // Refresh
            }
            heroContainer.viewTreeObserver.addOnGlobalLayoutListener(this)
        }
    }

    /**
     * Called by the media component. It keeps currentPosition in step so that back returns the
     * right photo.
     */
    override fun onPositionChanged(position: Int) {
        currentPosition = position
        currentImages.text = getString(R.string.pages_number, (currentPosition + 1), itemCount)
    }

    /**
     * These accessors wrap the field that the layout listeners compare with the content height.
     */
    fun getHeroWidth(): Int {
        return heroWidth
    }

    fun setHeroWidth(width: Int) {
        heroWidth = width
    }

    companion object {

        /**
         * Kept in the companion, so the value is shared by all instances for the life of the
         * process. It can be preset from outside through setControlsHidden.
         */
        private var controlsHidden = true

        fun setControlsHidden(controlsHiding: Boolean) {
            controlsHidden = controlsHiding
        }

        /** Set by the listing detail before it opens the gallery over it. */
        var openedFromDetail = false
            private set

        /**
         * The property's setter is private, so outside the companion this function is the only way
         * to change the flag.
         */
        fun setOpenedFromDetail(fromDetail: Boolean) {
            openedFromDetail = fromDetail
        }
    }

    /**
     * Taps on the hero container go through the same toggle as photo taps.
     */
    private fun handleTap() {
        toggleControls()
    }

}
