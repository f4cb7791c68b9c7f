/*
 * Binds the sort sheet and requires all six child views to exist before a binding is built. bind
 * looks each one up, picks the first missing one in a fixed order, and throws with its resource
 * name. Otherwise it casts the root and constructs the binding. inflate inflates, optionally
 * attaches, and calls bind. sortByBackground is the root itself, so it is never looked up.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

import au.com.sollatra.R;
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewComponent;

/**
 * View binding of res/layout/sort_method.xml (the sort sheet): the app bar and its toolbar, the
 * options list, and its progress, empty and error views.
 */
public final class SortMethodBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as rootView: the layout's root carries this ID, so the constructor assigns the
     * root rather than searching for it.
     */
    @NonNull
    public final LinearLayout sortByBackground;

    @NonNull
    public final AppBarLayout sortByAppBar;

    @NonNull
    public final Toolbar sortByToolbar;

    @NonNull
    public final RecyclerView sortByRecycler;

    @NonNull
    public final ProgressBar sortProgressBar;

    @NonNull
    public final TextView sortEmptyView;

    @NonNull
    public final APIErrorViewComponent sortErrorView;

    private SortMethodBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout sortByAppBar,
                              @NonNull Toolbar sortByToolbar, @NonNull RecyclerView sortByRecycler,
                              @NonNull ProgressBar sortProgressBar, @NonNull TextView sortEmptyView,
                              @NonNull APIErrorViewComponent sortErrorView) {
        this.rootView = rootView;
        this.sortByBackground = rootView;
        this.sortByAppBar = sortByAppBar;
        this.sortByToolbar = sortByToolbar;
        this.sortByRecycler = sortByRecycler;
        this.sortProgressBar = sortProgressBar;
        this.sortEmptyView = sortEmptyView;
        this.sortErrorView = sortErrorView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SortMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; the root is added to it below when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.sort_method, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SortMethodBinding bind(@NonNull View rootView) {
        AppBarLayout sortByAppBar = rootView.findViewById(R.id.sortByAppBar);
        Toolbar sortByToolbar = rootView.findViewById(R.id.sortByToolbar);
        RecyclerView sortByRecycler = rootView.findViewById(R.id.sortByRecycler);
        ProgressBar sortProgressBar = rootView.findViewById(R.id.sortProgressBar);
        TextView sortEmptyView = rootView.findViewById(R.id.sortEmptyView);
        APIErrorViewComponent sortErrorView = rootView.findViewById(R.id.sortErrorView);
        // The chained conditions report only the first missing view, in this order: app bar,
        // toolbar, recycler, progress bar, empty view, error view. For example, if both the
        // toolbar and the empty view are absent, missingId is the toolbar's ID. Zero means all six
        // were found, because generated Android resource IDs are nonzero.
        int missingId = sortByAppBar == null ? R.id.sortByAppBar : sortByToolbar == null ? R.id.sortByToolbar
                : sortByRecycler == null ? R.id.sortByRecycler : sortProgressBar == null ? R.id.sortProgressBar
                : sortEmptyView == null ? R.id.sortEmptyView : sortErrorView == null ? R.id.sortErrorView : 0;
        if (missingId != 0) {
            // getResourceName turns the numeric ID into its package:type/entry form, so the
            // message names the view as declared in the layout.
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(missingId));
        }
        // The children are checked, but the root must still be a LinearLayout or this cast throws
        // ClassCastException.
        return new SortMethodBinding((LinearLayout) rootView, sortByAppBar, sortByToolbar, sortByRecycler,
                sortProgressBar, sortEmptyView, sortErrorView);
    }
}
