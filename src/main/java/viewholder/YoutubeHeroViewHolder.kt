/*
 * Loads a YouTube section into the component on every bind and swaps the visibility observer. The
 * observer from the previous bind is removed from the LiveData it watched, and a new one is made
 * for this bind. Both are then stored for the next bind to undo.
 */
package viewholder

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import au.com.sollatra.basemodule.lifecycle.livedata.LifecycleEventLiveData
import au.com.sollatra.ugvmodule.section.youtube.model.YoutubeSectionViewData
import au.com.sollatra.ugvmodule.section.youtube.viewcomponent.YoutubeSectionViewComponent

/**
 * A YouTube video of the hero carousel: its section component loads the item's video for the
 * carousel's screen, and pauses it (unless it auto-plays) when the carousel is hidden.
 */
class YoutubeHeroViewHolder(private val component: YoutubeSectionViewComponent) : RecyclerView.ViewHolder(component) {

    /**
     * Observer and LiveData of the last bind; the pair must stay in step so removal targets the
     * LiveData the observer was added to.
     */
    private var visibleObserver: Observer<Boolean>? = null
    private var observedLiveData: MutableLiveData<Boolean>? = null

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
        // Removed before the new observer is added, else the holder would pause for the earlier
        // item's visibility too.
        visibleObserver?.let { observedLiveData?.removeObserver(it) }
        // Only an explicit false pauses; null leaves playback alone.
        val observer = Observer<Boolean> { visible -> if (visible == false) component.pauseUnlessAutoPlay() }
        // Without an owner the observer is stored but never added; removing it later does nothing.
        owner?.let { visibleLiveData?.observe(it, observer) }
        visibleObserver = observer
        observedLiveData = visibleLiveData
    }
}
