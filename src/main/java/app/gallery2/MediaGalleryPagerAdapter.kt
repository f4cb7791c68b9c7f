/*
 * Pages a mixed media list in a ViewPager, building one page per entry by its runtime type: an
 * inflated zoomable image, an inflated video player, an ad component, or a blank View for anything
 * else. Each page is added to the container and the View itself is returned as the page key, which
 * is why isViewFromObject compares the view with the object and destroyItem removes that object.
 * The currentImageView, currentVideoView and progressBar fields are overwritten on every image or
 * video page, so they refer to whichever page was instantiated last. Each video page's listener
 * toggles that page's own progress bar as playback state changes.
 */
package app.gallery2

import res.IdRes
import res.LayoutIds
import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.media3.exoplayer.ExoPlayer
import androidx.viewpager.widget.PagerAdapter
import extensions.hide
import helpers.loadImageWithPlaceholder
import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData
import au.com.sollatra.basemodule.viewdata.projectretail.section.doubleclickad.AdSectionViewData
import au.com.sollatra.buyingmodule.ui.stock.detail.galleryphoto.GalleryPhotoListener
import au.com.sollatra.buyingmodule.util.custom.zoom.NewTouchImageView
import au.com.sollatra.retailbasemodule.sectionview.ads.viewComponent.AdSectionViewComponent
import au.com.sollatra.ugvmodule.section.singleimage.model.SingleImageViewData
import au.com.sollatra.ugvmodule.section.singlevideo.model.SingleVideoViewData
import au.com.sollatra.ugvmodule.section.singlevideo.viewcomponent.ExoPlayerStateType
import au.com.sollatra.ugvmodule.section.singlevideo.viewcomponent.SingleVideoPlayerListener
import au.com.sollatra.ugvmodule.section.singlevideo.viewcomponent.SingleVideoSectionViewComponent
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class MediaGalleryPagerAdapter(
    private var itemMediaGalleryPhotos: List<SectionViewData>?,
    private var simpleExoPlayerInterface: GalleryPhotoListener?
) : PagerAdapter() {

    private var currentImageView: NewTouchImageView? = null
    private var currentVideoView: SingleVideoSectionViewComponent? = null
    private var progressBar: ProgressBar? = null

    /**
     * The page count equals the number of entries in the list.
     */
    public override fun getCount(): Int = itemMediaGalleryPhotos?.size!!

    /**
     * instantiateItem returns the page View itself, so a page matches only its own key object.
     */
    public override fun isViewFromObject(view: View, `object`: Any): Boolean = (view == `object`)

    public override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Unknown entry types still get a blank View added, so every position has a page.
        return when (itemMediaGalleryPhotos?.get(position)) {
            is SingleImageViewData -> instantiateImageView(container, position)
            is SingleVideoViewData -> instantiateVideoView(container, position)
            is AdSectionViewData -> instantiateAdView(container, position)
            else -> View(container.getContext()).also { container.addView(it) }
        }
    }

    private fun instantiateAdView(container: ViewGroup, position: Int): View {
        var adView: AdSectionViewComponent

        var adData = itemMediaGalleryPhotos?.get(position) as? AdSectionViewData
        var context = container.getContext()
        // The ad component is built in code rather than inflated, and adData is null if the cast
        // fails.
        adView = AdSectionViewComponent(context)
        adView.bind(adData, null, null, false, true)
        container.addView(adView)
        return adView
    }

    private fun instantiateImageView(container: ViewGroup, position: Int): View {
        // Inflated with attachToRoot false, so the explicit addView below attaches it exactly
        // once.
        val view = LayoutInflater.from(container.getContext()).inflate(LayoutIds.galleryImageItem, container, false)
        val singleImageViewData = itemMediaGalleryPhotos?.get(position) as? SingleImageViewData

        currentImageView = view.findViewById(IdRes.galleryImage)
        if (currentImageView != null) {
            // The old drawable is cleared before the new load, and position 3 gets the transition
            // name "image[3]" for shared element transitions.
            currentImageView!!.setImageDrawable(null)
            currentImageView!!.setTransitionName("image[$position]")
            // A missing entry loads an empty url; the container's measured size is 0 until it has
            // been measured.
            currentImageView!!.loadImageWithPlaceholder(singleImageViewData?.url ?: "", container.getMeasuredWidth(), container.getMeasuredHeight())
        }

        container.addView(view)

        return view
    }

    @SuppressLint("MissingInflatedId")
    private fun instantiateVideoView(container: ViewGroup, position: Int): View {
        val view = LayoutInflater.from(container.getContext()).inflate(LayoutIds.galleryVideoItem, container, false)

        currentVideoView = view.findViewById(IdRes.galleryVideo)
        // The listener below uses this page's own bar, captured when the page is instantiated.
        val pageProgressBar: ProgressBar? = view.findViewById(IdRes.galleryProgress)
        progressBar = pageProgressBar

        // Example: position 2 gets the transition name "video[2]".
        currentVideoView?.setTransitionName("video[$position]")

        val singleVideoViewData = itemMediaGalleryPhotos?.get(position) as? SingleVideoViewData

        currentVideoView?.bind(
            singleVideoViewData, null, null, false, 0, 0, null, false,
            false, false, false, false, null, null, null,
            false, null, null, null,
            null, object : SingleVideoPlayerListener {
                override fun onPlayerCreated(simpleExoPlayer: ExoPlayer) {
                }

                override fun onPlaybackStateChanged(exoPlayerStateType: ExoPlayerStateType) {
                    super.onPlaybackStateChanged(exoPlayerStateType)
                    when (exoPlayerStateType) {
                        // READY hides the captured bar and LOADING shows it again.
                        ExoPlayerStateType.STATE_READY -> pageProgressBar?.hide()
                        ExoPlayerStateType.STATE_LOADING -> { pageProgressBar?.visibility = View.VISIBLE }
                        ExoPlayerStateType.STATE_PAUSE -> TODO()
                    }
                }
            }, true, false, true
        )
        // Playback is requested once the player is bound, before the page is added to the
        // container; a null listener skips this.
        simpleExoPlayerInterface?.playVideo(currentVideoView);
        container.addView(view)

        return view
    }

    public override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // Removes only the View that instantiateItem returned for this position.
        container.removeView(`object` as? View)
    }
}
