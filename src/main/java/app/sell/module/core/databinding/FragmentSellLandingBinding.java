/*
 * Holds the sell landing layout's views, which are looked up by id and checked once in bind.
 * inflate creates the root and hands it to bind, so both entry points fail the same way when a
 * view is absent. The lifecycle owner, view model and click handler are plain fields that the
 * screen sets and reads; this class never pushes them into views.
 */
package app.sell.module.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import au.com.sollatra.R;
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewComponent;

/**
 * Binding of res/layout/fragment_sell_landing.xml, the legacy sell landing screen: its toolbar, title, subtitle,
 * the list of landing buttons and the error view; it holds the screen's lifecycle owner, view model and click handler
 * (its variables, which no view of the layout reads).
 */
public final class FragmentSellLandingBinding implements ViewBinding {

    /**
     * The inflated layout's root, which is what getRoot returns.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final Toolbar sellLandingPageToolbar;

    @NonNull
    public final TextView titleTextView;

    @NonNull
    public final TextView subtitleTextView;

    @NonNull
    public final RecyclerView landingPageButtonsRecyclerView;

    @NonNull
    public final APIErrorViewComponent sellLandingPageErrorView;

    /**
     * Only stored for the getter; setting it starts no lifecycle-aware observation here.
     */
    private LifecycleOwner lifecycleOwner;
    /**
     * Typed Object, so any value is accepted and a reader must cast it.
     */
    private Object viewModel;
    private Object clickHandler;

    private FragmentSellLandingBinding(@NonNull View rootView, @NonNull Toolbar sellLandingPageToolbar,
                                       @NonNull TextView titleTextView, @NonNull TextView subtitleTextView,
                                       @NonNull RecyclerView landingPageButtonsRecyclerView,
                                       @NonNull APIErrorViewComponent sellLandingPageErrorView) {
        this.rootView = rootView;
        this.sellLandingPageToolbar = sellLandingPageToolbar;
        this.titleTextView = titleTextView;
        this.subtitleTextView = subtitleTextView;
        this.landingPageButtonsRecyclerView = landingPageButtonsRecyclerView;
        this.sellLandingPageErrorView = sellLandingPageErrorView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @Nullable
    public LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
    }

    @Nullable
    public Object getViewModel() {
        return viewModel;
    }

    public void setViewModel(@Nullable Object viewModel) {
        this.viewModel = viewModel;
    }

    @Nullable
    public Object getClickHandler() {
        return clickHandler;
    }

    public void setClickHandler(@Nullable Object clickHandler) {
        this.clickHandler = clickHandler;
    }

    @NonNull
    public static FragmentSellLandingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // Inflates without attaching, then adds the root itself when asked. With attachToParent
        // true, parent must be non-null, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_sell_landing, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSellLandingBinding bind(@NonNull View rootView) {
        // Each lookup searches under the root; a null result means the layout lacks that id.
        Toolbar toolbar = rootView.findViewById(R.id.sellLandingPageToolbar);
        TextView title = rootView.findViewById(R.id.titleTextView);
        TextView subtitle = rootView.findViewById(R.id.subtitleTextView);
        RecyclerView buttons = rootView.findViewById(R.id.landingPageButtonsRecyclerView);
        APIErrorViewComponent errorView = rootView.findViewById(R.id.sellLandingPageErrorView);
        // The chained conditional reports the first missing view in field order: with title and
        // buttons both missing, it names titleTextView. 0 means all five views were found, which
        // works because 0 is never a valid resource id.
        int missingId = toolbar == null ? R.id.sellLandingPageToolbar : title == null ? R.id.titleTextView
                : subtitle == null ? R.id.subtitleTextView : buttons == null ? R.id.landingPageButtonsRecyclerView
                : errorView == null ? R.id.sellLandingPageErrorView : 0;
        if (missingId != 0) {
            // getResourceName turns the id into its package:type/name form for the message.
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(missingId));
        }
        // Only reached once every view was found, which is what lets the fields be @NonNull.
        return new FragmentSellLandingBinding(rootView, toolbar, title, subtitle, buttons, errorView);
    }
}
