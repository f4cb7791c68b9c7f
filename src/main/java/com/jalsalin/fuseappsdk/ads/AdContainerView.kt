/*
 * Wraps one ad view in a FrameLayout, laying it out at full width and content height and centred.
 * On test devices it also adds a square overlay in the top-start corner that warms the ad cache
 * when tapped. Subclasses override loadAd, applyAdSize and destroy to drive the actual ad, while
 * this base only records the size and detaches the child. getSections and getInfoItems give debug
 * panels the size data and whatever sections the child reports itself, and every layout pass is
 * logged through the event producer.
 */
package com.jalsalin.fuseappsdk.ads

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.jalsalin.fuseappsdk.R
import com.jalsalin.fuseappsdk.FuseSDK
import com.jalsalin.fuseappsdk.utils.DisplayUtils
import com.jalsalin.fuseappsdk.utils.PlaceholderDrawable
import com.jalsalin.fuseappsdk.utils.removeFromParent
import com.jalsalin.mobile.shared.ui.DebugSectionProvider
import com.jalsalin.mobile.shared.ui.events.FuseEventProducer
import com.jalsalin.mobile.shared.ui.events.logMessage

/**
 * Container for banner-sized ads.
 * Contains the actual ad view.
 */
@SuppressLint("ViewConstructor")
internal open class AdContainerView(
    context: Context,
    private val child: View,
    private val eventProducer: FuseEventProducer
) : FrameLayout(
    context
),
    DebugSectionProvider {
    /**
     * Only this class and its subclasses can assign it. It stays null until a subclass or
     * applyAdSize sets it, and then the debug output shows "null".
     */
    var adSize: AdSize? = null
        protected set

    /**
     * Lazy, so the overlay view is only built when it is first read, which happens only in the
     * test-device branch of init.
     */
    private val overlay = lazy { createOverlay(context) }
    private val adwizardOverlay: ImageView get() = overlay.value

    init {
        val params = LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            Gravity.CENTER
        )
        child.layoutParams = params
        // The child is added first so that the overlay, added after it, is drawn on top of the ad
        // in the FrameLayout.
        addView(child)
        if (FuseSDK.isTestDevice()) {
            addView(adwizardOverlay)
        }
    }

    open fun destroy() {
        // The base class only detaches the child from this container and does not release any ad
        // resources. Subclasses that hold an ad must do that themselves.
        child.removeFromParent()
    }

    /**
     * Does nothing here. Only subclasses that wrap a real ad view issue the request.
     */
    open fun loadAd(request: AdManagerAdRequest) {
    }

    override fun getSections(): List<DebugSectionProvider.Section> {
        return buildList {
            add(DebugSectionProvider.Section("Ad View", getInfoItems()))
            // The child's own sections follow the "Ad View" section. Their items also appear
            // flattened inside that section through getInfoItems.
            if (child is DebugSectionProvider) {
                addAll(child.getSections())
            }
        }
    }

    protected open fun getInfoItems(): Map<String, String> {
        return buildMap {
            put("Ad Size", adSize.toString())
            put(
                "View Size",
                DisplayUtils.pxToDpInt(width).toString() + "x" + DisplayUtils.pxToDpInt(height)
            )
            if (child is DebugSectionProvider) {
                for (section in child.getSections()) {
                    // putAll overwrites any earlier entry with the same key, so a child item named
                    // "Ad Size" would replace the container's value.
                    putAll(section.items)
                }
            }
        }
    }

    open fun applyAdSize(adSize: AdSize) {
        this.adSize = adSize
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        eventProducer.logMessage {
            "Changed ad container layout to [$left, $top, $right, $bottom]"
        }
    }

    companion object {
        private fun createOverlay(context: Context): ImageView {
            return ImageView(context).also { overlay ->
                overlay.setImageDrawable(PlaceholderDrawable().apply {
                    density = context.resources.displayMetrics.density
                })
                // toInt() is needed because a hex literal with the top bit set is a Long in
                // Kotlin.
                overlay.setBackgroundColor(0x80C3C3C3.toInt())
                overlay.setPadding(0, 0, 0, 0)
                // Width and height both come from the same dimension resource, so the overlay is
                // always square.
                overlay.layoutParams = LayoutParams(
                    context.resources.getDimensionPixelSize(R.dimen.fuse_ad_view_overlay_size),
                    context.resources.getDimensionPixelSize(R.dimen.fuse_ad_view_overlay_size)
                ).also {
                    it.gravity = Gravity.TOP or Gravity.START
                }
                overlay.setOnClickListener { view: View ->
                    onOverlayClick(
                        context,
                        view
                    )
                }
            }
        }

        private fun onOverlayClick(context: Context, view: View) {
            FuseSDK.warmUpAdCache(context)
        }
    }
}
