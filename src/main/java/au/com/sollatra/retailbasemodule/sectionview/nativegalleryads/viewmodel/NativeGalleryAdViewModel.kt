/*
 * View model for a native gallery ad section that links its tracking to the page tracking when it
 * is built. It exposes observable width and height for layout binding. updateSectionSize sets the
 * width to a requested image width and derives the height from a fixed width-to-height ratio.
 */
package au.com.sollatra.retailbasemodule.sectionview.nativegalleryads.viewmodel

import android.view.WindowManager

import androidx.databinding.ObservableInt

import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.retailbasemodule.sectionview.nativegalleryads.model.NativeGalleryAdVD

import app.section.BaseSectionViewData

import java.io.Serializable

class NativeGalleryAdViewModel(
    val nativeGalleryAdVD: NativeGalleryAdVD?,
    val requestImageWidth: Int?,
    pageTrackingViewData: TrackingViewData?
) : BaseSectionViewData(nativeGalleryAdVD, false),
    Serializable {
    var alwaysInFullScreenMode: Boolean = false
    private var ignoreSectionRatio = false
    var viewAbilityTracked: Boolean = false
    var viewTracked: Boolean = false
    /**
     * Both values start at 0 until updateSectionSize runs, and ObservableInt lets bound views
     * react to set().
     */
    val sectionWidth = ObservableInt(0)
    val sectionHeight = ObservableInt(0)

    init {
        // Runs once, during construction.
        bindTracking(pageTrackingViewData)
    }

     fun bindTracking(pageTrackingViewData: TrackingViewData?) {
        getTracking().bindPageTracking(pageTrackingViewData)
    }

    fun updateSectionSize(requestImageWidth: Int?) {
        // A null width returns early and leaves both sizes unchanged.
        requestImageWidth ?: return
        if (ignoreSectionRatio) {
            sectionWidth.set(requestImageWidth)
            sectionHeight.set(WindowManager.LayoutParams.MATCH_PARENT)
        } else {
            sectionWidth.set(requestImageWidth)
            // Int divided by 1.5 gives a Double that toInt truncates: 1080 gives 720, and 100
            // gives 66.
            sectionHeight.set((requestImageWidth / NATIVE_AD_RATIO).toInt())
        }
    }

    companion object {
        // Width-to-height ratio of a native gallery ad
        private const val NATIVE_AD_RATIO = 1.5
    }
}
