/*
 * Builds a view binding for merlin_mitigation: a FrameLayout root holding one required fragment
 * container. inflate creates the tree and calls bind, which fails if the container is absent and
 * otherwise stores it with the root.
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
 * View binding of res/layout/merlin_mitigation.xml: the mitigation activity's root and the nav host its graph is set on.
 */
public final class MerlinMitigationBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FragmentContainerView fragmentMitigation;

    private MerlinMitigationBinding(@NonNull FrameLayout rootView, @NonNull FragmentContainerView fragmentMitigation) {
        this.rootView = rootView;
        this.fragmentMitigation = fragmentMitigation;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MerlinMitigationBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with no parent and no attach; the returned root is not yet in any
        // hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MerlinMitigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so the root is added at most once, by the addView below.
        View root = inflater.inflate(R.layout.merlin_mitigation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MerlinMitigationBinding bind(@NonNull View rootView) {
        FragmentContainerView fragmentMitigation = rootView.findViewById(R.id.fragmentMitigation);
        // If the id is not found, the message carries its resource name from getResourceName, so
        // the layout that lacks the view is easy to identify.
        if (fragmentMitigation == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(R.id.fragmentMitigation));
        }
        return new MerlinMitigationBinding((FrameLayout) rootView, fragmentMitigation);
    }
}
