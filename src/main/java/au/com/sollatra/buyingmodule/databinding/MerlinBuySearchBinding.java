/*
 * Produces a view binding for merlin_buy_search, a FrameLayout root with one required
 * FragmentContainerView. Both inflate overloads end in bind, which checks that the container
 * exists before building the binding.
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
 * View binding of res/layout/merlin_buy_search.xml: the Merlin refine activity's root and the nav host of the buy-search graph.
 */
public final class MerlinBuySearchBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FragmentContainerView navHostFragment;

    private MerlinBuySearchBinding(@NonNull FrameLayout rootView, @NonNull FragmentContainerView navHostFragment) {
        this.rootView = rootView;
        this.navHostFragment = navHostFragment;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MerlinBuySearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, for a caller that will place the root
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MerlinBuySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params; adding to it happens below when
        // attachToParent is true, and then parent must be non-null.
        View root = inflater.inflate(R.layout.merlin_buy_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MerlinBuySearchBinding bind(@NonNull View rootView) {
        FragmentContainerView navHostFragment = rootView.findViewById(R.id.navHostFragment);
        // A missing navHostFragment fails fast with a NullPointerException naming the resource id,
        // rather than leaving a null in a non-null field.
        if (navHostFragment == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(R.id.navHostFragment));
        }
        return new MerlinBuySearchBinding((FrameLayout) rootView, navHostFragment);
    }
}
