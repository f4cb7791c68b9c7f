/*
 * Exposes the YouTube section's root, the container for the player, the player view and the volume
 * toggle. bind resolves the three ids under a given root and passes them, with the root cast to
 * FrameLayout, to the private constructor; inflate inflates the layout and then calls bind.
 * Nothing here drives the player or the toggle: that is left to the section that uses the binding.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import au.com.sollatra.R;

/**
 * View binding of res/layout/sell_youtube_section.xml: the YouTube section's player, its inline container and
 * its volume button.
 */
public final class YoutubeSectionBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    /**
     * A FrameLayout found under youtube_section_container, separate from the root itself.
     */
    @NonNull
    public final FrameLayout fullScreenContainer;

    @NonNull
    public final YouTubePlayerView youtubePlayerView;

    @NonNull
    public final ImageView volumeToggle;

    private YoutubeSectionBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout fullScreenContainer,
                                  @NonNull YouTubePlayerView youtubePlayerView, @NonNull ImageView volumeToggle) {
        this.rootView = rootView;
        this.fullScreenContainer = fullScreenContainer;
        this.youtubePlayerView = youtubePlayerView;
        this.volumeToggle = volumeToggle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static YoutubeSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // When a parent is given, it supplies layout params only; attaching happens next, if
        // requested.
        View root = inflater.inflate(R.layout.sell_youtube_section, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static YoutubeSectionBinding bind(@NonNull View rootView) {
        // The root must be a FrameLayout or the cast throws; the three lookups are passed in the
        // constructor's parameter order.
        return new YoutubeSectionBinding((FrameLayout) rootView,
                rootView.findViewById(R.id.youtube_section_container),
                rootView.findViewById(R.id.youtube_section_player_view),
                rootView.findViewById(R.id.youtube_section_volume_toggle));
    }
}
