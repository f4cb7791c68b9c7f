/*
 * Makes a view binding for fragment_merlin_home, whose FrameLayout root holds a background view
 * and a compose host. The one-argument inflate forwards to the three-argument one, which inflates
 * the layout and calls bind to look up both children.
 */
package au.com.sollatra.buyingmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import au.com.sollatra.R;

/**
 * View binding of res/layout/fragment_merlin_home.xml: the Merlin home screen, a compose host over its background view.
 */
public final class FragmentMerlinHomeBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final View backgroundView;

    @NonNull
    public final ComposeView composeView;

    private FragmentMerlinHomeBinding(@NonNull FrameLayout rootView, @NonNull View backgroundView, @NonNull ComposeView composeView) {
        this.rootView = rootView;
        this.backgroundView = backgroundView;
        this.composeView = composeView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMerlinHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the inflater has nothing to build the root's layout params from, and the
        // caller must add the root to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMerlinHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false here even when attachToParent is true; the addView below does the
        // attaching instead.
        View root = inflater.inflate(R.layout.fragment_merlin_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMerlinHomeBinding bind(@NonNull View rootView) {
        // Children are looked up by id under the root, which must be a FrameLayout for the cast to
        // succeed.
        return new FragmentMerlinHomeBinding((FrameLayout) rootView,
                rootView.findViewById(R.id.backgroundView),
                rootView.findViewById(R.id.composeView));
    }
}
