/*
 * Gives the video preview screen typed handles to five views of one inflated layout. inflate
 * passes the layout root to bind, the only place instances are built, and bind resolves the views
 * in field order, returning a binding only once all of them are found. The first absent view ends
 * the search and is named in a NullPointerException, and the final fields keep the views found
 * then.
 */
package au.com.sollatra.belloinboxmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import au.com.sollatra.R;
import au.com.sollatra.bellobasemodule.widget.loaderRetail.DotLoadingIndicatorView;

/**
 * View binding of res/layout/fragment_bello_inbox_preview_video.xml (the inbox's video preview: toolbar with the share button, the player, loader and error view).
 */
public final class FragmentBelloInboxPreviewVideoBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Toolbar toolbarPreviewVideo;

    @NonNull
    public final ImageView sharePreviewVideo;

    @NonNull
    public final PlayerView videoChat;

    @NonNull
    public final DotLoadingIndicatorView videoLoader;

    @NonNull
    public final LinearLayout errorPreviewVideo;

    private FragmentBelloInboxPreviewVideoBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbarPreviewVideo, @NonNull ImageView sharePreviewVideo, @NonNull PlayerView videoChat, @NonNull DotLoadingIndicatorView videoLoader, @NonNull LinearLayout errorPreviewVideo) {
        this.rootView = rootView;
        this.toolbarPreviewVideo = toolbarPreviewVideo;
        this.sharePreviewVideo = sharePreviewVideo;
        this.videoChat = videoChat;
        this.videoLoader = videoLoader;
        this.errorPreviewVideo = errorPreviewVideo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBelloInboxPreviewVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes from the XML are not applied, since there
        // is nothing to read them against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBelloInboxPreviewVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attaching is done separately so that inflate returns the layout root, not the parent,
        // for bind.
        View root = inflater.inflate(R.layout.fragment_bello_inbox_preview_video, parent, false);
        // A null parent means no attach even when attachToParent is true.
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBelloInboxPreviewVideoBinding bind(@NonNull View rootView) {
        // The missing view's id is reported, as the generated code does.
        int id;
        // A break leaves id at the view that failed, which the code after the block reports.
        missingId: {
            id = R.id.toolbarPreviewVideo;
            Toolbar toolbarPreviewVideo = rootView.findViewById(id);
            if (toolbarPreviewVideo == null) {
                break missingId;
            }
            id = R.id.sharePreviewVideo;
            ImageView sharePreviewVideo = rootView.findViewById(id);
            if (sharePreviewVideo == null) {
                break missingId;
            }
            id = R.id.videoChat;
            // The PlayerView lookup casts to the media3 class, so a view of another class under
            // this id throws ClassCastException.
            PlayerView videoChat = rootView.findViewById(id);
            if (videoChat == null) {
                break missingId;
            }
            id = R.id.videoLoader;
            DotLoadingIndicatorView videoLoader = rootView.findViewById(id);
            if (videoLoader == null) {
                break missingId;
            }
            id = R.id.errorPreviewVideo;
            LinearLayout errorPreviewVideo = rootView.findViewById(id);
            if (errorPreviewVideo == null) {
                break missingId;
            }
            // The cast requires the layout's top view to be a LinearLayout.
            return new FragmentBelloInboxPreviewVideoBinding((LinearLayout) rootView, toolbarPreviewVideo, sharePreviewVideo, videoChat, videoLoader, errorPreviewVideo);
        }
        // For example, if videoLoader is absent, id holds R.id.videoLoader and the message ends
        // with its package:type/name.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
