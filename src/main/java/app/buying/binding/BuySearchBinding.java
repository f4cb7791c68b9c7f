/*
 * Gives typed access to the views of the buy-search screen layout. inflate creates the layout from
 * LayoutRes.fragment_buy_search and hands the root to bind. bind looks up each view by ID under
 * that root and passes them all to the private constructor; the resulting object only holds
 * references. Most lookups are required, and the first one that returns null aborts the bind with
 * a NullPointerException naming the missing resource. Three views (childFrameLayout,
 * containerSearchButton, resultButton) are optional and may be null in the binding, so callers
 * must null-check them.
 */
package app.buying.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.buying.LayoutRes;
import app.buying.ViewIds;

import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewComponent;
import au.com.sollatra.basemodule.widget.empty.EmptyView;
import au.com.sollatra.basemodule.widget.loaderRetail.DotLoadingIndicatorView;
import au.com.sollatra.buyingmodule.ui.stock.refine.uichild.StockListingChildViewFrameLayout;
import au.com.sollatra.retailbasemodule.sectionview.ads.viewComponent.AdSectionViewComponent;

import com.google.android.material.appbar.AppBarLayout;

public final class BuySearchBinding {
    /**
     * The view passed to bind, cast to LinearLayout; getRoot returns it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AdSectionViewComponent adSectionViewComponent;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final AppBarLayout appBarLayout;

    /**
     * Looked up without a null check in bind, so this is null whenever the inflated layout has no
     * view with ViewIds.childFrameLayoutContainer.
     */
    @Nullable
    public final StockListingChildViewFrameLayout childFrameLayout;

    @NonNull
    public final TextView clearAllButton;

    @NonNull
    public final DotLoadingIndicatorView loaderView;

    /**
     * Optional like childFrameLayout: null when the layout has no view with
     * ViewIds.containerSearchButton.
     */
    @Nullable
    public final RelativeLayout containerSearchButton;

    /**
     * Not looked up by ID: bind assigns the root view itself here, so this is the same object that
     * getRoot returns.
     */
    @NonNull
    public final LinearLayout buttonContainer;

    @NonNull
    public final ConstraintLayout mainContainer;

    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final RelativeLayout progressBarContainer;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Optional; null when no view with ViewIds.refinementResultButton exists under the root.
     */
    @Nullable
    public final Button resultButton;

    @NonNull
    public final EmptyView emptyView;

    @NonNull
    public final APIErrorViewComponent errorView;

    @NonNull
    public final TextView titleTextView;

    @NonNull
    public final RelativeLayout contentLayout;

    private BuySearchBinding(@NonNull LinearLayout rootView, @NonNull AdSectionViewComponent adSectionViewComponent,
                             @NonNull CoordinatorLayout coordinatorLayout, @NonNull Toolbar toolbar,
                             @NonNull AppBarLayout appBarLayout,
                             @Nullable StockListingChildViewFrameLayout childFrameLayout,
                             @NonNull TextView clearAllButton, @NonNull DotLoadingIndicatorView loaderView,
                             @Nullable RelativeLayout containerSearchButton, @NonNull LinearLayout buttonContainer,
                             @NonNull ConstraintLayout mainContainer, @NonNull NestedScrollView nestedScrollView,
                             @NonNull RelativeLayout progressBarContainer, @NonNull RecyclerView recyclerView,
                             @Nullable Button resultButton, @NonNull EmptyView emptyView,
                             @NonNull APIErrorViewComponent errorView, @NonNull TextView titleTextView,
                             @NonNull RelativeLayout contentLayout) {
        this.rootView = rootView;
        this.adSectionViewComponent = adSectionViewComponent;
        this.coordinatorLayout = coordinatorLayout;
        this.toolbar = toolbar;
        this.appBarLayout = appBarLayout;
        this.childFrameLayout = childFrameLayout;
        this.clearAllButton = clearAllButton;
        this.loaderView = loaderView;
        this.containerSearchButton = containerSearchButton;
        this.buttonContainer = buttonContainer;
        this.mainContainer = mainContainer;
        this.nestedScrollView = nestedScrollView;
        this.progressBarContainer = progressBarContainer;
        this.recyclerView = recyclerView;
        this.resultButton = resultButton;
        this.emptyView = emptyView;
        this.errorView = errorView;
        this.titleTextView = titleTextView;
        this.contentLayout = contentLayout;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with attachToRoot false so that parent only supplies layout parameters, then adds
     * the root to parent itself when attachToParent is true. In that case parent must be non-null
     * or addView throws NullPointerException. Binding happens after attaching, so a missing view
     * still throws after the root has been added.
     */
    @NonNull
    public static BuySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                           boolean attachToParent) {
        View root = inflater.inflate(LayoutRes.fragment_buy_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Can also be called on an already-inflated view. rootView must be a LinearLayout, because it
     * is cast both for buttonContainer and for the root field; any other type throws
     * ClassCastException. findViewById searches rootView and all its descendants.
     */
    @NonNull
    public static BuySearchBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets each required lookup jump straight to the error path with break.
        // id is assigned before every required lookup, so after a break it holds the ID that
        // failed. Example: if the toolbar is absent, id is ViewIds.buySearchToolbar when the block
        // exits, and the message names that resource.
        missingId:
        {
            id = ViewIds.adSectionViewComponent;
            AdSectionViewComponent adSectionViewComponent = rootView.findViewById(id);
            if (adSectionViewComponent == null) {
                break missingId;
            }

            id = ViewIds.buySearchContainer;
            CoordinatorLayout coordinatorLayout = rootView.findViewById(id);
            if (coordinatorLayout == null) {
                break missingId;
            }

            id = ViewIds.buySearchToolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = ViewIds.buySearchappBarLayout;
            AppBarLayout appBarLayout = rootView.findViewById(id);
            if (appBarLayout == null) {
                break missingId;
            }

            // No assignment to id and no break here: a missing child frame leaves the field null
            // instead of failing the bind.
            StockListingChildViewFrameLayout childFrameLayout =
                    rootView.findViewById(ViewIds.childFrameLayoutContainer);

            id = ViewIds.clearAllButton;
            TextView clearAllButton = rootView.findViewById(id);
            if (clearAllButton == null) {
                break missingId;
            }

            id = ViewIds.containerLoaderBuySearch;
            DotLoadingIndicatorView loaderView = rootView.findViewById(id);
            if (loaderView == null) {
                break missingId;
            }

            RelativeLayout containerSearchButton = rootView.findViewById(ViewIds.containerSearchButton);

            // This is a cast of the root, not a lookup; if the root is not a LinearLayout it
            // throws ClassCastException before any later required view is checked.
            LinearLayout buttonContainer = (LinearLayout) rootView;

            id = ViewIds.refinementMainContainer;
            ConstraintLayout mainContainer = rootView.findViewById(id);
            if (mainContainer == null) {
                break missingId;
            }

            id = ViewIds.refinementNestedScroll;
            NestedScrollView nestedScrollView = rootView.findViewById(id);
            if (nestedScrollView == null) {
                break missingId;
            }

            id = ViewIds.refinementProgressBarContainer;
            RelativeLayout progressBarContainer = rootView.findViewById(id);
            if (progressBarContainer == null) {
                break missingId;
            }

            id = ViewIds.refinementRecyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            Button resultButton = rootView.findViewById(ViewIds.refinementResultButton);

            id = ViewIds.gardaVanEmptyView;
            EmptyView emptyView = rootView.findViewById(id);
            if (emptyView == null) {
                break missingId;
            }

            id = ViewIds.gardaVanErrorView;
            APIErrorViewComponent errorView = rootView.findViewById(id);
            if (errorView == null) {
                break missingId;
            }

            id = ViewIds.refinementTitleTextView;
            TextView titleTextView = rootView.findViewById(id);
            if (titleTextView == null) {
                break missingId;
            }

            id = ViewIds.relativeLayout;
            RelativeLayout contentLayout = rootView.findViewById(id);
            if (contentLayout == null) {
                break missingId;
            }

            // Reached only when every required lookup succeeded; the optional views are passed
            // through as found, possibly null.
            return new BuySearchBinding((LinearLayout) rootView, adSectionViewComponent, coordinatorLayout, toolbar,
                    appBarLayout, childFrameLayout, clearAllButton, loaderView, containerSearchButton, buttonContainer,
                    mainContainer, nestedScrollView, progressBarContainer, recyclerView, resultButton, emptyView,
                    errorView, titleTextView, contentLayout);
        }
        // Only reached through a break, so id is the last required ID tried; getResourceName turns
        // it into a readable name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
