package au.com.sollatra.retailbasemodule.sectionview.hero.viewcomponent

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import app.hero.action.HeroAction
import au.com.sollatra.basemodule.event.Event
import au.com.sollatra.basemodule.util.DisplayUtils
import au.com.sollatra.basemodule.util.PositionListener
import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData
import au.com.sollatra.retailbasemodule.sectionview.hero.model.HeroSectionViewData
import au.com.sollatra.ugvmodule.section.singleimage.model.SingleImageViewData
import au.com.sollatra.ugvmodule.section.singlevideo.model.SingleVideoViewData
import au.com.sollatra.ugvmodule.section.singlevideo.viewcomponent.SingleVideoSectionViewComponent
import au.com.sollatra.ugvmodule.util.GestureListener
import au.com.sollatra.ugvmodule.util.image.TouchImageView

// ZoomViewPagerActivity binds it (the result-row bindings name the class too).
/**
 * A listing's hero media as a pager, one item a page: a photo (zoomable) or a video; an item of any
 * other kind keeps an empty page, so pages stay in step with the hero's items. The page shown goes to
 * the snap listener and, as a CurrentPositionAction, to [viewModel]; a tap on a photo to the one-tap
 * listener. bindHeroData's other options (controls, auto scroll, the mute switch, the progress bar) are
 * not used by it.
 */
class HeroViewComponent @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val pager = ViewPager(context)
    private var items: List<SectionViewData> = emptyList()
    private var activity: Activity? = null
    private var lifecycle: Lifecycle? = null
    private var autoPlay = false
    private var oneTapListener: GestureListener? = null
    private var snapPositionListener: PositionListener? = null
    private val actions = MutableLiveData<Event<HeroAction>>()

    /** The hero's actions (the page shown), each handled once. */
    val viewModel: LiveData<Event<HeroAction>>? get() = actions

    /** How many items the hero shows. */
    val itemSize: Int get() = items.size

    init {
        addView(pager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        pager.adapter = object : PagerAdapter() {
            override fun getCount(): Int = items.size

            override fun isViewFromObject(view: View, page: Any): Boolean = view === page

            override fun getItemPosition(page: Any): Int = POSITION_NONE

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val page = when (val item = items[position]) {
                    is SingleImageViewData -> TouchImageView(container.context).also { image ->
                        image.setOnClickListener { oneTapListener?.onTapAction() }
                        DisplayUtils.loadImage(image, DisplayUtils.resolveUrl(container.context, item.url))
                    }
                    is SingleVideoViewData -> SingleVideoSectionViewComponent(container.context).also { video ->
                        video.setupVideo(item, lifecycle, activity, autoVideoPlay = autoPlay)
                    }
                    else -> View(container.context)
                }
                container.addView(page, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
                return page
            }

            override fun destroyItem(container: ViewGroup, position: Int, page: Any) {
                container.removeView(page as View)
            }
        }
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                snapPositionListener?.onPositionSelected(position)
                actions.value = Event(HeroAction.CurrentPositionAction(position))
            }
        })
    }

    fun setActivity(activity: Activity?) {
        this.activity = activity
    }

    fun bindHeroData(
        data: HeroSectionViewData?,
        hasControls: Boolean = true,
        lifecycle: Lifecycle? = null,
        autoScrollOnActionSelected: Boolean = false,
        showSilencedSwitchBtn: Boolean = false,
        isContentAutoScroll: Boolean = false,
        hideProgressBar: Boolean = false,
        currentActivity: Activity? = null,
        isAutoPlayEnabled: Boolean = false,
        pageSearchPosition: String? = null
    ) {
        items = data?.items.orEmpty()
        this.lifecycle = lifecycle
        if (currentActivity != null) activity = currentActivity
        autoPlay = isAutoPlayEnabled
        pager.adapter?.notifyDataSetChanged()
    }

    fun setSimpleOneTapListener(listener: GestureListener?) {
        oneTapListener = listener
    }

    fun setSnapPositionChangeListener(listener: PositionListener?) {
        snapPositionListener = listener
    }

    /** Shows the item at [position]. */
    fun setCurrentMediaPosition(position: Int) {
        pager.currentItem = position
    }

    /**
     * Lays the pages out again after a size change, on the page shown when [keepPosition]
     * ([visibleItemCount] pages a screen: this pager shows one).
     */
    fun refreshMediaItems(visibleItemCount: Int, keepPosition: Boolean) {
        val shown = pager.currentItem
        pager.adapter?.notifyDataSetChanged()
        if (keepPosition) pager.currentItem = shown
    }

    /** The row holding this hero changed (it left the list's window): its pages are laid out again on the page shown. */
    fun notifyHolderChanged() = refreshMediaItems(1, true)
}
