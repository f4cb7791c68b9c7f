package viewholder

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import au.com.sollatra.basemodule.lifecycle.livedata.LifecycleEventLiveData
import au.com.sollatra.ugvmodule.section.youtube.model.YoutubeSectionViewData
import au.com.sollatra.ugvmodule.section.youtube.viewcomponent.YoutubeSectionViewComponent

/**
 * A YouTube video of the hero carousel: its section component loads the item's video for the
 * carousel's screen, and pauses it (unless it auto-plays) when the carousel is hidden.
 */
class YoutubeHeroViewHolder(private val component: YoutubeSectionViewComponent) : RecyclerView.ViewHolder(component) {

    @Suppress("LongParameterList", "UNUSED_PARAMETER")
    fun bind(
        viewData: YoutubeSectionViewData?,
        fragment: Fragment?,
        listener: YoutubeSectionViewComponent.YoutubeComponentListener?,
        visibleLiveData: MutableLiveData<Boolean>?,
        columns: Int,
        slotIndex: Int,
        pageIndex: Int,
        expanded: Boolean,
        activity: Activity?,
        owner: LifecycleOwner?,
        lifecycle: Lifecycle?,
        lifecycleEvents: LifecycleEventLiveData<Lifecycle.Event>?,
        itemCount: Int
    ) {
        component.loadSection(viewData, fragment, listener, lifecycleEvents)
        owner?.let { visibleLiveData?.observe(it) { visible -> if (visible == false) component.pauseUnlessAutoPlay() } }
    }
}
