/*
 * Holds the views of the single video section. bind looks up the Media3 player view and passes it
 * to the constructor. The constructor then looks up the container, thumbnail, preview image, info
 * row, full-screen button and progress bar. inflate inflates without attaching, adds the root to
 * the parent only when asked, and delegates to bind.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;

import au.com.sollatra.R;

/**
 * View binding of res/layout/sell_single_video_section.xml: the single video section's player view in its container,
 * and the views the section list's video row holds (thumbnail, preview, info row, full-screen button, progress bar).
 */
public final class SingleVideoSectionBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final PlayerView playerView;

    public final RelativeLayout rootContainer;

    public final FrameLayout playerContainer;

    public final ImageView thumbnail;

    public final ImageView previewImage;

    public final LinearLayout infoContainer;

    public final ImageView fullscreenButton;

    public final ProgressBar progressBar;

    private SingleVideoSectionBinding(@NonNull FrameLayout rootView, @NonNull PlayerView playerView) {
        this.rootView = rootView;
        this.playerView = playerView;
        this.rootContainer = rootView.findViewById(R.id.single_video_root_container);
        this.playerContainer = rootView.findViewById(R.id.single_video_player_container);
        this.thumbnail = rootView.findViewById(R.id.single_video_thumbnail);
        this.previewImage = rootView.findViewById(R.id.single_video_preview_image);
        this.infoContainer = rootView.findViewById(R.id.single_video_info_container);
        this.fullscreenButton = rootView.findViewById(R.id.single_video_fullscreen_button);
        this.progressBar = rootView.findViewById(R.id.single_video_progress_bar);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SingleVideoSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching gives the root the parent's layout
        // params; the add is done separately, only when requested.
        View root = inflater.inflate(R.layout.sell_single_video_section, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SingleVideoSectionBinding bind(@NonNull View rootView) {
        // The root must be a FrameLayout or the cast throws. The player view is found before
        // construction and handed in, while the constructor finds the other seven views.
        return new SingleVideoSectionBinding((FrameLayout) rootView, rootView.findViewById(R.id.single_video_player_view));
    }
}
