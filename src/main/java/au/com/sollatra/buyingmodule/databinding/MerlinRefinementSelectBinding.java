/*
 * Creates a view binding for merlin_refinement_select, whose FrameLayout root holds one required
 * fragment container with the navigation_root id. Both inflate overloads finish in bind, which
 * rejects a layout lacking that container before the binding is made.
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
 * View binding of res/layout/merlin_refinement_select.xml: the refinement select activity's root and the nav host of the select graph.
 */
public final class MerlinRefinementSelectBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FragmentContainerView navigationRoot;

    private MerlinRefinementSelectBinding(@NonNull FrameLayout rootView, @NonNull FragmentContainerView navigationRoot) {
        this.rootView = rootView;
        this.navigationRoot = navigationRoot;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MerlinRefinementSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MerlinRefinementSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false; parent, if given, only shapes the root's layout params until
        // the addView below.
        View root = inflater.inflate(R.layout.merlin_refinement_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MerlinRefinementSelectBinding bind(@NonNull View rootView) {
        FragmentContainerView navigationRoot = rootView.findViewById(R.id.navigation_root);
        // Throws NullPointerException with the id's resource name when navigation_root is absent,
        // so navigationRoot is never null.
        if (navigationRoot == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(R.id.navigation_root));
        }
        // The root must be a FrameLayout; the cast throws ClassCastException otherwise.
        return new MerlinRefinementSelectBinding((FrameLayout) rootView, navigationRoot);
    }
}
