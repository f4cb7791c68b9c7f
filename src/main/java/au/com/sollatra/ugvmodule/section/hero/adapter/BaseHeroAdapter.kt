/*
 * Adapts a mixed list of section view data into a hero carousel of single-image, single-video and
 * YouTube pages. Items enter through updateItems or insertItems; getItemViewType maps each item's
 * sectionType to a negative code, onCreateViewHolder builds the matching view component, and
 * onBindViewHolder hands it the item plus the adapter-wide display and lifecycle settings. Holders
 * receive the adapter itself as their listener, so their image and video actions come back here
 * and are turned into HeroActionFactory actions sent to actionListener. The ExoPlayer cache in the
 * companion is one static map shared by every adapter instance, keyed by network id.
 */
package au.com.sollatra.ugvmodule.section.hero.adapter

import actionsink.HeroActionSink
import android.app.Activity
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.media3.exoplayer.ExoPlayer
import androidx.recyclerview.widget.RecyclerView
import au.com.sollatra.basemodule.util.orDefault
import au.com.sollatra.ugvmodule.section.singlevideo.viewcomponent.SingleVideoPlayerListener
import au.com.sollatra.ugvmodule.section.singlevideo.viewcomponent.SingleVideoSectionViewComponent
import au.com.sollatra.ugvmodule.section.singlevideo.viewmodel.SingleVideoViewModel
import au.com.sollatra.ugvmodule.section.youtube.model.YoutubeSectionViewData
import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData
import au.com.sollatra.ugvmodule.section.youtube.viewcomponent.YoutubeSectionViewComponent
import app.callback.DataReceiver
import com.newrelic.agent.android.instrumentation.Instrumented
import au.com.sollatra.basemodule.lifecycle.livedata.LifecycleEventLiveData as EventSource
import section.actions.SectionAction
import section.actions.SectionHeroActions
import section.actions.SingleVideoActions
import heroimage.HeroImageItem
import app.section.BaseSectionViewData
import singleimage.SingleImageView
import viewholder.ImageHeroViewHolder
import viewholder.VideoHeroViewHolder
import viewholder.YoutubeHeroViewHolder

/**
 * Although this is a DataReceiver, accept does nothing, so data only reaches the list through
 * updateItems and insertItems.
 */
@Instrumented
open class BaseHeroAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    DataReceiver<List<BaseSectionViewData>>,
    YoutubeSectionViewComponent.YoutubeComponentListener,
    SingleVideoSectionViewComponent.SingleVideoComponentListener,
    SectionHeroActions {

    companion object {
        /**
         * Being in the companion, this map and lastCachedPair outlive any single adapter and are
         * seen by every instance.
         */
        private var playerCache = mutableMapOf<String, ExoPlayer>()
        /**
         * Written only by onPlayerDetached, and only when no networkListener is set and the
         * current networkId has a cached player.
         */
        private var lastCachedPair: Pair<String, ExoPlayer>? = null

        /**
         * Turns playWhenReady off on every cached player of every adapter, but leaves the cache entries in
         * place.
         */
        fun stopAllPlayers() {
            // Setting playWhenReady to false pauses an ExoPlayer without releasing it, so each
            // player can later resume from where it stopped.
            playerCache.forEach { (_, exoPlayer) ->
                exoPlayer.playWhenReady = false
            }
        }

    }

    /**
     * May become null when updateItems gets null; getItemCount then reports 0 and insertItems
     * skips the insert through the safe call.
     */
    var items: MutableList<BaseSectionViewData>? = mutableListOf()

    /**
     * Both the id reported to networkListener and the key used to look up playerCache in
     * onPlayerDetached.
     */
    var networkId: String = ""

    var actionListener: HeroActionSink? = null

    var expanded: Boolean = false

    var slotIndex: Int = 0

    var playing: Boolean = false

    var controlsVisible: Boolean = false

    var fragment: Fragment? = null

    var spacing: Int = 1

    var columns: Int = 1

    /**
     * Passed to every holder as its column count; spacing and columns above are not read by this
     * adapter.
     */
    var columnCount: Int = 0

    var activity: Activity? = null

    var lifecycle: Lifecycle? = null

    var lifecycleOwner: LifecycleOwner? = null

    var lifecycleEvents: EventSource<Lifecycle.Event>? = null

    var networkListener: NetworkIdListener? = null

    var animated: Boolean = false

    var autoPlayEnabled: Boolean = true

    var playerListener: SingleVideoPlayerListener? = null

    var inline: Boolean = false

    var muted: Boolean = false

    var visibleLiveData: MutableLiveData<Boolean>? = null

    var pageIndex: Int = 0

    var currentPosition: Int = 0

    /**
     * The default implementation runs first; only DoubleTapImage is forwarded, every other action
     * is dropped here.
     */
    override fun onImageHeroAction(imageHeroActions: SectionAction) {
        super.onImageHeroAction(imageHeroActions)

        when (imageHeroActions) {
            is SectionAction.DoubleTapImage -> {
                actionListener?.send(HeroActionFactory.builder.doubleTapImage(imageHeroActions.position))
            }
            else -> {}
        }
    }

    /**
     * Maps each zoom or full-screen action to its factory action one for one; unknown actions are
     * ignored.
     */
    override fun onImageHeroDismiss(imageHeroActions: SectionAction) {
        when (imageHeroActions) {
            is SectionAction.ShowFullScreenSingleImage -> {
                actionListener?.send(
                    HeroActionFactory.builder.showFullScreenImage(
                        imageHeroActions.position,
                        imageHeroActions.sectionViewData,
                    ),
                )
            }

            is SectionAction.DismissZoom -> {
                actionListener?.send(HeroActionFactory.builder.dismissZoom())
            }

            is SectionAction.ZoomOutAction -> {
                actionListener?.send(HeroActionFactory.builder.zoomOut())
            }

            is SectionAction.ResetZoom -> {
                actionListener?.send(HeroActionFactory.builder.resetZoom())
            }

            is SectionAction.ZoomHorizontalScrollCapability -> {
                actionListener?.send(HeroActionFactory.builder.zoomHorizontalScroll(imageHeroActions.canScrollHorizontally))
            }

            else -> {}
        }
    }

    fun updateItems(data: List<BaseSectionViewData>?, networkID: String) {
        // toMutableList makes a new list, so a later insertItems changes this adapter's copy and
        // not the caller's list.
        this.items = data?.toMutableList()
        this.networkId = networkID
        // Rebinds every page, since the old and new lists are not compared.
        notifyDataSetChanged()
    }

    /**
     * The codes are negative and distinct; getItemViewType uses -1 for anything unrecognised,
     * which onCreateViewHolder treats like a single image.
     */
    enum class TypeMediaSection(val code: Int) {
        SINGLE_IMAGE_SECTION(-900),
        SINGLE_VIDEO_SECTION(-901),
        YOUTUBE_SECTION(-903),
    }

    interface NetworkIdListener {
        fun onNetworkIdChanged(networkID: String)
    }

    /** A list that plays the carousel's videos: told the network id whose player is current. */
    interface VideoPlaybackListener : NetworkIdListener

    /**
     * With a listener, the current network id is reported to it; without one, the id and its
     * cached player are kept in lastCachedPair. Example: networkId "a" with a cached player gives
     * lastCachedPair = ("a", player); an uncached id leaves lastCachedPair unchanged.
     */
    override fun onPlayerDetached() {
        networkListener?.let {
            it.onNetworkIdChanged(networkID = networkId)
        } ?: run {
            // Without a listener, remember the cached player of the current network id
            if (playerCache.containsKey(networkId)) {
                val id = networkId
                val player = playerCache[id]
                lastCachedPair = id to player!!
            }
        }
    }

    override fun accept(data: List<BaseSectionViewData>?) {
        /* No implementation required */
    }

    /**
     * Each video action becomes one factory action; the fragment from the full-screen action is
     * passed through unchanged.
     */
    override fun onVideoHeroAction(videoHeroActions: SingleVideoActions) {
        when (videoHeroActions) {
            is SingleVideoActions.SingleVideoFullScreenAction -> {
                actionListener?.send(
                    HeroActionFactory.builder.fullScreenVideo(
                        videoHeroActions.fragment,
                    ),
                )
            }

            is SingleVideoActions.ResumeVideoAction -> {
                actionListener?.send(HeroActionFactory.builder.resumeVideo())
            }

            is SingleVideoActions.ClickVideoWhenIsErrorOrImage -> {
                // Requires items to be non-null; the position is found by equality with the view
                // model and is -1 when no item matches, and that -1 is still sent.
                val position = items!!.indexOfFirst { it == videoHeroActions.singleVideoViewModel }

                actionListener?.send(HeroActionFactory.builder.clickVideo(position))
            }

            is SingleVideoActions.NoopVideoAction -> {
                actionListener?.send(
                    HeroActionFactory.builder.noopVideo()
                )
            }
        }
    }

    override fun getItemCount(): Int = items?.size ?: 0

    /**
     * The type comes from the item's model only when that model is a SectionViewData. Example:
     * sectionType "youTube" gives -903, while a missing item, another model class or an unknown
     * type gives -1.
     */
    override fun getItemViewType(position: Int): Int {
        when ((items?.getOrNull(position)?.model as? SectionViewData)?.sectionType) {
            "singleImage" -> return TypeMediaSection.SINGLE_IMAGE_SECTION.code
            "singleVideo" -> return TypeMediaSection.SINGLE_VIDEO_SECTION.code
            "youTube" -> return TypeMediaSection.YOUTUBE_SECTION.code
        }

        return -1
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // Null when position is out of range; the as? casts below then also give null, and the
        // holder is bound with no data.
        val carousalItem = items?.getOrNull(position)

        when (viewHolder) {
            is ImageHeroViewHolder -> {
                viewHolder.bind(
                    viewModel = carousalItem as? HeroImageItem,
                    slotIndex = position,
                    isVisible = playing,
                    columns = columnCount,
                    position = slotIndex,
                    hasSubscribeImageActions = this,
                    controlsVisible = controlsVisible,
                    owner = lifecycleOwner,
                    pageIndex = pageIndex,
                )
            }

            is VideoHeroViewHolder -> {
                // The video holder gets its adapterPosition rather than the position argument, and
                // the adapter itself twice as listener arguments.
                viewHolder.bind(
                    carousalItem as? SingleVideoViewModel,
                    activity,
                    lifecycle,
                    playing,
                    columnCount,
                    slotIndex,
                    expanded,
                    this,
                    inline,
                    viewHolder.adapterPosition,
                    lifecycleOwner,
                    lifecycleEvents,
                    this,
                    visibleLiveData,
                    autoPlayEnabled,
                    playerListener,
                    muted,
                )
            }

            is YoutubeHeroViewHolder -> {
                // Unlike the other two holders, this one receives the item's model rather than the
                // item itself.
                viewHolder.bind(
                    carousalItem?.model as? YoutubeSectionViewData,
                    fragment,
                    this,
                    visibleLiveData,
                    columnCount,
                    slotIndex,
                    pageIndex,
                    expanded,
                    activity,
                    lifecycleOwner,
                    lifecycle,
                    lifecycleEvents,
                    items?.size.orDefault(1),
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, typeView: Int): RecyclerView.ViewHolder {
        val viewHolder = when (typeView) {
            TypeMediaSection.SINGLE_IMAGE_SECTION.code -> {
                ImageHeroViewHolder(SingleImageView(parent.context))
            }
            TypeMediaSection.SINGLE_VIDEO_SECTION.code -> {
                VideoHeroViewHolder(SingleVideoSectionViewComponent(parent.context))
            }
            TypeMediaSection.YOUTUBE_SECTION.code -> {
                YoutubeHeroViewHolder(YoutubeSectionViewComponent(parent.context))
            }
            else -> {
                // Unknown codes, including -1, still get an image page, so every position has a
                // holder.
                ImageHeroViewHolder(SingleImageView(parent.context))
            }
        }

        return viewHolder
    }

    /**
     * Attach and detach may repeat for the same holder while it scrolls in and out, so they only
     * resume or pause the video.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        (holder.itemView as? SingleVideoSectionViewComponent)?.resumeVideo()
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)

        (holder.itemView as? SingleVideoSectionViewComponent)?.onPause()
    }

    /**
     * Recycling ends this binding, so the video component is torn down and image views drop their
     * images before the holder is reused.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        (holder.itemView as? SingleVideoSectionViewComponent)?.onDestroy()
        (holder.itemView as? SingleImageView)?.clearImages()
    }

    /**
     * positionAdding must lie between 0 and the current size, or addAll throws. Example: with 3
     * items, inserting 2 at 1 puts them at positions 1 and 2 and moves the old positions 1 and 2
     * to 3 and 4.
     */
    fun insertItems(data: List<BaseSectionViewData>?, positionAdding: Int) {
        if (data != null) {
            items?.addAll(positionAdding, data)
            // When items is null nothing was added, so a zero-length range is reported.
            notifyItemRangeInserted(positionAdding, if (items != null) data.size else 0)
        }
    }
}
