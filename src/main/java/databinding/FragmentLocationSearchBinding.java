/*
 * Holds the views of the location search screen, found once and checked. bind looks up six
 * children by id, stops with the name of the first one absent, and only then builds the binding
 * through the private constructor. Both inflate overloads create the layout and hand its root to
 * bind, so every instance passes the same check. focusContainer is not looked up separately; it is
 * the root LinearLayout itself.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import au.com.sollatra.R;

/**
 * View binding of res/layout/fragment_location_search.xml: the toolbar, the search field, the
 * use-my-location button, the result rows with their progress bar, and the overlay shown while
 * the device is located.
 */
public final class FragmentLocationSearchBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout focusContainer;

    @NonNull
    public final Toolbar newToolbarLocationSearch;

    @NonNull
    public final SearchView searchView;

    @NonNull
    public final Button locationButton;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ProgressBar progressLocationSearch;

    @NonNull
    public final FrameLayout containerLoaderLocationSearch;

    private FragmentLocationSearchBinding(@NonNull LinearLayout rootView, @NonNull Toolbar newToolbarLocationSearch,
                                          @NonNull SearchView searchView, @NonNull Button locationButton,
                                          @NonNull RecyclerView recyclerView, @NonNull ProgressBar progressLocationSearch,
                                          @NonNull FrameLayout containerLoaderLocationSearch) {
        this.rootView = rootView;
        // The root is the focus container, so focusContainer and getRoot() return the same object,
        // and a focus setting made on one applies to the other.
        this.focusContainer = rootView;
        this.newToolbarLocationSearch = newToolbarLocationSearch;
        this.searchView = searchView;
        this.locationButton = locationButton;
        this.recyclerView = recyclerView;
        this.progressLocationSearch = progressLocationSearch;
        this.containerLoaderLocationSearch = containerLoaderLocationSearch;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLocationSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, no parent supplies layout params to the root and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLocationSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when attaching, because with true the inflater would
        // return the parent instead of the layout's root. A non-null parent still supplies the
        // root's layout params, and addView below does the attaching.
        View root = inflater.inflate(R.layout.fragment_location_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLocationSearchBinding bind(@NonNull View rootView) {
        Toolbar newToolbarLocationSearch = rootView.findViewById(R.id.newToolbarLocationSearch);
        SearchView searchView = rootView.findViewById(R.id.searchView);
        Button locationButton = rootView.findViewById(R.id.locationButton);
        RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
        ProgressBar progressLocationSearch = rootView.findViewById(R.id.progressLocationSearch);
        FrameLayout containerLoaderLocationSearch = rootView.findViewById(R.id.containerLoaderLocationSearch);
        // Nested conditionals pick the first absent view in field order, or 0 when all six are
        // found. 0 is never a valid Android resource id, so it can mean none missing. If both the
        // toolbar and the search view are absent, only R.id.newToolbarLocationSearch is reported.
        int missingId = newToolbarLocationSearch == null ? R.id.newToolbarLocationSearch
                : searchView == null ? R.id.searchView : locationButton == null ? R.id.locationButton
                : recyclerView == null ? R.id.recyclerView : progressLocationSearch == null ? R.id.progressLocationSearch
                : containerLoaderLocationSearch == null ? R.id.containerLoaderLocationSearch : 0;
        if (missingId != 0) {
            // getResourceName turns the numeric id into its package:type/name form for the
            // message.
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(missingId));
        }
        return new FragmentLocationSearchBinding((LinearLayout) rootView, newToolbarLocationSearch, searchView,
                locationButton, recyclerView, progressLocationSearch, containerLoaderLocationSearch);
    }
}
