/*
 * Wraps the single-video layout, a FrameLayout root that hosts one
 * SingleVideoSectionViewComponent. inflate inflates the layout and passes it to bind, which casts
 * the root and finds the section by its id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import au.com.sollatra.R;
import au.com.sollatra.ugvmodule.section.singlevideo.viewcomponent.SingleVideoSectionViewComponent;

/**
 * View binding of res/layout/sell_container_single_video.xml: the single video section it hosts.
 */
public final class ContainerSingleVideoViewBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final SingleVideoSectionViewComponent singleVideoSection;

    private ContainerSingleVideoViewBinding(@NonNull FrameLayout rootView, @NonNull SingleVideoSectionViewComponent singleVideoSection) {
        this.rootView = rootView;
        this.singleVideoSection = singleVideoSection;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContainerSingleVideoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached; attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.sell_container_single_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContainerSingleVideoViewBinding bind(@NonNull View rootView) {
        // The section lookup isn't checked, so a layout without single_video_section gives a null
        // field. The root must be a FrameLayout, or the cast throws.
        return new ContainerSingleVideoViewBinding((FrameLayout) rootView, rootView.findViewById(R.id.single_video_section));
    }
}
