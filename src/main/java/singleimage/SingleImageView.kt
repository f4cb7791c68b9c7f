/*
 * A RelativeLayout that shows one hero image, either as a plain image or, when zoom is enabled, in
 * a zoomable TouchImageView, and reports taps and zoom gestures to a SectionHeroActions listener.
 * The view shows nothing useful until bind is called. bind updates the given HeroImageItem, builds
 * two image URLs, sets the click handling and picks which container is visible and which Glide
 * load runs. Both loads bypass the memory and disk caches and hide their placeholder once the
 * image arrives. clearImages empties both image views and cancels their Glide requests.
 */
package singleimage

import listeners.ClickListener
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.RelativeLayout
import extensions.hide
import extensions.show
import au.com.sollatra.basemodule.GlobalHolder
import au.com.sollatra.basemodule.util.buildImageUrl
import au.com.sollatra.basemodule.util.getImageQuality
import au.com.sollatra.ugvmodule.util.image.TouchImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import heroimage.HeroImageItem
import androidx.lifecycle.LifecycleOwner
import databinding.SingleImageBinding
import section.actions.SectionAction
import section.actions.SectionHeroActions
import com.bumptech.glide.Priority

class SingleImageView constructor(context: Context) : RelativeLayout(context) {
    /**
     * Set once in init, so it is non-null for the life of the view.
     */
    private var binding: SingleImageBinding? = null
    /**
     * The item from the most recent bind; the secondary click reads it to reset the zoom state.
     */
    var singleImageViewModel: HeroImageItem? = null
    /**
     * Replaced on every bind; the zoom gesture callbacks read this field, so they always reach the
     * latest listener.
     */
    var listenerHeroAction: SectionHeroActions? = null
    var listPhotos: List<String>? = null

    init {
        inflateBinding()
    }

    private fun inflateBinding() {
        // Passing true attaches the inflated layout as a child of this view.
        binding = SingleImageBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }

    /**
     * Loads url at exactly width by height into the thumbnail. The placeholder is hidden only on
     * success, so it stays visible after a failed load.
     */
    private fun loadFullImage(url: String, width: Int, height: Int) {
        binding?.let { viewBinding ->
            binding?.singleImageViewPlaceholder?.show()
            // Sets the thumbnail's bounds to zero size until the next layout pass.
            binding?.thumbnail?.layout(0, 0, 0, 0)

            // Glide.with(this) ties the request to the lifecycle of the screen hosting this view.
            Glide.with(this)
                .load(url)
                .override(width, height)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Returning false lets Glide handle the failure on the target as usual.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>,
                        dataSource: com.bumptech.glide.load.DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        // The placeholder is only visible while the image loads
                        viewBinding.singleImageViewPlaceholder.hide()

                        // Returning false lets Glide still place the drawable into the thumbnail.
                        return false
                    }
                })
                .into(binding?.thumbnail!!)
        }
    }

    /**
     * Reports to the hero listener whether the zoomed image can scroll both ways horizontally,
     * then performs a click on [owner].
     */
    private fun onZoomTouch(view: TouchImageView, owner: SingleImageView, v: View?, event: MotionEvent?): Boolean {
        // A direction of 1 checks for room to scroll right, and -1 checks for room to scroll left.
        val canScrollRight: Boolean = view.canScrollHorizontally(1)
        val canScrollLeft: Boolean = view.canScrollHorizontally(-1)
        // The flag is true only when the image can move both ways; for example, at the left edge
        // canScrollLeft is false, so the flag is false.
        owner.listenerHeroAction?.onImageHeroDismiss(SectionAction.zoomHorizontalScrollCapability(canScrollLeft && canScrollRight))
        // The listener's return value tells Android whether the touch is consumed; when it is
        // true, the view's own onTouchEvent is skipped.
        return owner.performClick()
    }

    /**
     * Loads the zoomable image at high priority. The height argument is ignored here, because the
     * height comes from the width: a width of 900 gives 900 by 600.
     */
    private fun loadThumbnail(url: String, width: Int, height: Int) {
        binding?.let { viewBinding ->

            binding?.zoomPlaceholder?.show()

            Glide.with(this)
                .load(url)
                .override(width, (width / 1.5).toInt())
                .priority(Priority.HIGH)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>,
                        dataSource: com.bumptech.glide.load.DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        // The placeholder is only visible while the image loads
                        binding?.zoomPlaceholder?.hide()

                        // Returning false lets Glide still place the drawable into zoomImage.
                        return false
                    }
                })
                .into(binding?.zoomImage!!)
        }
    }

    /**
     * Runs on every zoom bind; each setter replaces the listener it sets rather than adding
     * another one.
     */
    private fun setupZoomListeners() {
        binding?.zoomImage?.let { zoomImage ->
            zoomImage.setOnDoubleTapListener(object : GestureDetector.OnDoubleTapListener {
                override fun onSingleTapConfirmed(event: MotionEvent): Boolean {
                    // A confirmed single tap, which is not part of a double tap, first asks for
                    // the zoom to be reset and then performs a click.
                    listenerHeroAction?.onImageHeroDismiss(SectionAction.resetZoom())
                    return performClick()
                }

                // Returning true marks double-tap events as handled by this listener.
                override fun onDoubleTap(event: MotionEvent): Boolean = true
                override fun onDoubleTapEvent(event: MotionEvent): Boolean = true
            })

            zoomImage.setOnTwoFingerScalingListener(object : TouchImageView.OnTwoFingerScalingListener {
                // When a pinch starts, the listener is sent dismissZoom.
                override fun onTwoFingerScalingStart() {
                    listenerHeroAction?.onImageHeroDismiss(SectionAction.dismissZoom())
                }

                // When a pinch ends, the listener is sent zoomOutAction.
                override fun onTwoFingerScalingEnd() {
                    listenerHeroAction?.onImageHeroDismiss(SectionAction.zoomOutAction())
                }
            })

            // Runs for every touch event on zoomImage, so the scroll-capability report is sent
            // repeatedly during a gesture.
            zoomImage.setOnTouchListener { v: View?, event: MotionEvent? ->
                onZoomTouch(
                    zoomImage,
                    this,
                    v,
                    event
                )
            }
        }
    }

    fun clearImages() {
        binding?.thumbnail?.setImageDrawable(null)
        // clear cancels any pending load for the view and releases the resource Glide held for it.
        binding?.thumbnail?.let { Glide.with(GlobalHolder.requireInstance()).clear(it) }
        binding?.zoomImage?.setImageDrawable(null)
        binding?.zoomImage?.let { Glide.with(GlobalHolder.requireInstance()).clear(it) }
    }

    /**
     * Binds item data, sizes and listeners, then starts the matching image load. The HeroImageItem
     * passed in is changed in place, so the caller's object sees the new position, density, zoom
     * flag, method, width and URL.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun bind(
        singleImageSectionViewModel: HeroImageItem?,
        position: Int,
        isTablet: Boolean = false,
        widthMarginToRemove: Int = 0,
        widthCalculated: Int = 0,
        enableZoom: Boolean = false,
        heightCalculated: Int = 0,
        lifecycleOwner: LifecycleOwner? = null,
        method: String = "crop",
        listenerHeroActions: SectionHeroActions? = null
    ) {
        binding?.lifecycleOwner = lifecycleOwner
        listenerHeroAction = listenerHeroActions
        this.singleImageViewModel = singleImageSectionViewModel
        singleImageSectionViewModel?.let {
            it.imageData = singleImageSectionViewModel.imageData
            it.setPosition(position)
            // The density value comes from getImageQuality for this view's context.
            it.screenDensity = getImageQuality(context)
            it.isZoomEnabled = enableZoom
            it.method = method
            it.widthCalculated = widthCalculated
        }

        // This URL passes method, which defaults to "crop".
        val fullImageUrl = buildImageUrl(
            url = singleImageSectionViewModel?.imageData?.url,
            imageWidth = widthCalculated,
            imageHeight = heightCalculated,
            widthMargin = singleImageSectionViewModel?.widthMargin,
            method = method,
        )

        // The zoom URL leaves out method, so buildImageUrl's own default applies.
        val zoomImageUrl = buildImageUrl(
            url = singleImageSectionViewModel?.imageData?.url,
            imageWidth = widthCalculated,
            imageHeight = heightCalculated,
            widthMargin = singleImageSectionViewModel?.widthMargin
        )

        // The URL is stored on the item before it is handed to the layout binding, so the binding
        // sees the final URL.
        singleImageSectionViewModel?.imageUrl = fullImageUrl
        binding?.viewModel = singleImageSectionViewModel

        binding?.container?.setOnClickListener(object : ClickListener() {
            // A primary click reports doubleTapImage for this position.
            override fun onPrimaryClick() {
                listenerHeroActions?.onImageHeroAction(SectionAction.doubleTapImage(position))
            }

            override fun onSecondaryClick() {
                // A secondary click clears the item's zoom state and then asks for the image to be
                // shown full screen.
                singleImageViewModel?.resetZoomState()
                listenerHeroActions?.onImageHeroDismiss(
                    SectionAction.showFullScreenImage(
                        position,
                        singleImageSectionViewModel?.imageData
                    )
                )
            }
        })

        // Determine what image type needs to be loaded
        when {
            // In zoom mode only the zoom container is visible, and it gets the gesture listeners.
            enableZoom -> {
                binding?.container?.hide()
                binding?.zoomContainer?.show()
                loadThumbnail(zoomImageUrl, widthCalculated, heightCalculated)
                setupZoomListeners()
            }

            else -> {
                // In plain mode only the standard container is visible, and the full image loads
                // at the calculated width and height.
                binding?.container?.show()
                binding?.zoomContainer?.hide()
                loadFullImage(fullImageUrl, widthCalculated, heightCalculated)
            }
        }
    }
}
