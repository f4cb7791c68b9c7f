/*
 * Holds typed references to the views of the saved cars layout, so callers don't repeat lookups.
 * inflate builds the layout without attaching it, attaches it to the parent only when asked, and
 * hands the root to bind. bind finds each child by id once and passes them to the private
 * constructor, so every instance comes through bind. getRoot returns the root, cast to
 * FrameLayout.
 */
package au.com.sollatra.buyingmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import au.com.sollatra.R;
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewComponent;
import au.com.sollatra.buyingmodule.ui.base.widget.empty.CarsEmptyView;

/**
 * View binding of res/layout/saved_car.xml: the saved cars list with its empty, error and loading states and
 * the compose host of the quick-actions sheet.
 */
public final class SavedCarBinding implements ViewBinding {

    /**
     * Private, so callers reach the root only through getRoot.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final SwipeRefreshLayout favoriteCarListingSwipeRefreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final CarsEmptyView favoriteCarListingEmptyView;

    @NonNull
    public final APIErrorViewComponent favoriteCarListingErrorView;

    @NonNull
    public final ProgressBar favoriteCarListingProgressBar;

    @NonNull
    public final ComposeView composeView;

    private SavedCarBinding(@NonNull FrameLayout rootView, @NonNull SwipeRefreshLayout favoriteCarListingSwipeRefreshLayout,
                            @NonNull RecyclerView recyclerView, @NonNull CarsEmptyView favoriteCarListingEmptyView,
                            @NonNull APIErrorViewComponent favoriteCarListingErrorView,
                            @NonNull ProgressBar favoriteCarListingProgressBar, @NonNull ComposeView composeView) {
        this.rootView = rootView;
        this.favoriteCarListingSwipeRefreshLayout = favoriteCarListingSwipeRefreshLayout;
        this.recyclerView = recyclerView;
        this.favoriteCarListingEmptyView = favoriteCarListingEmptyView;
        this.favoriteCarListingErrorView = favoriteCarListingErrorView;
        this.favoriteCarListingProgressBar = favoriteCarListingProgressBar;
        this.composeView = composeView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SavedCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attach set to false, inflate returns the layout's own root rather than the parent,
        // and bind needs that root to cast it to FrameLayout. Attaching is done by addView below.
        View root = inflater.inflate(R.layout.saved_car, parent, false);
        if (attachToParent) {
            // The parameter is nullable, but parent must be non-null whenever attachToParent is
            // true. With attachToParent false, a null parent is accepted.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SavedCarBinding bind(@NonNull View rootView) {
        // Throws ClassCastException unless rootView is a FrameLayout. Each child is found by id
        // within rootView's subtree, in the same order as the constructor's parameters.
        return new SavedCarBinding((FrameLayout) rootView,
                rootView.findViewById(R.id.favoriteCarListingSwipeRefreshLayout),
                rootView.findViewById(R.id.recyclerView),
                rootView.findViewById(R.id.favoriteCarListingEmptyView),
                rootView.findViewById(R.id.favoriteCarListingErrorView),
                rootView.findViewById(R.id.favoriteCarListingProgressBar),
                rootView.findViewById(R.id.composeView));
    }
}
