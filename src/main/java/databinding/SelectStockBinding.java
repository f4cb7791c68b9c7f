/*
 * Binds the select-stock screen's seventeen required views plus an optional error view. bind looks
 * up the required ids in the order of REQUIRED_IDS and stops with a NullPointerException at the
 * first one absent. It then looks up apiErrorView without that check. The private constructor
 * casts the views array back to typed fields by index, so the array order and the constructor's
 * indices must stay in step.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;

import au.com.sollatra.R;
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewComponent;
import au.com.sollatra.bellobasemodule.widget.loaderRetail.DotLoadingIndicatorView;
import au.com.sollatra.buyingmodule.ui.base.widget.empty.CarsEmptyView;
import au.com.sollatra.buyingmodule.util.custom.FastScrollRecyclerView;
import au.com.sollatra.retailbasemodule.sectionview.ads.viewComponent.AdSectionViewComponent;

/**
 * View binding of res/layout/select_stock.xml (the select screen): toolbar and pane tabs, the
 * search fields, the options list with its loading, empty and error views, the sponsored ad, and
 * the clear-all and show-results buttons. The error view may be left out of a layout, so it is
 * nullable.
 */
public final class SelectStockBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Toolbar newToolbarSelectStock;

    @NonNull
    public final TabLayout titleSelectStockTabLayout;

    @NonNull
    public final LinearLayout containerSearchTextView;

    @NonNull
    public final FrameLayout containerLocationSearchView;

    @NonNull
    public final SearchView locationSearchView;

    @NonNull
    public final FrameLayout containerFilterSearchView;

    @NonNull
    public final SearchView filterSearchView;

    @NonNull
    public final ImageView filterIcon;

    @NonNull
    public final AdSectionViewComponent adSectionViewComponentSponsored;

    @NonNull
    public final FrameLayout selectStockMainContainer;

    @NonNull
    public final FastScrollRecyclerView selectStockRecyclerView;

    @NonNull
    public final TextView noResultTxt;

    @NonNull
    public final CarsEmptyView selectStockSearchEmptyView;

    /**
     * Declared nullable because bind accepts a layout without this view.
     */
    @Nullable
    public final APIErrorViewComponent apiErrorView;

    @NonNull
    public final DotLoadingIndicatorView selectStockProgressBar;

    @NonNull
    public final LinearLayout containerSelectDone;

    @NonNull
    public final Button clearAllButton;

    @NonNull
    public final Button selectStockResultButton;

    /**
     * views holds the required views indexed as in REQUIRED_IDS; a view of the wrong type at some
     * index throws ClassCastException in these casts.
     */
    private SelectStockBinding(@NonNull LinearLayout rootView, @NonNull View[] views,
                               @Nullable APIErrorViewComponent apiErrorView) {
        this.rootView = rootView;
        // Index 0 matches the first entry of REQUIRED_IDS. Inserting an id in the middle of that
        // array shifts every later index, so each cast below must move with it.
        this.newToolbarSelectStock = (Toolbar) views[0];
        this.titleSelectStockTabLayout = (TabLayout) views[1];
        this.containerSearchTextView = (LinearLayout) views[2];
        this.containerLocationSearchView = (FrameLayout) views[3];
        this.locationSearchView = (SearchView) views[4];
        this.containerFilterSearchView = (FrameLayout) views[5];
        this.filterSearchView = (SearchView) views[6];
        this.filterIcon = (ImageView) views[7];
        this.adSectionViewComponentSponsored = (AdSectionViewComponent) views[8];
        this.selectStockMainContainer = (FrameLayout) views[9];
        this.selectStockRecyclerView = (FastScrollRecyclerView) views[10];
        this.noResultTxt = (TextView) views[11];
        this.selectStockSearchEmptyView = (CarsEmptyView) views[12];
        this.selectStockProgressBar = (DotLoadingIndicatorView) views[13];
        this.containerSelectDone = (LinearLayout) views[14];
        this.clearAllButton = (Button) views[15];
        this.selectStockResultButton = (Button) views[16];
        // May be null, since bind looks up this id without the missing-view check.
        this.apiErrorView = apiErrorView;
    }

    /** The ids of the required views, in the order the constructor reads them. */
    private static final int[] REQUIRED_IDS = {
            R.id.newToolbarSelectStock, R.id.titleSelectStockTabLayout, R.id.containerSearchTextView,
            R.id.containerLocationSearchView, R.id.locationSearchView, R.id.containerFilterSearchView,
            R.id.filterSearchView, R.id.filterIcon, R.id.adSectionViewComponentSponsored,
            R.id.selectStockMainContainer, R.id.selectStockRecyclerView, R.id.noResultTxt,
            R.id.selectStockSearchEmptyView, R.id.selectStockProgressBar, R.id.containerSelectDone,
            R.id.clearAllButton, R.id.selectStockResultButton
    };

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SelectStockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies only layout params here; addView below attaches the view when asked.
        View root = inflater.inflate(R.layout.select_stock, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SelectStockBinding bind(@NonNull View rootView) {
        // Sized from REQUIRED_IDS, so adding an id grows the array without touching this loop.
        View[] views = new View[REQUIRED_IDS.length];
        for (int i = 0; i < REQUIRED_IDS.length; i++) {
            views[i] = rootView.findViewById(REQUIRED_IDS[i]);
            // Fails on the first absent id in array order: if filterIcon, at index 7, is missing,
            // indices 0 to 6 have been looked up and the message names filterIcon.
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: "
                        + rootView.getResources().getResourceName(REQUIRED_IDS[i]));
            }
        }
        // An absent apiErrorView gives null here and binding still succeeds, so the field must be
        // checked before use.
        APIErrorViewComponent apiErrorView = rootView.findViewById(R.id.apiErrorView);
        // The root must be a LinearLayout for this cast.
        return new SelectStockBinding((LinearLayout) rootView, views, apiErrorView);
    }
}
