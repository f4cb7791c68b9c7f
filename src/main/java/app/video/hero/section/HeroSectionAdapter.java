/*
 * Drives a RecyclerView of hero sections. For each view model it picks an image, video or YouTube
 * row from its section type string and binds it with the adapter's configured state (autoplay,
 * scroll and hero positions, lifecycle, play mode, focus). Rows report events back through the
 * video, image and hero callbacks, which become HeroAction values sent to the optional
 * actionHandler. Video players live in static maps keyed by network id and are shared by all
 * adapters; reset() chooses the current one, and the companion pauses or releases them. Setter
 * values are read at bind time, so they reach rows only when updateSections or another notify
 * rebinds them.
 */
package app.video.hero.section;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.video.hero.HeroActions;
import app.video.hero.HeroViewActionsListener;
import app.video.hero.VideoHeroActions;
import app.ui.section.viewholder.SingleImageViewHolder;
import app.ui.section.viewholder.SingleVideoViewHolder;
import app.ui.section.viewholder.YoutubeViewHolder;
import app.singleimage.view.SingleImageView;
import app.hero.singleimage.viewmodel.SingleImageViewModel;
import au.com.sollatra.ugvmodule.section.singlevideo.viewmodel.SingleVideoViewModel;
import au.com.sollatra.basemodule.lifecycle.livedata.LifecycleEventLiveData;
import au.com.sollatra.basemodule.util.viewModel.BaseViewModel;
import app.section.BaseSectionViewData;
import extensions.StringExtensionsKt;
import au.com.sollatra.basemodule.widget.section.listener.SectionsListener;
import au.com.sollatra.ugvmodule.section.singlevideo.viewcomponent.SingleVideoSectionViewComponent;
import au.com.sollatra.ugvmodule.section.youtube.viewcomponent.YoutubeSectionViewComponent;
import au.com.sollatra.ugvmodule.section.youtube.model.YoutubeSectionViewData;

import com.google.android.exoplayer2.SimpleExoPlayer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

public class HeroSectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SectionsListener<List<? extends BaseViewModel>>,
        YoutubeSectionViewComponent.YoutubeSectionListener,
        SingleVideoSectionViewComponent.ExoplayerState, HeroViewActionsListener, app.hero.action.HeroActionListener {

    public static final Companion companion = new Companion(null);

    /**
     * The network id and player that reset() marked as current, read by stopPlayer when it is
     * given an empty id. Because the field is static, the last adapter to reset decides which
     * player this is.
     */
    private static Pair<String, ? extends SimpleExoPlayer> currentPair;

    /**
     * Players keyed by network id and shared across all adapter instances. getPlayersByNetwork
     * returns this mutable map itself, and insertion order decides the iteration order of
     * releaseAll and clearAll.
     */
    private static Map<String, SimpleExoPlayer> playersByNetwork = new LinkedHashMap<String, SimpleExoPlayer>();

    public static final Pair getCurrentPair() {
        return currentPair;
    }

    public static final Map getPlayersByNetwork() {
        return playersByNetwork;
    }

    /**
     * Pauses a video row's holder. Image and YouTube holders are left untouched.
     */
    public final void releaseHolder(RecyclerView.ViewHolder recyclerView) {
        if (recyclerView instanceof SingleVideoViewHolder) {
            ((SingleVideoViewHolder) recyclerView).pause();
        }
    }

    /**
     * Passed to every video row at bind time. It starts true, so titles show unless
     * setShowTitle(false) is called before binding.
     */
    private boolean showTitle = true;

    private boolean focused = false;

    /**
     * Passed to image and video rows at bind time, together with scrollPosition and autoPlay.
     */
    private int heroPosition = 0;

    private boolean autoPlay;

    private int scrollPosition;

    private Lifecycle lifecycle;

    private LifecycleOwner lifecycleOwner;

    private HeroActionListener actionHandler;

    private boolean enabled;

    /**
     * Starts empty so getItemCount is 0 before the first updateSections. After that it holds the
     * caller's list reference, not a copy.
     */
    private List<? extends BaseViewModel> sections = new ArrayList<BaseViewModel>();

    private Activity activity;

    private boolean inPlayMode;

    private MutableLiveData<Boolean> playingLiveData;

    /**
     * When set, reset() only forwards the network id to this listener and leaves choosing
     * currentPair to it.
     */
    private NetworkListener actionListener;

    public interface NetworkListener {
        void onNetworkChanged(String networkId);
    }

    /**
     * Empty until updateSections supplies an id. reset() uses it as the key into playersByNetwork.
     */
    private String networkId = "";

    private LifecycleEventLiveData<Lifecycle.Event> lifecycleEvents;

    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Releases every player and forgets them.
         */
        public final void releaseAll() {
            Map<String, SimpleExoPlayer> players = HeroSectionAdapter.getPlayersByNetwork();
            // Players are released inside the loop and the map is cleared only afterwards, because
            // removing entries during the keySet iteration would throw
            // ConcurrentModificationException.
            for (String key : players.keySet()) {
                players.get(key).release();
            }
            HeroSectionAdapter.getPlayersByNetwork().clear();
        }

        /**
         * Pauses every player.
         */
        public final void clearAll() {
            Map<String, SimpleExoPlayer> players = HeroSectionAdapter.getPlayersByNetwork();
            for (String key : players.keySet()) {
                // Clearing playWhenReady pauses playback but keeps each player and its map entry,
                // unlike releaseAll.
                players.get(key).setPlayWhenReady(false);
            }
        }

        /**
         * Pauses the player of the given network, or the current one when the id is empty.
         *
         * @param networkID
         */
        public final void stopPlayer(String networkID) {
            // With a non-empty id, only that network's player is paused, and an unregistered id
            // does nothing without falling back to currentPair. For example, stopPlayer("x") with
            // no "x" entry leaves every player playing.
            if (networkID.length() > 0) {
                SimpleExoPlayer player = (SimpleExoPlayer) HeroSectionAdapter.getPlayersByNetwork().get(networkID);
                if (player != null) {
                    player.setPlayWhenReady(false);
                }
            } else if (HeroSectionAdapter.getCurrentPair() != null) {
                Pair pair = HeroSectionAdapter.getCurrentPair();
                if (pair != null) {
                    SimpleExoPlayer player = (SimpleExoPlayer) pair.getSecond();
                    if (player != null) {
                        player.setPlayWhenReady(false);
                    }
                }
            }
        }

        /**
         * When bit 0 of mask is set, networkID is ignored and an empty id is passed to
         * stopPlayer instead.
         */
        public static void stopPlayerDefault(Companion companion, String networkID, int mask, Object defaultObj) {
            // With bit 0 clear, the given id goes straight to stopPlayer. No other bit of mask is
            // examined.
            companion.stopPlayer((mask & 1) != 0 ? StringExtensionsKt.empty(StringCompanionObject.INSTANCE) : networkID);
        }
    }

    /**
     * Negative codes used as RecyclerView view types. getItemViewType maps a section type string
     * to one of them, and onCreateViewHolder maps the code back to a row view.
     */
    public enum SectionViewType {

        SINGLE_IMAGE_SECTION(-900),
        SINGLE_VIDEO_SECTION(-901),
        YOUTUBE_SECTION(-903);

        private final int code;

        SectionViewType(int code) {
            this.code = code;
        }

        public Integer getCode() {
            return this.code;
        }
    }

    @Override
    public int getItemCount() {
        List<? extends BaseViewModel> sections = this.sections;
        // A null list counts as empty and gives 0 rows.
        return sections != null ? sections.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        BaseViewModel item = null;
        List<? extends BaseViewModel> sections = this.sections;
        if (sections != null) {
            // getOrNull yields null for an out-of-range position. A model of the wrong class is
            // then turned into null by the instanceof checks below, so every holder's bind must
            // accept a null model.
            item = CollectionsKt.getOrNull(sections, position);
        }
        if (viewHolder instanceof SingleImageViewHolder) {
            SingleImageViewHolder imageItem = (SingleImageViewHolder) viewHolder;
            SingleImageViewModel imageViewModel = (SingleImageViewModel) (item instanceof SingleImageViewModel ? item : null);
            // mask 256 leaves the last optional argument at its default
            SingleImageViewHolder.bindWithDefaults(imageItem, imageViewModel, position, autoPlay, scrollPosition, heroPosition, this, enabled, lifecycleOwner, false, 256, null);
        } else if (viewHolder instanceof SingleVideoViewHolder) {
            SingleVideoViewHolder videoItem = (SingleVideoViewHolder) viewHolder;
            SingleVideoViewModel sectionViewModel = (SingleVideoViewModel) (item instanceof SingleVideoViewModel ? item : null);
            // The holder's own adapter position is passed in addition to position. RecyclerView
            // reports NO_POSITION (-1) for it while a full data set change is still pending
            // layout.
            int adapterPosition = videoItem.getAdapterPosition();
            videoItem.bindData(sectionViewModel, activity, lifecycle, autoPlay, scrollPosition, heroPosition, inPlayMode, this, focused, adapterPosition, lifecycleOwner, lifecycleEvents, this, playingLiveData, showTitle);
        } else if (viewHolder instanceof YoutubeViewHolder) {
            // The row's view data is the section's model; the adapter holds no fragment to pass.
            Object youtubeData = item instanceof BaseSectionViewData ? ((BaseSectionViewData) item).getModel() : null;
            ((YoutubeViewHolder) viewHolder).bind(youtubeData instanceof YoutubeSectionViewData ? (YoutubeSectionViewData) youtubeData : null, null, this);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder itemViewHolder;
        // getCode returns an Integer, so intValue is needed to compare it with the int viewType.
        if (viewType == SectionViewType.SINGLE_IMAGE_SECTION.getCode().intValue()) {
            Context context = parent.getContext();
            itemViewHolder = new SingleImageViewHolder(new SingleImageView(context));
        } else if (viewType == SectionViewType.SINGLE_VIDEO_SECTION.getCode().intValue()) {
            Context context = parent.getContext();
            itemViewHolder = new SingleVideoViewHolder(new SingleVideoSectionViewComponent(context));
        } else if (viewType == SectionViewType.YOUTUBE_SECTION.getCode().intValue()) {
            Context context = parent.getContext();
            itemViewHolder = new YoutubeViewHolder(new YoutubeSectionViewComponent(context));
        } else {
            // Any other view type, including the -1 that getItemViewType returns for unrecognised
            // sections, falls back to an image row, so every position still gets a holder.
            Context context = parent.getContext();
            itemViewHolder = new SingleImageViewHolder(new SingleImageView(context));
        }
        return itemViewHolder;
    }

    public final void setActivity(Activity activity) {
        this.activity = activity;
    }

    public final void setLifecycle(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }

    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
    }

    public final void setHeroPosition(int heroPosition) {
        this.heroPosition = heroPosition;
    }

    public final int getHeroPosition() {
        return this.heroPosition;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public final void setInPlayMode(boolean inPlayMode) {
        this.inPlayMode = inPlayMode;
    }

    public final boolean isInPlayMode() {
        return this.inPlayMode;
    }

    public final void setFocused(boolean focused) {
        this.focused = focused;
    }

    public final HeroActionListener getActionHandler() {
        return this.actionHandler;
    }

    public final void setActionHandler(HeroActionListener heroActionListener) {
        this.actionHandler = heroActionListener;
    }

    public final List<BaseViewModel> getSections() {
        return (List<BaseViewModel>) this.sections;
    }

    public final void setScrollPosition(int scrollPosition) {
        this.scrollPosition = scrollPosition;
    }

    public final int getScrollPosition() {
        return this.scrollPosition;
    }

    public final void onScrolled(int number) {
    }

    public final void onHeroDetached(int number) {
    }

    @Override
    public void onSectionsChanged(List<? extends BaseViewModel> list) {
    }

    public final void onItemSelected(int layoutPosition) {
    }

    @Override
    public void onVideoHeroAction(VideoHeroActions videoHeroActions) {
        // Turns each video hero event into a HeroAction. Play becomes fullscreen with the event's
        // fragment, pause becomes dismiss, the play mode becomes a boolean, and a click becomes a
        // section index. Other event types are dropped, and so is every event when actionHandler
        // is null.
        if (videoHeroActions instanceof VideoHeroActions.VideoHeroPlayAction) {
            HeroActionListener heroActionListener = this.actionHandler;
            if (heroActionListener != null) {
                heroActionListener.onAction(HeroAction.factory.singleVideoSectionFullscreen(((VideoHeroActions.VideoHeroPlayAction) videoHeroActions).getFragment()));
            }
        } else if (videoHeroActions instanceof VideoHeroActions.VideoHeroPauseAction) {
            HeroActionListener heroActionListener = this.actionHandler;
            if (heroActionListener != null) {
                heroActionListener.onAction(HeroAction.factory.dismissAction());
            }
        } else if (videoHeroActions instanceof VideoHeroActions.VideoHeroInPlayModeAction) {
            HeroActionListener heroActionListener = this.actionHandler;
            if (heroActionListener != null) {
                // Any nonzero play mode counts as in play mode. For example, 2 gives true and 0
                // gives false.
                heroActionListener.onAction(HeroAction.factory.singleVideoInPlayModeChanged(((VideoHeroActions.VideoHeroInPlayModeAction) videoHeroActions).getPlayMode() != 0));
            }
        } else if (videoHeroActions instanceof VideoHeroActions.VideoHeroClickAction) {
            List<? extends BaseViewModel> list = this.sections;
            // Linear search for the clicked section using null-tolerant equality. The index stops
            // at the first match, for example 2 when the third row matches, or becomes -1 when no
            // row matches.
            int index = 0;
            Iterator<? extends BaseViewModel> iterator = list.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    index = -1;
                    break;
                }
                if (Intrinsics.areEqual(iterator.next(), ((VideoHeroActions.VideoHeroClickAction) videoHeroActions).getSection())) {
                    break;
                }
                ++index;
            }
            HeroActionListener heroActionListener = this.actionHandler;
            if (heroActionListener != null) {
                heroActionListener.onAction(HeroAction.factory.clickVideoWithImage(index));
            }
        }
    }

    /**
     * What a row's image or video reports as a hero action (SingleImageView's): a media zoom request is the image
     * hero click of its position and section; the others ask nothing of the carousel.
     */
    @Override
    public void onHeroAction(app.hero.action.HeroAction action) {
        if (action instanceof app.hero.action.HeroAction.OpenMediaZoomAction) {
            app.hero.action.HeroAction.OpenMediaZoomAction zoom = (app.hero.action.HeroAction.OpenMediaZoomAction) action;
            // Routing through onImageHeroAction keeps the construction of HeroSectionSelected in
            // one place. Every other hero action type falls through with no effect.
            onImageHeroAction(new HeroActions.ImageHeroClickAction(zoom.getPosition(), zoom.getSectionSelected()));
        }
    }

    @Override
    public void onImageHeroAction(HeroActions imageHeroActions) {
        // Maps each of the five handled image hero events to its HeroAction, with the events that
        // carry no data mapping to the shared singletons. Other types, or a null actionHandler,
        // produce nothing.
        if (imageHeroActions instanceof HeroActions.ImageHeroClickAction) {
            HeroActionListener heroActionListener = this.actionHandler;
            if (heroActionListener != null) {
                heroActionListener.onAction(HeroAction.factory.heroSectionSelected(((HeroActions.ImageHeroClickAction) imageHeroActions).getPosition(), ((HeroActions.ImageHeroClickAction) imageHeroActions).getSection()));
            }
        } else if (imageHeroActions instanceof HeroActions.ImageHeroScrollEndAction) {
            HeroActionListener heroActionListener = this.actionHandler;
            if (heroActionListener != null) {
                heroActionListener.onAction(HeroAction.factory.scrollEndAction());
            }
        } else if (imageHeroActions instanceof HeroActions.ImageHeroPlayAction) {
            HeroActionListener heroActionListener = this.actionHandler;
            if (heroActionListener != null) {
                heroActionListener.onAction(HeroAction.factory.playAction());
            }
        } else if (imageHeroActions instanceof HeroActions.ImageHeroReplayAction) {
            HeroActionListener heroActionListener = this.actionHandler;
            if (heroActionListener != null) {
                heroActionListener.onAction(HeroAction.factory.replayAction());
            }
        } else if (imageHeroActions instanceof HeroActions.ImageHeroZoomAction) {
            HeroActionListener heroActionListener = this.actionHandler;
            if (heroActionListener != null) {
                heroActionListener.onAction(HeroAction.factory.zoomImageHorizontalScrollCapability(((HeroActions.ImageHeroZoomAction) imageHeroActions).getCanScrollHorizontally()));
            }
        }
    }

    public final void onFullscreenChanged(boolean bl) {
    }

    public final void onLayoutChanged(int layoutPosition) {
    }

    public final void onFragmentAttached(Fragment fragment) {
    }

    public final void setActionListener(NetworkListener networkListener) {
        this.actionListener = networkListener;
    }

    public final void updateSections(List<? extends BaseViewModel> sections, String networkID) {
        // Replaces the list reference and the network id, then rebinds every row. Later changes
        // made directly to the stored list are not seen until another notify call.
        this.sections = sections;
        this.networkId = networkID;
        this.notifyDataSetChanged();
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        View view = holder.itemView;
        // Non-video rows are turned into null here, so only SingleVideoSectionViewComponent rows
        // react to attach, detach and recycle.
        if (!(view instanceof SingleVideoSectionViewComponent)) {
            view = null;
        }
        SingleVideoSectionViewComponent singleVideoSectionViewComponent = (SingleVideoSectionViewComponent) view;
        if (singleVideoSectionViewComponent != null) {
            // On reattaching, the video component refreshes its state, which balances the pause
            // issued on detach below.
            singleVideoSectionViewComponent.refreshVideoState();
        }
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        View view = holder.itemView;
        if (!(view instanceof SingleVideoSectionViewComponent)) {
            view = null;
        }
        SingleVideoSectionViewComponent singleVideoSectionViewComponent = (SingleVideoSectionViewComponent) view;
        if (singleVideoSectionViewComponent != null) {
            // Detaching a video row pauses it, so a row scrolled off screen does not keep playing.
            singleVideoSectionViewComponent.onPause();
        }
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        View view = holder.itemView;
        if (!(view instanceof SingleVideoSectionViewComponent)) {
            view = null;
        }
        SingleVideoSectionViewComponent singleVideoSectionViewComponent = (SingleVideoSectionViewComponent) view;
        if (singleVideoSectionViewComponent != null) {
            // Pauses again before the holder is reused for another position, because a recycled
            // component may be bound to a different section next.
            singleVideoSectionViewComponent.onPause();
        }
    }

    @Override
    public int getItemViewType(int position) {
        BaseViewModel item;
        String sectionViewModelType;
        List<? extends BaseViewModel> sections = this.sections;
        // Only BaseSectionViewData items carry a section type. Other items, a null list or an
        // out-of-range position all give null, which then leads to -1.
        if (sections != null && (item = CollectionsKt.getOrNull(sections, position)) != null) {
            sectionViewModelType = item instanceof BaseSectionViewData ? ((BaseSectionViewData) item).getSectionType() : null;
        } else {
            sectionViewModelType = null;
        }
        if (sectionViewModelType != null) {
            // Matching on hashCode and then checking equals selects by the exact string. A
            // different string whose hash happens to match breaks out of the switch and returns
            // -1.
            switch (sectionViewModelType.hashCode()) {
                case -1752260109:
                    if (!sectionViewModelType.equals("singleImage")) {
                        break;
                    }
                    return SectionViewType.SINGLE_IMAGE_SECTION.getCode();
                case -1740370669:
                    if (!sectionViewModelType.equals("singleVideo")) {
                        break;
                    }
                    return SectionViewType.SINGLE_VIDEO_SECTION.getCode();
                case -992698557:
                    if (!sectionViewModelType.equals("youTube")) {
                        break;
                    }
                    return SectionViewType.YOUTUBE_SECTION.getCode();
            }
        }
        // -1 matches no SectionViewType code, so onCreateViewHolder gives such rows the image
        // fallback.
        return -1;
    }

    @Override
    public void reset() {
        // With a NetworkListener set, only the network id is forwarded and currentPair is left
        // unchanged. Without one, currentPair switches to this adapter's network player if one is
        // registered and otherwise keeps its previous value.
        if (this.actionListener != null) {
            NetworkListener actionListener = this.actionListener;
            if (actionListener != null) {
                actionListener.onNetworkChanged(this.networkId);
            }
        } else if (playersByNetwork.containsKey(this.networkId)) {
            // After this step, stopPlayer with an empty id pauses this network's player. For
            // example, networkId "n1" with an "n1" entry makes that player current for every
            // adapter.
            HeroSectionAdapter.currentPair = new Pair<String, SimpleExoPlayer>(this.networkId, playersByNetwork.get(this.networkId));
        }
    }

    public final void setLifecycleEvents(LifecycleEventLiveData<Lifecycle.Event> lifecycleEventLiveData) {
        this.lifecycleEvents = lifecycleEventLiveData;
    }

    public final void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public final boolean isAutoPlay() {
        return this.autoPlay;
    }

    public final void setPlayingLiveData(MutableLiveData<Boolean> mutableLiveData) {
        this.playingLiveData = mutableLiveData;
    }

    public final void setShowTitle(boolean showTitle) {
        this.showTitle = showTitle;
    }
}
