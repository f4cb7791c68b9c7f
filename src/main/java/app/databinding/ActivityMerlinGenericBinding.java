/*
 * Holds the activity's root FrameLayout and its FragmentContainerView, which bind finds by id. The
 * one-argument inflate passes no parent and no attach flag. The three-argument form inflates
 * unattached and adds the root itself when attachToParent is true.
 */
package app.databinding;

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
 * View binding of res/layout/activity_merlin_generic.xml (MerlinGenericUIActivity): the root frame and
 * the container of the generic screens' NavHostFragment.
 */
public final class ActivityMerlinGenericBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FragmentContainerView navHostFragment;

    private ActivityMerlinGenericBinding(@NonNull FrameLayout rootView,
            @NonNull FragmentContainerView navHostFragment) {
        this.rootView = rootView;
        this.navHostFragment = navHostFragment;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMerlinGenericBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached root, with no parent to take layout params from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMerlinGenericBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_merlin_generic, parent, false);
        // Precondition: parent must be non-null whenever attachToParent is true, because it is
        // used here without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the missing view when the layout lacks the nav host.
     */
    @NonNull
    public static ActivityMerlinGenericBinding bind(@NonNull View rootView) {
        FragmentContainerView navHostFragment = rootView.findViewById(R.id.nav_host_fragment);
        if (navHostFragment == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.nav_host_fragment)));
        }
        // The root must be a FrameLayout, or this cast throws ClassCastException.
        return new ActivityMerlinGenericBinding((FrameLayout) rootView, navHostFragment);
    }
}
