/*
 * Shows an in-house ads section as a horizontal pager of cards. The constructor inflates the
 * binding once. Each bind wraps the model in a new view model, rebuilds the pager's adapter and
 * layout manager, sizes the cards for phone or tablet and shows or hides the page indicator. It
 * then restores any saved scroll state, refreshes the selected card and starts ad loading for the
 * model's listing items. Page selection and refreshVisibleItems both refresh cards through
 * notifyItemAt. saveState captures layout manager state into recyclerState for the next bind to
 * restore. Card clicks from the adapter reach the Listener given to bind.
 */
package inhouse.ads.view;

import android.content.Context;
import android.os.Parcelable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData;
import au.com.sollatra.basemodule.listing.tracking.ListingItem;
import au.com.sollatra.basemodule.extensions.ViewVisibility;
import au.com.sollatra.basemodule.util.DeviceUtils;
import au.com.sollatra.basemodule.util.ValueUtils;
import au.com.sollatra.basemodule.util.layoutManager.WrapContentLinearLayoutManager;
import au.com.sollatra.basemodule.ui.base.LifecycleAwareView;
import au.com.sollatra.basemodule.ui.lifecycle.LifecycleAwareViewHelper;
import au.com.sollatra.sellmodule.cscommon.view.custom.RecyclerViewPager;
import app.ui.common.SpacingItemDecoration;
import au.com.sollatra.sellmodule.cscommon.view.custom.RecyclerViewPagerIndicator;

import app.databinding2.ColorRes;
import app.core.ui.main.DimenRes;
import app.core.ui.main.databinding.InHouseAdsBinding;
import app.ui.common.AdSectionLoader;
import au.com.sollatra.basemodule.util.ViewHelpersKt;
import app.core.ui.main.inhouse.ads.adapter.InHouseAdsAdapter;
import inhouse.ads.model.InHouseAdsModel;
import app.core.ui.main.inhouse.ads.viewmodel.InHouseAdsItemViewModel;
import app.core.ui.main.inhouse.ads.viewmodel.InHouseAdsViewModel;

import java.util.HashMap;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class InHouseAdsView extends LifecycleAwareView implements InHouseAdsAdapter.AdActionListener {
    private InHouseAdsBinding binding;
    private Listener listener;
    /**
     * Only saveState assigns this. restoreScrollPosition reads it on every bind.
     */
    private Parcelable recyclerState;
    private InHouseAdsViewModel viewModel;
    /**
     * Maps a view id to its found view. It is created on the first getCachedView call.
     */
    private HashMap viewCache;

    public interface Listener {
        void onActionClick(ActionViewData actionViewData);
    }

    /**
     * Refreshes the item view model at position i. A -1 position, a missing view model or an index
     * outside the list does nothing, because getOrNull yields null there.
     */
    private final void notifyItemAt(int i) {
        InHouseAdsItemViewModel item;
        List<InHouseAdsItemViewModel> items;
        if (i != -1) {
            InHouseAdsViewModel inHouseAdsViewModel = this.viewModel;
            if (inHouseAdsViewModel != null && (items = inHouseAdsViewModel.getItems()) != null) {
                item = CollectionsKt.getOrNull(items, i);
            } else {
                item = null;
            }
            if (item != null) {
                item.refresh();
            }
        }
    }

    /**
     * z2 paints the container white. z decides in configurePager whether the page indicator may
     * appear. z3 goes, boxed, to LifecycleAwareViewHelper.attach. A fresh view model is built on
     * every call, so state held by the previous one is not carried over.
     */
    public final void bind(InHouseAdsModel inHouseAdsModel, boolean z, Listener listener, boolean z2, boolean z3) {
        if (z2) {
            InHouseAdsBinding inHouseAdsBinding = this.binding;
            LinearLayout container;
            if (!(inHouseAdsBinding == null || (container = inHouseAdsBinding.container) == null)) {
                Context context = getContext();
                container.setBackgroundColor(context.getResources().getColor(ColorRes.white));
            }
        }
        this.listener = listener;
        bindViewModel(new InHouseAdsViewModel(inHouseAdsModel, true), z, Boolean.valueOf(z3));
    }

    /**
     * Works out the card width, then installs a new adapter and horizontal layout manager. On
     * tablets, more than one item gives a fixed dimension width and otherwise -1. On phones, the
     * available width loses three paddings with several items and two with one: for 1080 available
     * and 48 padding, three items give 936 and one item gives 984.
     */
    private final void configurePager(RecyclerViewPager recyclerViewPager, boolean z) {
        int itemWidth;
        int sectionPadding = getSectionPadding();
        // This zero stands in whenever the view model, its item list or the available width is
        // null, so a missing list counts as no items.
        Integer num = 0;
        if (DeviceUtils.isTablet(recyclerViewPager.getContext())) {
            InHouseAdsViewModel inHouseAdsViewModel = this.viewModel;
            List<InHouseAdsItemViewModel> items = inHouseAdsViewModel != null ? inHouseAdsViewModel.getItems() : null;
            Integer valueOf = items != null ? Integer.valueOf(items.size()) : null;
            if (((Number) ValueUtils.orDefault(valueOf, num)).intValue() > 1) {
                itemWidth = recyclerViewPager.getResources().getDimensionPixelSize(DimenRes.seller_manage_ads_card_tablet);
            } else {
                itemWidth = -1;
            }
        } else {
            InHouseAdsViewModel inHouseAdsViewModel2 = this.viewModel;
            List<InHouseAdsItemViewModel> items2 = inHouseAdsViewModel2 != null ? inHouseAdsViewModel2.getItems() : null;
            Integer valueOf2 = items2 != null ? Integer.valueOf(items2.size()) : null;
            int intValue = ((Number) ValueUtils.orDefault(valueOf2, num)).intValue();
            Number number = (Integer) ViewVisibility.getAvailableWidth(recyclerViewPager, recyclerViewPager.getContext());
            if (intValue > 1) {
                itemWidth = ValueUtils.orDefault(number, num).intValue() - (sectionPadding * 3);
            } else {
                itemWidth = ValueUtils.orDefault(number, num).intValue() - (sectionPadding * 2);
            }
        }
        Context context = recyclerViewPager.getContext();
        // Page snapping is enabled only on phones, so tablets scroll freely.
        boolean z2 = !DeviceUtils.isTablet(context);
        recyclerViewPager.setPagerEnabled(z2);
        recyclerViewPager.setNestedScrollingEnabled(false);
        // The adapter is built on every configure, so it holds the items and width of the model
        // just bound.
        InHouseAdsViewModel inHouseAdsViewModel3 = this.viewModel;
        List<InHouseAdsItemViewModel> items3 = inHouseAdsViewModel3 != null ? inHouseAdsViewModel3.getItems() : null;
        recyclerViewPager.setAdapter(new InHouseAdsAdapter(items3, itemWidth, this));
        Context context2 = recyclerViewPager.getContext();
        // Orientation 0 is LinearLayoutManager.HORIZONTAL, not reversed. Replacing the manager
        // discards its scroll position, which is why bindViewModel restores state only after this
        // runs.
        recyclerViewPager.setLayoutManager(new WrapContentLinearLayoutManager(context2, 0, false));
        RecyclerView.LayoutManager layoutManager = recyclerViewPager.getLayoutManager();
        WrapContentLinearLayoutManager wrapContentLinearLayoutManager = (WrapContentLinearLayoutManager) (!(layoutManager instanceof WrapContentLinearLayoutManager)
                ? null : layoutManager);
        if (wrapContentLinearLayoutManager != null) {
            wrapContentLinearLayoutManager.enableHorizontalScrolling();
        }
        // The decoration is added only when none exists, so repeated binds do not stack extra
        // spacing.
        if (recyclerViewPager.getItemDecorationCount() == 0) {
            recyclerViewPager.addItemDecoration(new SpacingItemDecoration(recyclerViewPager.getContext(), sectionPadding, 0, 0));
        }
        // The indicator is shown and linked to this pager only when z is true and there are at
        // least two items, after which the method returns. Every other case falls through and
        // hides it.
        if (z) {
            InHouseAdsViewModel inHouseAdsViewModel4 = this.viewModel;
            List<InHouseAdsItemViewModel> items4 = inHouseAdsViewModel4 != null ? inHouseAdsViewModel4.getItems() : null;
            Integer valueOf3 = items4 != null ? Integer.valueOf(items4.size()) : null;
            if (((Number) ValueUtils.orDefault(valueOf3, num)).intValue() > 1) {
                InHouseAdsBinding inHouseAdsBinding = this.binding;
                if (inHouseAdsBinding != null) {
                    RecyclerViewPagerIndicator recyclerViewPagerIndicator = inHouseAdsBinding.indicator;
                    if (recyclerViewPagerIndicator != null) {
                        ViewVisibility.show(recyclerViewPagerIndicator);
                        ViewHelpersKt.setRecyclerViewPagerIndicator(recyclerViewPagerIndicator, recyclerViewPager);
                        recyclerViewPagerIndicator.setRecyclerViewPager(recyclerViewPager);
                        return;
                    }
                    return;
                }
                return;
            }
        }
        InHouseAdsBinding inHouseAdsBinding2 = this.binding;
        if (inHouseAdsBinding2 != null) {
            RecyclerViewPagerIndicator recyclerViewPagerIndicator2 = inHouseAdsBinding2.indicator;
            if (recyclerViewPagerIndicator2 != null) {
                ViewVisibility.hide(recyclerViewPagerIndicator2);
            }
        }
    }

    /**
     * The order matters. The pager is configured before restoreScrollPosition because configuring
     * installs a new layout manager, and saved state applied earlier would land on the old one.
     * Refreshing the selected item comes after the restore so it targets the restored position.
     */
    private final void bindViewModel(InHouseAdsViewModel inHouseAdsViewModel, boolean z, Boolean bool) {
        super.setViewModel(inHouseAdsViewModel);
        this.viewModel = inHouseAdsViewModel;
        InHouseAdsBinding inHouseAdsBinding = this.binding;
        if (inHouseAdsBinding != null) {
            inHouseAdsBinding.setViewModel(inHouseAdsViewModel);
        }
        InHouseAdsBinding inHouseAdsBinding2 = this.binding;
        if (!(inHouseAdsBinding2 == null || inHouseAdsBinding2.title == null)) {
            inHouseAdsBinding2.title.setPadding(getSectionPadding(), 0, 0, 0);
        }
        InHouseAdsBinding inHouseAdsBinding3 = this.binding;
        LifecycleAwareViewHelper.attach(this, inHouseAdsBinding3 != null ? inHouseAdsBinding3.container : null, bool);
        InHouseAdsBinding inHouseAdsBinding4 = this.binding;
        RecyclerViewPager recyclerViewPager;
        if (!(inHouseAdsBinding4 == null || (recyclerViewPager = inHouseAdsBinding4.pager) == null)) {
            configurePager(recyclerViewPager, z);
        }
        restoreScrollPosition();
        StringBuilder sb = new StringBuilder();
        sb.append("firstpos = ");
        InHouseAdsBinding inHouseAdsBinding5 = this.binding;
        RecyclerViewPager currentPager = inHouseAdsBinding5 != null ? inHouseAdsBinding5.pager : null;
        // Logs the pager's selected position, or "null" when there is no pager.
        sb.append(currentPager != null ? Integer.valueOf(currentPager.getSelectedItemPosition()) : null);
        Log.d("inhouse", sb.toString());
        InHouseAdsBinding inHouseAdsBinding6 = this.binding;
        RecyclerViewPager selectionPager = inHouseAdsBinding6 != null ? inHouseAdsBinding6.pager : null;
        // Refreshes only the card at the selected position. Passing -1 when there is no pager
        // makes notifyItemAt do nothing.
        notifyItemAt(selectionPager != null ? selectionPager.getSelectedItemPosition() : -1);
        AdSectionLoader adSectionLoader = new AdSectionLoader();
        List<ListingItem> items = null;
        InHouseAdsModel model;
        // Ad loading gets the model's listing items, or null when there is no view model or model.
        if (!(inHouseAdsViewModel == null || (model = inHouseAdsViewModel.getModel()) == null)) {
            items = model.getItems();
        }
        adSectionLoader.loadAds(this, items);
    }

    /**
     * Restores only when a state was saved and the pager has a layout manager. Otherwise the pager
     * keeps the default position of its new layout manager.
     */
    private final void restoreScrollPosition() {
        InHouseAdsBinding inHouseAdsBinding;
        RecyclerView recyclerView;
        Parcelable parcelable = this.recyclerState;
        if (parcelable != null && (inHouseAdsBinding = this.binding) != null && (recyclerView = inHouseAdsBinding.pager) != null) {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager != null) {
                layoutManager.onRestoreInstanceState(parcelable);
            }
        }
    }

    // Looks up a child view by id, caching the result.
    @Override
    public View getCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(i);
        this.viewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    /**
     * The layout is inflated without attaching and then handed to setContentView. Of the page
     * callbacks, only onPageSelected acts, refreshing the card that just became current.
     */
    private final void setupBinding() {
        InHouseAdsBinding inflate = InHouseAdsBinding.inflate(LayoutInflater.from(getContext()), this, false);
        this.binding = inflate;
        setContentView(inflate != null ? inflate.getRoot() : null);
        InHouseAdsBinding inHouseAdsBinding = this.binding;
        RecyclerViewPager recyclerViewPager;
        if (inHouseAdsBinding != null && (recyclerViewPager = inHouseAdsBinding.pager) != null) {
            recyclerViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float f, int i2) {
                }

                @Override
                public void onPageScrollStateChanged(int i) {
                }

                @Override
                public void onPageSelected(int i) {
                    InHouseAdsView.this.notifyItemAt(i);
                }
            });
        }
    }

    @Override
    public void onActionClick(ActionViewData actionViewData) {
        Listener listener = this.listener;
        if (listener != null) {
            listener.onActionClick(actionViewData);
        }
    }

    /**
     * Refreshes every position from the first through the last visible one, inclusive. When the first is -1, or it is
     * greater than the last, nothing is refreshed.
     */
    @Override
    public void refreshVisibleItems() {
        RecyclerView.LayoutManager mVar;
        RecyclerView recyclerView;
        InHouseAdsBinding inHouseAdsBinding = this.binding;
        if (!(inHouseAdsBinding == null || (recyclerView = inHouseAdsBinding.pager) == null)) {
            mVar = recyclerView.getLayoutManager();
        } else {
            mVar = null;
        }
        // Any layout manager that is not a LinearLayoutManager, or a missing pager, results in no
        // refresh.
        if (!(mVar instanceof LinearLayoutManager)) {
            mVar = null;
        }
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) mVar;
        if (linearLayoutManager != null) {
            int r2 = linearLayoutManager.findFirstVisibleItemPosition();
            if (r2 != -1) {
                int x2 = linearLayoutManager.findLastVisibleItemPosition();
                if (r2 <= x2) {
                    // For example, a first position of 2 and a last of 4 refreshes 2, 3 and 4, and
                    // the loop stops once it reaches the last.
                    while (true) {
                        notifyItemAt(r2);
                        if (r2 == x2) {
                            return;
                        }
                        r2++;
                    }
                }
            }
        }
    }

    @Override
    public void saveState() {
        RecyclerView recyclerView;
        RecyclerView.LayoutManager layoutManager;
        InHouseAdsBinding inHouseAdsBinding = this.binding;
        this.recyclerState = (inHouseAdsBinding == null || (recyclerView = inHouseAdsBinding.pager) == null || (layoutManager = recyclerView.getLayoutManager()) == null) ? null : layoutManager.onSaveInstanceState();
    }

    /**
     * The binding is set up here so bind can be called any time after construction.
     */
    public InHouseAdsView(Context context) {
        super(context);
        setupBinding();
    }
}
