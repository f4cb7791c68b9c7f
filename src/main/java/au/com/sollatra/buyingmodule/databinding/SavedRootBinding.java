/*
 * Gives typed access to the views of the saved items root layout. inflate inflates it unattached,
 * adds it to the parent only when asked, and delegates to bind. bind resolves the six child views
 * by id once and stores them through the private constructor, which is the only way to build an
 * instance. getRoot returns the CoordinatorLayout root.
 */
package au.com.sollatra.buyingmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import au.com.sollatra.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * View binding of res/layout/fragment_member_saved_root.xml: the saved items screen, its app bar (toolbar with the sort menu, the compose top bar, the tabs) over the pager of the saved cars and saved searches tabs.
 */
public final class SavedRootBinding implements ViewBinding {

    /**
     * Private, so the root is reached only through getRoot, typed as CoordinatorLayout.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final FrameLayout background;

    @NonNull
    public final AppBarLayout savedCenterAppBarLayout;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ComposeView topNavBarCompose;

    @NonNull
    public final TabLayout tabs;

    @NonNull
    public final ViewPager2 viewPager;

    private SavedRootBinding(@NonNull CoordinatorLayout rootView, @NonNull FrameLayout background, @NonNull AppBarLayout savedCenterAppBarLayout, @NonNull Toolbar toolbar, @NonNull ComposeView topNavBarCompose, @NonNull TabLayout tabs, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.background = background;
        this.savedCenterAppBarLayout = savedCenterAppBarLayout;
        this.toolbar = toolbar;
        this.topNavBarCompose = topNavBarCompose;
        this.tabs = tabs;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SavedRootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The false attach flag makes inflate return the layout root itself, which is the view
        // bind casts to CoordinatorLayout.
        View root = inflater.inflate(R.layout.fragment_member_saved_root, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true, although the parameter
            // allows null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SavedRootBinding bind(@NonNull View rootView) {
        // Throws ClassCastException unless rootView is a CoordinatorLayout. The ids are searched
        // within rootView's subtree in constructor order.
        return new SavedRootBinding((CoordinatorLayout) rootView,
                rootView.findViewById(R.id.background),
                rootView.findViewById(R.id.savedCenterAppBarLayout),
                rootView.findViewById(R.id.toolbar),
                rootView.findViewById(R.id.topNavBarCompose),
                rootView.findViewById(R.id.tabs),
                rootView.findViewById(R.id.viewPager));
    }
}
