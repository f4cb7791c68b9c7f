/*
 * Binds the fragment_saved_search layout as a data binding that only holds views: an app bar with
 * a collapsing toolbar and a toolbar, a swipe-refresh list, and the empty, error and loading
 * views. inflate builds the tree and calls bind, which goes through the public constructor; that
 * constructor finds each child by id and passes them to the private constructor, which hands the
 * root to the base class with zero local fields. No variables, observed fields or expressions
 * exist, so the binding hooks report no work.
 */
package au.com.sollatra.buyingmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import au.com.sollatra.R;
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewComponent;
import au.com.sollatra.buyingmodule.ui.base.widget.empty.CarsEmptyView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Data binding of res/layout/fragment_saved_search.xml (no variables): the saved searches list under its collapsing toolbar, with its empty, error and loading states.
 */
public class FragmentSavedSearchBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout savedSearchAppBarLayout;

    @NonNull
    public final CollapsingToolbarLayout savedSearchCollapsingToolbar;

    @NonNull
    public final Toolbar savedSearchToolbar;

    @NonNull
    public final SwipeRefreshLayout savedSearchListingSwipeRefreshLayout;

    @NonNull
    public final RecyclerView savedSearchListingRecyclerView;

    @NonNull
    public final CarsEmptyView savedSearchListingEmptyView;

    @NonNull
    public final APIErrorViewComponent savedSearchListingErrorView;

    @NonNull
    public final ProgressBar savedSearchListingProgressBar;

    /**
     * Always gives the base class a null component, whatever the public constructor was passed.
     */
    private FragmentSavedSearchBinding(@NonNull View root, @NonNull AppBarLayout savedSearchAppBarLayout, @NonNull CollapsingToolbarLayout savedSearchCollapsingToolbar, @NonNull Toolbar savedSearchToolbar, @NonNull SwipeRefreshLayout savedSearchListingSwipeRefreshLayout, @NonNull RecyclerView savedSearchListingRecyclerView, @NonNull CarsEmptyView savedSearchListingEmptyView, @NonNull APIErrorViewComponent savedSearchListingErrorView, @NonNull ProgressBar savedSearchListingProgressBar) {
        super(null, root, 0);
        this.savedSearchAppBarLayout = savedSearchAppBarLayout;
        this.savedSearchCollapsingToolbar = savedSearchCollapsingToolbar;
        this.savedSearchToolbar = savedSearchToolbar;
        this.savedSearchListingSwipeRefreshLayout = savedSearchListingSwipeRefreshLayout;
        this.savedSearchListingRecyclerView = savedSearchListingRecyclerView;
        this.savedSearchListingEmptyView = savedSearchListingEmptyView;
        this.savedSearchListingErrorView = savedSearchListingErrorView;
        this.savedSearchListingProgressBar = savedSearchListingProgressBar;
    }

    /**
     * The bindingComponent argument is not forwarded; each child is looked up by id under rootView
     * before the private constructor runs.
     */
    public FragmentSavedSearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View rootView) {
        this(rootView,
                rootView.findViewById(R.id.savedSearchAppBarLayout),
                rootView.findViewById(R.id.savedSearchCollapsingToolbar),
                rootView.findViewById(R.id.savedSearchToolbar),
                rootView.findViewById(R.id.savedSearchListingSwipeRefreshLayout),
                rootView.findViewById(R.id.savedSearchListingRecyclerView),
                rootView.findViewById(R.id.savedSearchListingEmptyView),
                rootView.findViewById(R.id.savedSearchListingErrorView),
                rootView.findViewById(R.id.savedSearchListingProgressBar));
    }

    /** No variables and no expressions: there is nothing to rebind. */
    @Override
    protected void executeBindings() {
    }

    /**
     * Asks the base class to schedule a rebind; since executeBindings is empty, the rebind changes
     * no view.
     */
    @Override
    public void invalidateAll() {
        requestRebind();
    }

    /**
     * Reports no pending work even right after invalidateAll, as there is nothing to bind.
     */
    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    /**
     * No field is observed, so no change is reported.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * False for every id: the layout declares no variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @NonNull
    public static FragmentSavedSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Supplying parent lets the inflater derive the root's layout params; attaching waits for
        // the check below.
        View root = inflater.inflate(R.layout.fragment_saved_search, parent, false);
        if (attachToParent) {
            // parent must be non-null on this path.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSavedSearchBinding bind(@NonNull View rootView) {
        // Uses a null component, so the result matches one built by the public constructor with
        // null.
        return new FragmentSavedSearchBinding(null, rootView);
    }
}
