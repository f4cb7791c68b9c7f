/*
 * Sizes and binds a recycler row that plays one video through a section component. The constructor
 * caches the component's bound child views, and callers reach them through the getters. bind wraps
 * the video data in a view model, with an empty TrackingViewData when none is present, and goes
 * through bindWithDefaults into bindData. bindData sizes the row from the screen or an explicit
 * width, tags the component with this holder, sets the player state on it and then asks it to set
 * up the video. pause forwards to the component's onPause.
 */
package app.ui.section.viewholder;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import au.com.sollatra.basemodule.UserSession;
import au.com.sollatra.basemodule.AppContextHolder;
import au.com.sollatra.basemodule.util.DisplayUtils;
import au.com.sollatra.basemodule.util.ValueUtils;
import au.com.sollatra.basemodule.lifecycle.livedata.LifecycleEventLiveData;
import au.com.sollatra.ugvmodule.section.singlevideo.viewcomponent.SingleVideoSectionViewComponent;

import databinding.SingleVideoSectionBinding;
import au.com.sollatra.basemodule.tracking.model.TrackingViewData;
import app.hero.action.HeroActionListener;
import au.com.sollatra.ugvmodule.section.singlevideo.model.SingleVideoViewData;
import au.com.sollatra.ugvmodule.section.singlevideo.viewmodel.SingleVideoViewModel;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;

public final class SingleVideoViewHolder extends RecyclerView.ViewHolder {

    private SingleVideoSectionViewComponent component;
    private LinearLayout infoContainer;
    private FrameLayout playerContainer;
    private ImageView thumbnail;
    private ImageView previewImage;
    private RelativeLayout rootContainer;
    private ImageView fullscreenButton;

    private ProgressBar progressBar;

    /**
     * Each child comes from the component's binding; when getBinding returns null every cached
     * child stays null, so the getters can return null.
     */
    public SingleVideoViewHolder(SingleVideoSectionViewComponent itemViewComponent) {
        super(itemViewComponent);
        this.component = itemViewComponent;

        SingleVideoSectionBinding binding = itemViewComponent.getBinding();
        this.playerContainer = binding != null ? binding.playerContainer : null;

        SingleVideoSectionBinding thumbnailBinding = itemViewComponent.getBinding();
        this.thumbnail = thumbnailBinding != null ? thumbnailBinding.thumbnail : null;

        SingleVideoSectionBinding preViewImage = itemViewComponent.getBinding();
        this.previewImage = preViewImage != null ? preViewImage.previewImage : null;

        SingleVideoSectionBinding infoContainerBinding = itemViewComponent.getBinding();
        this.infoContainer = infoContainerBinding != null ? infoContainerBinding.infoContainer : null;

        SingleVideoSectionBinding fullscreenButtonBinding = itemViewComponent.getBinding();
        this.fullscreenButton = fullscreenButtonBinding != null ? fullscreenButtonBinding.fullscreenButton : null;

        SingleVideoSectionBinding rootContainerBinding = itemViewComponent.getBinding();
        this.rootContainer = rootContainerBinding != null ? rootContainerBinding.rootContainer : null;

        SingleVideoSectionBinding progressBarBinding = itemViewComponent.getBinding();
        this.progressBar = progressBarBinding != null ? progressBarBinding.progressBar : null;
    }

    // Each set bit of mask replaces the matching argument with its default value.
    public static void bindWithDefaults(SingleVideoViewHolder singleVideoViewHolder, SingleVideoViewModel singleVideoViewModel, Activity activity, Lifecycle lifecycle, boolean halfWidth, int margin, int width, boolean matchParentHeight, HeroActionListener heroActionListener, boolean unusedFlag, int position, LifecycleOwner lifecycleOwner, LifecycleEventLiveData lifecycleEventLiveData, SingleVideoSectionViewComponent.ExoplayerState exoplayerState, MutableLiveData mutableLiveData, boolean isActive, int mask, Object marker) {
        // Position and exoplayerState are always forwarded as given, because no mask bit guards
        // them.
        singleVideoViewHolder.bindData(singleVideoViewModel, (mask & 2) != 0 ? null : activity, (mask & 4) != 0 ? null : lifecycle, (mask & 8) != 0 ? false : halfWidth, (mask & 16) != 0 ? 0 : margin, (mask & 32) != 0 ? 0 : width, (mask & 64) != 0 ? false : matchParentHeight, (mask & 128) != 0 ? null : heroActionListener, (mask & 256) != 0 ? false : unusedFlag, position, (mask & 1024) != 0 ? null : lifecycleOwner, (mask & 2048) != 0 ? null : lifecycleEventLiveData, exoplayerState, (mask & 8192) != 0 ? null : mutableLiveData, (mask & 16384) != 0 ? true : isActive);
    }

    /**
     * An explicit width above 0 wins. Otherwise, with a session, halfWidth gives half the screen
     * width less the margin, e.g. 1080 with margin 0 → 540.
     */
    private final int calculateWidth(boolean halfWidth, int margin, int width) {
        if (width > 0) {
            return width;
        }
        if (halfWidth) {
            UserSession session = AppContextHolder.getSession();
            // Without a session the fallback of 1 halves to 0; the full-width path below ignores
            // margin and falls back to 1.
            return (session != null ? DisplayUtils.getScreenWidth(session) - margin : 1) / 2;
        }
        UserSession session = AppContextHolder.getSession();
        return session != null ? DisplayUtils.getScreenWidth(session) : 1;
    }

    public final void bind(SingleVideoViewData videoItem, SingleVideoSectionViewComponent.ExoplayerState exoplayerState, HeroActionListener heroActionListener, Activity activity, Lifecycle lifecycle) {
        // Mask 28024 sets bits 8, 16, 32, 64, 256, 1024, 2048, 8192 and 16384. HalfWidth, margin,
        // width, matchParentHeight, unusedFlag, lifecycleOwner, the lifecycle events and the live
        // data therefore take defaults, and isActive becomes true even though false is passed
        // here. Activity, lifecycle and the listener pass through.
        bindWithDefaults(this, new SingleVideoViewModel(videoItem, 0, videoItem.getTrackingViewData() != null ? videoItem.getTrackingViewData() : new TrackingViewData()), activity, lifecycle, false, 0, 0, false, heroActionListener, false, 0, null, null, exoplayerState, null, false, 28024, null);
    }

    public final void bindData(SingleVideoViewModel singleVideoViewModel, Activity activity, Lifecycle lifecycle, boolean halfWidth, int margin, int width, boolean matchParentHeight, HeroActionListener heroActionListener, boolean unusedFlag, int position, LifecycleOwner lifecycleOwner, LifecycleEventLiveData<Lifecycle.Event> lifecycleEventLiveData, SingleVideoSectionViewComponent.ExoplayerState exoplayerState, MutableLiveData<Boolean> mutableLiveData, boolean isActive) {
        int calculateWidth = calculateWidth(halfWidth, margin, width);
        int height = -1;
        if (!matchParentHeight) {
            // The height keeps a 3:2 ratio to the computed width unless matchParentHeight leaves
            // it at -1 (MATCH_PARENT).
            height = (int) (calculateWidth / 1.5d);
        }
        // The row width is MATCH_PARENT unless an explicit width was given, so halfWidth and
        // margin only shape the height: e.g. screen 1080, margin 40, halfWidth true and width 0
        // give a computed width of 520, a height of 346 and a full-width row.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width <= 0 ? -1 : calculateWidth, height);
        View itemView = this.itemView;
        itemView.setLayoutParams(layoutParams);
        SingleVideoSectionViewComponent singleVideoSectionViewComponent = this.component;
        if (singleVideoSectionViewComponent != null) {
            // Tagging the component with the holder lets code that has only the view reach this
            // holder.
            singleVideoSectionViewComponent.setTag(this);
        }

        SingleVideoSectionViewComponent singleVideoSectionViewComponent2 = this.component;
        if (singleVideoSectionViewComponent2 != null) {
            // The player state is set on the component before the video is set up.
            singleVideoSectionViewComponent2.setExoplayerState(exoplayerState);
        }
        SingleVideoSectionViewComponent singleVideoSectionViewComponent3 = this.component;

        if (singleVideoSectionViewComponent3 != null) {
            // The video is set up only when the view model carries one; the row is sized above.
            if (singleVideoViewModel != null && singleVideoViewModel.getSingleVideoViewData() != null) {
                singleVideoSectionViewComponent3.setupVideo(singleVideoViewModel.getSingleVideoViewData(), lifecycle, activity, false, false, false, false);
            }
        }
    }

    public final void attachPlayer(PlayerView playerView, SimpleExoPlayer player) {
    }

    /**
     * Like the other getters, this returns the child cached in the constructor, or null when the
     * binding was absent.
     */
    public final LinearLayout getInfoContainer() {
        return this.infoContainer;
    }

    public final ImageView getPreviewImage() {
        return this.previewImage;
    }

    public final FrameLayout getPlayerContainer() {
        return this.playerContainer;
    }

    public final ImageView getThumbnail() {
        return this.thumbnail;
    }

    public final RelativeLayout getRootContainer() {
        return this.rootContainer;
    }

    public final ImageView getFullscreenButton() {
        return this.fullscreenButton;
    }

    /**
     * Forwards to the component's onPause and does nothing when no component is held.
     */
    public final void pause() {
        SingleVideoSectionViewComponent singleVideoSectionViewComponent = this.component;
        if (singleVideoSectionViewComponent != null) {
            singleVideoSectionViewComponent.onPause();
        }
    }
}
