/*
 * Binds a single-video section component to a hero carousel item each time the recycler reuses the
 * holder. Every bind first detaches the observers attached by the previous bind. Then, only when
 * the view model carries video data, it sets up the video, applies the mute volume, reports the
 * player, and observes the owner's lifecycle events and visibility. The two observer fields are
 * fixed instances, so removing them from the stored LiveData undoes exactly the earlier
 * registration.
 */
package viewholder

import android.app.Activity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import au.com.sollatra.basemodule.lifecycle.livedata.LifecycleEventLiveData
import au.com.sollatra.ugvmodule.section.singlevideo.viewcomponent.SingleVideoPlayerListener
import au.com.sollatra.ugvmodule.section.singlevideo.viewcomponent.SingleVideoSectionViewComponent
import au.com.sollatra.ugvmodule.section.singlevideo.viewmodel.SingleVideoViewModel
import section.actions.SectionHeroActions

/**
 * A video of the hero carousel: its section component plays the item's video (on its own when
 * the carousel auto-plays and is shown), muted when the carousel is, and pauses when the screen
 * pauses or the carousel is hidden.
 */
class VideoHeroViewHolder(private val component: SingleVideoSectionViewComponent) : RecyclerView.ViewHolder(component) {

    /**
     * Only ON_PAUSE pauses; every other event, ON_RESUME included, leaves playback as it is.
     */
    private val pauseObserver = Observer<Lifecycle.Event> { event -> if (event == Lifecycle.Event.ON_PAUSE) component.onPause() }
    /**
     * Compared with false so a null value does not pause; only an explicit hidden state does.
     */
    private val visibleObserver = Observer<Boolean> { visible -> if (visible == false) component.onPause() }
    /**
     * LiveData observed by the last bind, kept so the next bind can unregister from it; null when
     * the last bind attached nothing.
     */
    private var observedEvents: LifecycleEventLiveData<Lifecycle.Event>? = null
    private var observedVisible: MutableLiveData<Boolean>? = null

    @Suppress("LongParameterList", "UNUSED_PARAMETER")
    fun bind(
        viewModel: SingleVideoViewModel?,
        activity: Activity?,
        lifecycle: Lifecycle?,
        isVisible: Boolean,
        columns: Int,
        slotIndex: Int,
        expanded: Boolean,
        heroActions: SectionHeroActions?,
        inline: Boolean,
        position: Int,
        owner: LifecycleOwner?,
        lifecycleEvents: LifecycleEventLiveData<Lifecycle.Event>?,
        componentListener: SingleVideoSectionViewComponent.SingleVideoComponentListener?,
        visibleLiveData: MutableLiveData<Boolean>?,
        autoPlayEnabled: Boolean,
        playerListener: SingleVideoPlayerListener?,
        muted: Boolean
    ) {
        // Set before the early return, so a holder bound without video data still drops the
        // previous item's listeners.
        component.setListenerHeroActionListener(heroActions)
        component.componentListener = componentListener
        // A recycled holder would otherwise keep pausing for the earlier item's LiveData, and
        // LiveData rejects the same observer under a different owner.
        observedEvents?.removeObserver(pauseObserver)
        observedVisible?.removeObserver(visibleObserver)
        observedEvents = null
        observedVisible = null
        // Returns after the cleanup, so nothing is set up or observed for this item.
        val data = viewModel?.singleVideoViewData ?: return
        // Both flags must hold: enabled but hidden gives false, so a hidden carousel does not
        // start the video.
        component.setupVideo(data, lifecycle, activity, autoVideoPlay = autoPlayEnabled && isVisible)
        data.player?.let { player ->
            player.volume = if (muted) 0f else 1f
            playerListener?.onPlayerCreated(player)
        }
        // Without an owner nothing is observed and both references stay null, so the next bind
        // removes nothing.
        owner?.let {
            lifecycleEvents?.observe(it, pauseObserver)
            visibleLiveData?.observe(it, visibleObserver)
            observedEvents = lifecycleEvents
            observedVisible = visibleLiveData
        }
    }
}
