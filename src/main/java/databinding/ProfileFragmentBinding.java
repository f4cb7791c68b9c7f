/*
 * Gives the profile screen direct references to every view in its layout, each found once by id in
 * the constructor from a FrameLayout root. inflate builds the root and calls bind, which wraps it
 * without further checks. The view model is only stored and returned; setting it changes no view,
 * so the screen has to push data into these views itself.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import au.com.sollatra.R;
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewComponent;

import com.sollatra.au.globalmembershipmodule.ui.profile.GlobalProfileViewModel;

/**
 * Binding of res/layout/profile_fragment.xml, the member's profile: photo with its edit icon and
 * loading indicator, name and verified badge, the rows container (filled by the screen), the pull to
 * refresh, the full-screen progress, empty and error views.
 */
public final class ProfileFragmentBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    /**
     * The same object as rootView: both names refer to the root FrameLayout.
     */
    @NonNull
    public final FrameLayout coordinatorView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshProfile;

    @NonNull
    public final NestedScrollView profileContainer;

    @NonNull
    public final View profileFocusAnchor;

    @NonNull
    public final ImageView profileImage;

    @NonNull
    public final ImageView profileImageEditIcon;

    @NonNull
    public final ProgressBar loadingImageProfileProgress;

    @NonNull
    public final TextView profileName;

    @NonNull
    public final TextView profileVerifiedBadge;

    @NonNull
    public final LinearLayout profileItemsContainer;

    @NonNull
    public final ProgressBar profileProgress;

    @NonNull
    public final TextView profileEmptyView;

    @NonNull
    public final APIErrorViewComponent profileErrorView;

    /**
     * Kept only for getViewModel; no view reads from it here.
     */
    @Nullable
    private GlobalProfileViewModel viewModel;

    private ProfileFragmentBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
        // The root doubles as the coordinator view, so this one needs no lookup.
        this.coordinatorView = rootView;
        this.toolbar = rootView.findViewById(R.id.toolbar);
        this.swipeRefreshProfile = rootView.findViewById(R.id.swipeRefreshProfile);
        this.profileContainer = rootView.findViewById(R.id.profileContainer);
        this.profileFocusAnchor = rootView.findViewById(R.id.profileFocusAnchor);
        this.profileImage = rootView.findViewById(R.id.profileImage);
        this.profileImageEditIcon = rootView.findViewById(R.id.profileImageEditIcon);
        this.loadingImageProfileProgress = rootView.findViewById(R.id.loadingImageProfileProgress);
        this.profileName = rootView.findViewById(R.id.profileName);
        this.profileVerifiedBadge = rootView.findViewById(R.id.profileVerifiedBadge);
        this.profileItemsContainer = rootView.findViewById(R.id.profileItemsContainer);
        this.profileProgress = rootView.findViewById(R.id.profileProgress);
        this.profileEmptyView = rootView.findViewById(R.id.profileEmptyView);
        this.profileErrorView = rootView.findViewById(R.id.profileErrorView);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    public void setViewModel(@Nullable GlobalProfileViewModel viewModel) {
        // A plain setter: no rebind or view update follows.
        this.viewModel = viewModel;
    }

    @Nullable
    public GlobalProfileViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the binding wraps the screen's root; adding it afterwards
        // lets the parent's layout params apply.
        View root = inflater.inflate(R.layout.profile_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProfileFragmentBinding bind(@NonNull View rootView) {
        // Throws ClassCastException if the root is not a FrameLayout.
        return new ProfileFragmentBinding((FrameLayout) rootView);
    }
}
