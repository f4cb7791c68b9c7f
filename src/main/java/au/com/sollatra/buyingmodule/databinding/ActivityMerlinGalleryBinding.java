/*
 * Gives typed access to the gallery activity's root and fragment container: inflate builds the
 * tree and passes it to bind. bind looks up the container, stops with the container's resource
 * name if it is missing, and casts the root to FrameLayout.
 */
package au.com.sollatra.buyingmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import au.com.sollatra.R;

/**
 * View binding of res/layout/activity_merlin_gallery.xml: the Merlin gallery activity's root and the nav host of the gallery graph.
 */
public final class ActivityMerlinGalleryBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FragmentContainerView fragmentContainer;

    private ActivityMerlinGalleryBinding(@NonNull FrameLayout rootView, @NonNull FragmentContainerView fragmentContainer) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMerlinGalleryBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from one and stays unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMerlinGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so the parent only lends layout params; the root is added below only on
        // request, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_merlin_gallery, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMerlinGalleryBinding bind(@NonNull View rootView) {
        FragmentContainerView fragmentContainer = rootView.findViewById(R.id.fragment_container);
        if (fragmentContainer == null) {
            // The message gives the name in the form package:id/fragment_container.
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(R.id.fragment_container));
        }
        // The layout root must be a FrameLayout or this cast throws ClassCastException.
        return new ActivityMerlinGalleryBinding((FrameLayout) rootView, fragmentContainer);
    }
}
