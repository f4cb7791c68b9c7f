package au.com.sollatra.retailbasemodule.sectionview.media.viewcomponent

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import app.platform.shared.modules.widgets.gallery.viewdata.ListingPhotos
import au.com.sollatra.basemodule.util.DisplayUtils
import au.com.sollatra.ugvmodule.util.image.TouchImageView

// ZoomViewPagerActivity binds it (the result-row bindings name the class too).
/**
 * A listing's photos as a pager, one zoomable photo a page: it tells its listener which photo is shown
 * and its tap listener of a tap on a photo. It shows photos only, one a page; bindMediaData's other
 * options (controls, shadows, auto scroll and play, several photos a page) are not used by it.
 */
class MediaViewComponent @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val pager = ViewPager(context)
    private var photos: List<String> = emptyList()
    private var tapListener: TouchImageView.TouchListener? = null
    private var currentPhotoListener: MediaViewComponentListener? = null

    init {
        addView(pager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        pager.adapter = object : PagerAdapter() {
            override fun getCount(): Int = photos.size

            override fun isViewFromObject(view: View, page: Any): Boolean = view === page

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val image = TouchImageView(container.context)
                image.setOnClickListener { tapListener?.onPhotoTap() }
                DisplayUtils.loadImage(image, photos[position])
                container.addView(image, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
                return image
            }

            override fun destroyItem(container: ViewGroup, position: Int, page: Any) {
                container.removeView(page as View)
            }
        }
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                currentPhotoListener?.onPositionChanged(position)
            }
        })
    }

    fun bindMediaData(
        data: ListingPhotos?,
        hasControls: Boolean = true,
        visibleItemCount: Int = 1,
        isFullScroll: Boolean = false,
        preventAutoScroll: Boolean = false,
        currentActivity: Activity? = null,
        tapListener: TouchImageView.TouchListener? = null,
        showMediaShadows: Boolean = false,
        isContentAutoScroll: Boolean = false,
        fullScreen: Boolean = false,
        isAutoPlayEnabled: Boolean = false,
        startPosition: Int = 0,
        pageSearchPosition: String? = null
    ) {
        photos = data?.photos.orEmpty()
        this.tapListener = tapListener
        pager.adapter?.notifyDataSetChanged()
        pager.currentItem = startPosition
    }

    fun setMediaViewComponentCurrentPhotoListener(listener: MediaViewComponentListener?) {
        currentPhotoListener = listener
    }

    /** Shows the photo at [position]. */
    fun scrollToPosition(position: Int) {
        pager.currentItem = position
    }
}
