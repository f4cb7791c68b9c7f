/*
 * Shows a dialog-style list of sort methods for the "editorial" type and reports which one the
 * user picks. onCreate injects dependencies, obtains the SortViewModel and reads the tracking
 * event and current sort value from the arguments. onViewCreated sets up the toolbar, starts
 * loading and observes the result. Each result state shows exactly one of four views (the list,
 * the loading dots, the empty view or the error view) and hides the other three. A click passes
 * the chosen method to the listener and the view model, then dismisses; views are found through a
 * per-fragment cache that is emptied when the view is destroyed.
 */
package au.com.sollatra.buyingmodule.ui.editorial.sort;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.buying.ConfigProvider;
import app.buying.LayoutRes;
import app.buying.StringRes2;
import app.modules.buying.base.StyleRes;
import app.buying.ViewIds;
import app.modules.buying.base.analytics.screen.AnalyticsTracker;

import au.com.sollatra.basemodule.analytics.tracking.AnalyticsEvent;
import au.com.sollatra.basemodule.extensions.ToolbarHelper;
import au.com.sollatra.basemodule.extensions.ViewVisibility;
import au.com.sollatra.basemodule.util.dialog.DialogHelper;
import au.com.sollatra.basemodule.util.resource.Resource2;
import au.com.sollatra.basemodule.util.viewmodel.ViewModelFactory;
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewComponent;
import au.com.sollatra.basemodule.widget.empty.EmptyView;
import au.com.sollatra.basemodule.widget.loaderRetail.DotLoadingIndicatorView;
import au.com.sollatra.buyingmodule.ui.search.sort.SortSelectionListener;
import au.com.sollatra.buyingmodule.ui.search.sort.adapter.SortMethodAdapter;
import au.com.sollatra.buyingmodule.ui.search.sort.model.LocationFilter;
import au.com.sollatra.buyingmodule.ui.search.sort.viewmodel.SortViewModel;
import au.com.sollatra.retailbasemodule.common.fragment.CachedMapFragment;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SortEditorialFragment extends CachedMapFragment implements SortMethodAdapter.OnSortMethodClickListener {
    public static final Companion Companion = new Companion(null);
    /**
     * Public so the members injector can assign it; it must be set before a non-empty list
     * arrives, because showSortMethods hands the list to it.
     */
    public SortMethodAdapter sortMethodAdapter;
    /**
     * Set by newInstance rather than stored in the arguments, so a fragment rebuilt by the system
     * from its arguments has no listener, and clicks then only reach the view model.
     */
    private SortSelectionListener selectedSort;
    /**
     * Null when the argument is missing or is not an AnalyticsEvent; it is passed as is to
     * trackScreen.
     */
    private AnalyticsEvent sortTracking;
    public ViewModelFactory viewModelFactory;
    private SortViewModel sortViewModel;
    private String sortValue;
    /**
     * Raw map from view id to found view, created on the first lookup and cleared in
     * onDestroyView.
     */
    private HashMap viewCache;

    public static final class Companion {
        private Companion() {
        }

        public final SortEditorialFragment newInstance(AnalyticsEvent tracking, SortSelectionListener selectedSort, String sortValue) {
            Intrinsics.g(sortValue, "sortValue");
            SortEditorialFragment sortEditorialFragment = new SortEditorialFragment();
            sortEditorialFragment.setSelectedSort(selectedSort);
            Bundle bundle = new Bundle();
            // Only a Serializable event can travel in the bundle; any other implementation is
            // stored as null, and the screen is then tracked with a null event.
            bundle.putSerializable("sortByTracking", tracking instanceof Serializable ? (Serializable) tracking : null);
            bundle.putString("sortValue", sortValue);
            sortEditorialFragment.setArguments(bundle);
            return sortEditorialFragment;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * The observer's Success branch goes through this static method to reach the private
     * showSortMethods.
     */
    public static final void updateList(SortEditorialFragment sortEditorialFragment, List list) {
        sortEditorialFragment.showSortMethods(list);
    }

    /**
     * Picks a state from the list: null shows the generic data error, empty shows the empty view,
     * and anything else shows the list. On the list path the adapter receives the items, is
     * attached to the recycler and gets this fragment as its click listener, then the screen is
     * tracked with sortTracking. Every non-empty Success therefore re-attaches the adapter and
     * tracks the screen again.
     */
    private final void showSortMethods(List<LocationFilter> list) {
        if (list == null) {
            showError(getString(StringRes2.sortby_data_error_msg));
        } else if (!list.isEmpty()) {
            RecyclerView recyclerView = (RecyclerView) findCachedView(ViewIds.sortByRecycler);
            Intrinsics.c(recyclerView, "sortByRecycler");
            ViewVisibility.show(recyclerView);
            DotLoadingIndicatorView dotLoadingIndicatorView = (DotLoadingIndicatorView) findCachedView(ViewIds.sortProgressBar);
            Intrinsics.c(dotLoadingIndicatorView, "sortProgressBar");
            ViewVisibility.hide(dotLoadingIndicatorView);
            EmptyView emptyView = (EmptyView) findCachedView(ViewIds.sortEmptyView);
            Intrinsics.c(emptyView, "sortEmptyView");
            ViewVisibility.hide(emptyView);
            APIErrorViewComponent errorView = (APIErrorViewComponent) findCachedView(ViewIds.sortErrorView);
            Intrinsics.c(errorView, "sortErrorView");
            ViewVisibility.hide(errorView);
            SortMethodAdapter adapter = this.sortMethodAdapter;
            if (adapter != null) {
                adapter.setItems(list);
                RecyclerView recyclerView2 = (RecyclerView) findCachedView(ViewIds.sortByRecycler);
                Intrinsics.c(recyclerView2, "sortByRecycler");
                SortMethodAdapter adapter2 = this.sortMethodAdapter;
                if (adapter2 != null) {
                    recyclerView2.setAdapter(adapter2);
                    SortMethodAdapter adapter3 = this.sortMethodAdapter;
                    if (adapter3 != null) {
                        adapter3.setListener(this);
                        SortViewModel viewModel = this.sortViewModel;
                        if (viewModel != null) {
                            // The screen is tracked only here, after a non-empty list is shown;
                            // the empty, error and loading states track nothing in this class.
                            viewModel.getTracker().trackScreen(this.sortTracking);
                        } else {
                            Intrinsics.r("sortViewModel");
                            throw null;
                        }
                    } else {
                        Intrinsics.r("sortMethodAdapter");
                        throw null;
                    }
                } else {
                    Intrinsics.r("sortMethodAdapter");
                    throw null;
                }
            } else {
                Intrinsics.r("sortMethodAdapter");
                throw null;
            }
        } else {
            showEmptyState();
        }
    }

    @Override
    public int getLayoutResId() {
        return LayoutRes.fragment_listing_sort_by;
    }

    public final void setSelectedSort(SortSelectionListener selectedSort) {
        this.selectedSort = selectedSort;
    }

    /**
     * Used both for an EmptyState result and for a Success whose list is empty.
     */
    public void showEmptyState() {
        RecyclerView recyclerView = (RecyclerView) findCachedView(ViewIds.sortByRecycler);
        Intrinsics.c(recyclerView, "sortByRecycler");
        ViewVisibility.hide(recyclerView);
        DotLoadingIndicatorView dotLoadingIndicatorView = (DotLoadingIndicatorView) findCachedView(ViewIds.sortProgressBar);
        Intrinsics.c(dotLoadingIndicatorView, "sortProgressBar");
        ViewVisibility.hide(dotLoadingIndicatorView);
        EmptyView emptyView = (EmptyView) findCachedView(ViewIds.sortEmptyView);
        Intrinsics.c(emptyView, "sortEmptyView");
        ViewVisibility.show(emptyView);
        APIErrorViewComponent errorView = (APIErrorViewComponent) findCachedView(ViewIds.sortErrorView);
        Intrinsics.c(errorView, "sortErrorView");
        ViewVisibility.hide(errorView);
    }

    /**
     * Hides the other three views, shows the error view and puts the message in its text view. The
     * message must be non-null; both callers here pass text from getString.
     */
    public void showError(String message) {
        RecyclerView recyclerView = (RecyclerView) findCachedView(ViewIds.sortByRecycler);
        Intrinsics.c(recyclerView, "sortByRecycler");
        ViewVisibility.hide(recyclerView);
        DotLoadingIndicatorView dotLoadingIndicatorView = (DotLoadingIndicatorView) findCachedView(ViewIds.sortProgressBar);
        Intrinsics.c(dotLoadingIndicatorView, "sortProgressBar");
        ViewVisibility.hide(dotLoadingIndicatorView);
        EmptyView emptyView = (EmptyView) findCachedView(ViewIds.sortEmptyView);
        Intrinsics.c(emptyView, "sortEmptyView");
        ViewVisibility.hide(emptyView);
        APIErrorViewComponent errorView = (APIErrorViewComponent) findCachedView(ViewIds.sortErrorView);
        Intrinsics.c(errorView, "sortErrorView");
        ViewVisibility.show(errorView);
        // Looks the error view up again through the cache to reach its inner message text view.
        View view = (APIErrorViewComponent) findCachedView(ViewIds.sortErrorView);
        Intrinsics.c(view, "sortErrorView");
        TextView textView = (TextView) view.findViewById(ViewIds.errorViewMessageTextView);
        Intrinsics.c(textView, "sortErrorView.errorViewMessageTextView");
        if (message != null) {
            ViewVisibility.setText(textView, message);
        } else {
            Intrinsics.n();
            throw null;
        }
    }

    /**
     * Shown for every Loading result, hiding any list, empty or error view shown before.
     */
    public void showLoading() {
        RecyclerView recyclerView = (RecyclerView) findCachedView(ViewIds.sortByRecycler);
        Intrinsics.c(recyclerView, "sortByRecycler");
        ViewVisibility.hide(recyclerView);
        DotLoadingIndicatorView dotLoadingIndicatorView = (DotLoadingIndicatorView) findCachedView(ViewIds.sortProgressBar);
        Intrinsics.c(dotLoadingIndicatorView, "sortProgressBar");
        ViewVisibility.show(dotLoadingIndicatorView);
        EmptyView emptyView = (EmptyView) findCachedView(ViewIds.sortEmptyView);
        Intrinsics.c(emptyView, "sortEmptyView");
        ViewVisibility.hide(emptyView);
        APIErrorViewComponent errorView = (APIErrorViewComponent) findCachedView(ViewIds.sortErrorView);
        Intrinsics.c(errorView, "sortErrorView");
        ViewVisibility.hide(errorView);
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        WindowManager.LayoutParams attributes;
        Window window;
        super.onActivityCreated(bundle);
        Dialog dialog = getDialog();
        // getDialog is null when the fragment is not shown as a dialog, so the window animation is
        // set only when a dialog window exists.
        if (dialog != null && (window = dialog.getWindow()) != null && (attributes = window.getAttributes()) != null) {
            attributes.windowAnimations = StyleRes.DialogAnimation;
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Injection must come first, because viewModelFactory is read just below and is unset
        // until then.
        ConfigProvider.getComponent(this).inject(this);
        // Style 0 is the normal dialog style, with StyleRes.DialogAnimation used as the theme.
        setStyle(0, StyleRes.DialogAnimation);
        setHasOptionsMenu(false);
        ViewModelFactory viewModelFactory = this.viewModelFactory;
        if (viewModelFactory != null) {
            // Scoped to this fragment through ViewModelProvider, so the same SortViewModel is
            // returned across configuration changes while the fragment lives.
            ViewModel viewModel = new ViewModelProvider(this, viewModelFactory).get(SortViewModel.class);
            Intrinsics.c(viewModel, "ViewModelProvider(this, factory)[VM::class.java]");
            this.sortViewModel = (SortViewModel) viewModel;
            Bundle arguments = getArguments();
            if (arguments != null) {
                Serializable serializable = arguments.getSerializable("sortByTracking");
                // A value under this key that is not an AnalyticsEvent is turned into null instead
                // of failing the cast.
                if (!(serializable instanceof AnalyticsEvent)) {
                    serializable = null;
                }
                this.sortTracking = (AnalyticsEvent) serializable;
                // Null when absent; onViewCreated substitutes an empty string before loading.
                this.sortValue = arguments.getString("sortValue");
            }
        } else {
            Intrinsics.r("viewModelFactory");
            throw null;
        }
    }

    @Override
    public void onResume() {
        AnalyticsTracker analyticsTracker;
        super.onResume();
        Context context = getContext();
        // Reports the class name as the current screen on every resume, and is skipped when there
        // is no context or no tracker.
        if (!(context == null || (analyticsTracker = ConfigProvider.getAnalyticsTracker(context)) == null)) {
            String name = SortEditorialFragment.class.getName();
            Intrinsics.c(name, "this.javaClass.name");
            analyticsTracker.setCurrentScreen(name, true);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.g(view, "view");
        super.onViewCreated(view, bundle);
        DialogHelper.setUp(this);
        Toolbar toolbar = (Toolbar) findCachedView(ViewIds.sortByToolbar);
        Intrinsics.c(toolbar, "sortByToolbar");
        toolbar.setTitle(getString(StringRes2.sort_methods_title));
        Toolbar toolbar2 = (Toolbar) findCachedView(ViewIds.sortByToolbar);
        Intrinsics.c(toolbar2, "sortByToolbar");
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.c(requireActivity, "requireActivity()");
        ToolbarHelper.setUpBackNavigation(toolbar2, requireActivity);
        ((Toolbar) findCachedView(ViewIds.sortByToolbar)).setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clickedView) {
                // A Toolbar keeps a single navigation click listener, so this one replaces any
                // that setUpBackNavigation installed, and the back arrow dismisses this fragment.
                SortEditorialFragment.this.dismiss();
            }
        });
        SortViewModel viewModel = this.sortViewModel;
        if (viewModel != null) {
            String type = "editorial";
            String value = this.sortValue;
            if (value == null) {
                value = "";
            }
            // Loading starts before observing, but LiveData hands a new observer its latest value,
            // so the state reached during this call is still delivered.
            viewModel.loadSortMethods(type, value);
            SortViewModel viewModel2 = this.sortViewModel;
            if (viewModel2 != null) {
                // Bound to the view lifecycle owner, so the observer is removed along with the
                // view, and a recreated view adds a fresh observer without stacking duplicates.
                viewModel2.getSortMethods().observe(getViewLifecycleOwner(), new Observer<Resource2<List<LocationFilter>>>() {
                    @Override
                    public final void onChanged(Resource2<List<LocationFilter>> resource2) {
                        // Loading, Error, EmptyState and Success each map to one view state, and
                        // any other Resource2 type leaves the views unchanged. Error always shows
                        // the fixed sortby_data_error_msg text.
                        if (!(resource2 instanceof Resource2.Loading)) {
                            if (resource2 instanceof Resource2.Error) {
                                SortEditorialFragment sortEditorialFragment = SortEditorialFragment.this;
                                sortEditorialFragment.showError(sortEditorialFragment.getString(StringRes2.sortby_data_error_msg));
                            } else if (resource2 instanceof Resource2.EmptyState) {
                                SortEditorialFragment.this.showEmptyState();
                            } else if (resource2 instanceof Resource2.Success) {
                                // The data is cast to a raw List without checks, so a null payload
                                // reaches the null-list error path in showSortMethods.
                                SortEditorialFragment.updateList(SortEditorialFragment.this, (List) ((Resource2.Success) resource2).getData());
                            }
                        } else {
                            SortEditorialFragment.this.showLoading();
                        }
                    }
                });
            } else {
                Intrinsics.r("sortViewModel");
                throw null;
            }
        } else {
            Intrinsics.r("sortViewModel");
            throw null;
        }
    }

    @Override
    public void onSortMethodClicked(LocationFilter locationFilter) {
        Intrinsics.g(locationFilter, "showGroupItem");
        // Order is listener first, then the view model, then dismiss; a missing listener is
        // skipped, but the view model is still told.
        SortSelectionListener listener = this.selectedSort;
        if (listener != null) {
            listener.onSortSelected(locationFilter);
        }
        SortViewModel viewModel = this.sortViewModel;
        if (viewModel != null) {
            viewModel.onSortMethodSelected(locationFilter);
            dismiss();
            return;
        }
        Intrinsics.r("sortViewModel");
        throw null;
    }

    @Override
    public void clearViewCache() {
        HashMap viewCache = this.viewCache;
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    @Override
    public String getFragmentTag() {
        // Fixed tag string, the same for every instance.
        return "SortEditorialFragment";
    }

    // Looks up a view by id, caching the result until the view is destroyed.
    public View findCachedView(int id) {
        // Created lazily on the first lookup, and again after clearViewCache has emptied it.
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = (View) viewCache.get(id);
        // A missing entry and a stored null look the same, so an id not found in the layout is
        // searched again on every call. Before the view exists, the method returns null without
        // caching anything.
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Emptying the cache here stops views from the destroyed hierarchy being returned once a
        // new view is created.
        clearViewCache();
    }
}
