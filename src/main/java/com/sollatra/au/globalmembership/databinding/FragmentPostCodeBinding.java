/*
 * Wraps an inflated postcode layout. bind does all ten lookups itself and passes the found views
 * to a private constructor that only stores them, so every field is fixed once bind returns. The
 * view model is held apart from the views, and setting it touches none of them.
 */
package com.sollatra.au.globalmembership.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import au.com.sollatra.R;

import com.sollatra.au.globalmembershipmodule.ui.profile.postcode.PostCodeViewModel;

/**
 * Binding of res/layout/fragment_post_code.xml: the profile's postcode screen (its location, the
 * search box and the list of locations found), with the screen's view model.
 */
public final class FragmentPostCodeBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * The public view fields are final and assigned once in the constructor, so showing a
     * different view tree means binding a new root.
     */
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextView headerText;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final SearchView searchView;

    @NonNull
    public final TextView emptyTextView;

    /**
     * progressBar and loadingIndicator are two separate ProgressBar fields from two different ids,
     * so each must be shown or hidden on its own.
     */
    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ProgressBar loadingIndicator;

    /**
     * Null until setViewModel; getViewModel returns the last value set, null included.
     */
    @Nullable
    private PostCodeViewModel viewModel;

    /**
     * Arguments arrive in the order bind looks them up; the constructor is private, so bind is the
     * only way to build this binding.
     */
    private FragmentPostCodeBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar,
            @NonNull LinearLayout contentLayout, @NonNull TextView headerText, @NonNull TextView descriptionText,
            @NonNull SearchView searchView, @NonNull TextView emptyTextView, @NonNull ProgressBar progressBar,
            @NonNull RecyclerView recyclerView, @NonNull ProgressBar loadingIndicator) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.contentLayout = contentLayout;
        this.headerText = headerText;
        this.descriptionText = descriptionText;
        this.searchView = searchView;
        this.emptyTextView = emptyTextView;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.loadingIndicator = loadingIndicator;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @Nullable
    public PostCodeViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(@Nullable PostCodeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * The cast on the first argument runs before the lookups, so a root that is not a LinearLayout
     * throws ClassCastException before any child is searched.
     */
    @NonNull
    public static FragmentPostCodeBinding bind(@NonNull View rootView) {
        return new FragmentPostCodeBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.toolbar),
                rootView.findViewById(R.id.contentLayout),
                rootView.findViewById(R.id.headerText),
                rootView.findViewById(R.id.descriptionText),
                rootView.findViewById(R.id.searchView),
                rootView.findViewById(R.id.emptyTextView),
                rootView.findViewById(R.id.progressBar),
                rootView.findViewById(R.id.recyclerView),
                rootView.findViewById(R.id.loadingIndicator));
    }
}
