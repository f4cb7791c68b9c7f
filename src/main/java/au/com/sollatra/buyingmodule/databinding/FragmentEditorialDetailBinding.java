/*
 * Builds a view binding for the fragment_editorial_detail layout: inflate creates the view tree
 * and hands it to bind, which looks up each named child once and stores it in a final field.
 * Callers then reach the toolbar, the list and the empty, error and loading views through these
 * fields, and get the coordinator root from getRoot.
 */
package au.com.sollatra.buyingmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import au.com.sollatra.R;
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewComponent;
import au.com.sollatra.buyingmodule.ui.base.widget.empty.CarsEmptyView;

/**
 * View binding of res/layout/fragment_editorial_detail.xml: the article screen with its toolbar, its section list and its empty, error and loading states.
 */
public final class FragmentEditorialDetailBinding implements ViewBinding {

    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final FrameLayout rootContainer;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final CarsEmptyView emptyView;

    @NonNull
    public final APIErrorViewComponent errorView;

    @NonNull
    public final ProgressBar loadingView;

    /**
     * Private so instances come only from bind, after every child has been looked up.
     */
    private FragmentEditorialDetailBinding(@NonNull CoordinatorLayout rootView, @NonNull FrameLayout rootContainer, @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar, @NonNull CarsEmptyView emptyView, @NonNull APIErrorViewComponent errorView, @NonNull ProgressBar loadingView) {
        this.rootView = rootView;
        this.rootContainer = rootContainer;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.emptyView = emptyView;
        this.errorView = errorView;
        this.loadingView = loadingView;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * When attachToParent is true, parent must not be null, because it receives the root through
     * addView.
     */
    @NonNull
    public static FragmentEditorialDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater build layout params for the
        // root from the parent without adding it yet.
        View root = inflater.inflate(R.layout.fragment_editorial_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEditorialDetailBinding bind(@NonNull View rootView) {
        // The root must be a CoordinatorLayout or the cast throws ClassCastException; each child
        // is then found by id under that root.
        return new FragmentEditorialDetailBinding((CoordinatorLayout) rootView,
                rootView.findViewById(R.id.rootContainer),
                rootView.findViewById(R.id.recyclerView),
                rootView.findViewById(R.id.toolbar),
                rootView.findViewById(R.id.emptyView),
                rootView.findViewById(R.id.errorView),
                rootView.findViewById(R.id.loadingView));
    }
}
