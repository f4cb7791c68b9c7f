/*
 * Shows a section of related stock: a title, a row of cards fed by RelatedStockAdapter, an
 * optional page indicator and a view-all link. setupSection, or bindSection through it, builds a
 * ListingDetailViewModel from the view data and passes it to updateViewModel. updateViewModel
 * binds the model, pads the title, builds the pager through setupPager, wires the link and tracks
 * the section's impressions. The view model is shared with the adapter, which writes each bound
 * card into it. It also keeps the scroll position that saveScrollPosition records and
 * restoreScrollPosition applies at the end of setupPager. Link taps and card taps both reach
 * RelatedStockSectionListener.onAccountClick.
 */
package app.relatedstock.view;

import android.content.Context;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.ColorRes;
import app.DimenRes;
import app.data.relatedstock.EditorialItem;
import au.com.sollatra.retailbasemodule.common.viewdata.relatedstock.RelatedStockSectionViewData;
import app.data.relatedstock.item.AdDetail;
import app.databinding.layouts.SelvoZoSectionBinding;
import app.relatedstock.adapter.RelatedStockAdapter;
import app.ui.reportad.model.ListingDetailViewModel;
import app.ui.common.AdSectionLoader;
import app.ui.common.ViewHelpersKt;

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData;
import au.com.sollatra.basemodule.listing.tracking.ListingItem;
import au.com.sollatra.basemodule.ui.base.LifecycleAwareView;
import au.com.sollatra.basemodule.util.DeviceUtils;
import au.com.sollatra.basemodule.util.RecyclerViewExtensionsKt;
import au.com.sollatra.basemodule.util.layoutManager.WrapContentLinearLayoutManager;
import au.com.sollatra.basemodule.extensions.ViewVisibility;
import au.com.sollatra.basemodule.util.DisplayUtils;
import au.com.sollatra.sellmodule.cscommon.view.custom.RecyclerViewPager;
import app.ui.common.SpacingItemDecoration;
import au.com.sollatra.sellmodule.cscommon.view.custom.RecyclerViewPagerIndicator;

import java.util.HashMap;
import java.util.List;

/**
 * Passed as the adapter's click listener in setupPager, so card taps arrive in onStockClick.
 */
public final class RelatedStockSectionView extends LifecycleAwareView implements RelatedStockAdapter.OnStockClickListener {
    private RelatedStockSectionListener listener;
    private SelvoZoSectionBinding binding;
    /**
     * Layout manager state taken by saveScrollPosition. When set, restoreScrollPosition uses it in
     * place of the stored position and offset; nothing in this view clears it.
     */
    private Parcelable savedLayoutState;
    private HashMap viewCache;
    /**
     * Placeholder until updateViewModel replaces it; saveScrollPosition, setupPager and the link
     * handler all read this field.
     */
    private ListingDetailViewModel viewModel = new ListingDetailViewModel(null, false, 3, null);

    public final ListingDetailViewModel getRelatedStockSectionViewModel() {
        return this.viewModel;
    }

    public interface RelatedStockSectionListener {
        void onAccountClick(ActionViewData actionViewData);
    }

    public final void setupSection(RelatedStockSectionViewData relatedStockSectionViewData, boolean showIndicator, RelatedStockSectionListener relatedStockSectionListener, boolean whiteBackground) {
        // whiteBackground only ever sets white. false leaves the current background as it is, so a
        // white background set by an earlier call stays.
        if (whiteBackground) {
            SelvoZoSectionBinding relatedStockSectionBinding = this.binding;
            if (relatedStockSectionBinding != null) {
                ViewGroup viewGroup = relatedStockSectionBinding.sectionContainer;
                if (viewGroup != null) {
                    Context context = getContext();
                    viewGroup.setBackgroundColor(context.getResources().getColor(ColorRes.white));
                }
            }
        }
        this.listener = relatedStockSectionListener;
        // Each call builds a new view model. The count and position saved into the previous model
        // are not copied over here, so a later restore depends on savedLayoutState or on what the
        // new model starts with.
        updateViewModel(new ListingDetailViewModel(relatedStockSectionViewData, true), showIndicator);
    }

    // Stores the layout state plus the first visible position and its left offset.
    public void saveScrollPosition() {
        SelvoZoSectionBinding relatedStockSectionBinding = this.binding;
        RecyclerView recyclerView;
        RecyclerView.LayoutManager layoutManager;
        Parcelable parcelable;
        // Null when the binding, pager or layout manager is missing, which leaves
        // restoreScrollPosition on the count and offset path.
        if (relatedStockSectionBinding != null && (recyclerView = relatedStockSectionBinding.selvoZoPager) != null && (layoutManager = recyclerView.getLayoutManager()) != null) {
            parcelable = layoutManager.onSaveInstanceState();
        } else {
            parcelable = null;
        }
        this.savedLayoutState = parcelable;
        SelvoZoSectionBinding relatedStockSectionBinding2 = this.binding;
        RecyclerView recyclerView2;
        RecyclerView.LayoutManager layoutManager2;
        if (relatedStockSectionBinding2 != null && (recyclerView2 = relatedStockSectionBinding2.selvoZoPager) != null) {
            layoutManager2 = recyclerView2.getLayoutManager();
        } else {
            layoutManager2 = null;
        }
        LinearLayoutManager linearLayoutManager = layoutManager2 instanceof LinearLayoutManager ? (LinearLayoutManager) layoutManager2 : null;
        int i = 0;
        // findFirstVisibleItemPosition returns -1 (RecyclerView.NO_POSITION) when no item is
        // visible; a missing or non-linear layout manager gives 0.
        int firstPosition = linearLayoutManager != null ? linearLayoutManager.findFirstVisibleItemPosition() : 0;
        ListingDetailViewModel listingDetailViewModel = this.viewModel;
        if (listingDetailViewModel != null) {
            // count holds the first visible adapter position, for example 2 when the third card is
            // the first visible.
            listingDetailViewModel.setCount(firstPosition);
        }
        ListingDetailViewModel listingDetailViewModel2 = this.viewModel;
        if (listingDetailViewModel2 != null) {
            SelvoZoSectionBinding relatedStockSectionBinding3 = this.binding;
            if (relatedStockSectionBinding3 != null) {
                RecyclerView recyclerView3 = relatedStockSectionBinding3.selvoZoPager;
                if (recyclerView3 != null) {
                    RecyclerView.LayoutManager layoutManager3 = recyclerView3.getLayoutManager();
                    if (layoutManager3 != null) {
                        // The left edge of the view at firstPosition, or 0 when there is none. Stored with setPosition.
                        View view = layoutManager3.findViewByPosition(firstPosition);
                        if (view != null) {
                            i = view.getLeft();
                        }
                    }
                }
            }
            // position holds a pixel offset. It is negative when the card is partly scrolled past
            // the left edge, for example -120, and 0 when no view exists for that position.
            // scrollToPositionWithOffset applies both values later.
            listingDetailViewModel2.setPosition(i);
        }
    }

    public RelatedStockSectionView(Context context) {
        super(context);
        initBinding();
    }

    /**
     * The related stocks as a row of a section list: as setupSection without the white background;
     * the row scrolls sideways only when enableScrolling.
     */
    public final void bindSection(RelatedStockSectionViewData relatedStockSectionViewData, boolean showIndicator, RelatedStockSectionListener relatedStockSectionListener, boolean enableScrolling) {
        setupSection(relatedStockSectionViewData, showIndicator, relatedStockSectionListener, false);
        // A null binding gives no layout manager, and the scrolling flag is then ignored.
        RecyclerView.LayoutManager layoutManager = this.binding != null ? this.binding.selvoZoPager.getLayoutManager() : null;
        // setupPager, reached through setupSection just above, installs a
        // WrapContentLinearLayoutManager with scrolling on, so this toggle must come after it to
        // take effect.
        if (layoutManager instanceof WrapContentLinearLayoutManager) {
            if (enableScrolling) {
                ((WrapContentLinearLayoutManager) layoutManager).enableHorizontalScrolling();
            } else {
                ((WrapContentLinearLayoutManager) layoutManager).disableHorizontalScrolling();
            }
        }
    }

    private final void setupPager(RecyclerViewPager recyclerViewPager, ListingDetailViewModel listingDetailViewModel, boolean showIndicator) {
        int sectionPadding = getSectionPadding();
        int dimensionPixelSize;
        // Tablets take a fixed base card width from resources; phones derive it from the screen
        // width.
        if (DeviceUtils.isTablet(recyclerViewPager.getContext())) {
            dimensionPixelSize = recyclerViewPager.getResources().getDimensionPixelSize(DimenRes.seller_manage_ads_card_tablet);
        } else {
            ListingDetailViewModel listingDetailViewModel2 = this.viewModel;
            RelatedStockSectionViewData ad;
            List<AdDetail> list;
            Integer itemCount;
            if (listingDetailViewModel2 != null && (ad = listingDetailViewModel2.getAd()) != null && (list = ad.getSelvoZo()) != null) {
                itemCount = list.size();
            } else {
                itemCount = null;
            }
            // On phones, a missing view model, ad or list throws NullPointerException before
            // anything is configured.
            if (itemCount == null) {
                throw new NullPointerException();
            }
            int availableWidth;
            int totalPadding;
            // More than one item reserves three section paddings, one item two. For example, with
            // a 1080 px screen and 40 px padding, three items give 1080 - 120 = 960 and one item
            // gives 1080 - 80 = 1000.
            if (itemCount.intValue() > 1) {
                Integer displayWidth = DisplayUtils.getScreenWidth(recyclerViewPager.getContext());
                if (displayWidth == null) {
                    throw new NullPointerException();
                }
                availableWidth = displayWidth;
                totalPadding = sectionPadding * 3;
            } else {
                Integer displayWidth = DisplayUtils.getScreenWidth(recyclerViewPager.getContext());
                if (displayWidth == null) {
                    throw new NullPointerException();
                }
                availableWidth = displayWidth;
                totalPadding = sectionPadding * 2;
            }
            dimensionPixelSize = availableWidth - totalPadding;
        }
        // Pager behaviour is enabled on phones and disabled on tablets.
        recyclerViewPager.setPagerEnabled(!DeviceUtils.isTablet(recyclerViewPager.getContext()));
        recyclerViewPager.setNestedScrollingEnabled(false);
        ListingDetailViewModel listingDetailViewModel3 = this.viewModel;
        RelatedStockSectionViewData ad;
        List<AdDetail> selvoZo;
        if (listingDetailViewModel3 != null && (ad = listingDetailViewModel3.getAd()) != null) {
            selvoZo = ad.getSelvoZo();
        } else {
            selvoZo = null;
        }
        // The tablet path reaches this check too, so a view model without an ad or list throws
        // here.
        if (selvoZo == null) {
            throw new NullPointerException();
        }
        // Cards get 65% of the base width, truncated by the int cast: 960 gives 624 and 1000 gives
        // 650.
        RelatedStockAdapter relatedStockAdapter = new RelatedStockAdapter(selvoZo, (int) (dimensionPixelSize * 0.65), this);
        // The adapter writes each bound item into this shared view model, the same object that
        // holds the saved scroll values.
        relatedStockAdapter.setSectionViewModel(this.viewModel);
        Context context = recyclerViewPager.getContext();
        if (context == null) {
            throw new NullPointerException();
        }
        // Orientation 0 is LinearLayoutManager.HORIZONTAL, not reversed. A new manager is set on
        // each call, so the earlier scroll state is gone until restoreScrollPosition runs at the
        // end.
        recyclerViewPager.setLayoutManager(new WrapContentLinearLayoutManager(context, 0, false));
        RecyclerView.LayoutManager layoutManager = recyclerViewPager.getLayoutManager();
        WrapContentLinearLayoutManager wrapContentLinearLayoutManager = layoutManager instanceof WrapContentLinearLayoutManager
                ? (WrapContentLinearLayoutManager) layoutManager : null;
        if (wrapContentLinearLayoutManager != null) {
            wrapContentLinearLayoutManager.enableHorizontalScrolling();
        }
        // Decorations stay on the pager across calls, so spacing is added only the first time and
        // gaps do not stack.
        if (recyclerViewPager.getItemDecorationCount() == 0) {
            recyclerViewPager.addItemDecoration(new SpacingItemDecoration(sectionPadding, getContext(), sectionPadding));
        }
        recyclerViewPager.setAdapter(relatedStockAdapter);
        // The indicator is shown only when asked for and there are at least two items. Otherwise
        // it is hidden.
        if (this.binding != null && this.binding.pagerIndicator != null) {
            this.binding.pagerIndicator.setVisibility(View.GONE);
        }
        if (showIndicator) {
            ListingDetailViewModel listingDetailViewModel4 = this.viewModel;
            RelatedStockSectionViewData ad2;
            List<AdDetail> list2;
            Integer itemCount;
            if (listingDetailViewModel4 != null && (ad2 = listingDetailViewModel4.getAd()) != null && (list2 = ad2.getSelvoZo()) != null) {
                itemCount = list2.size();
            } else {
                itemCount = null;
            }
            if (itemCount == null) {
                throw new NullPointerException();
            }
            if (itemCount.intValue() > 1) {
                SelvoZoSectionBinding relatedStockSectionBinding = this.binding;
                if (relatedStockSectionBinding != null) {
                    RecyclerViewPagerIndicator recyclerViewPagerIndicator = relatedStockSectionBinding.pagerIndicator;
                    if (recyclerViewPagerIndicator != null) {
                        ViewVisibility.show(recyclerViewPagerIndicator);
                        ViewHelpersKt.setRecyclerViewPagerIndicator(recyclerViewPagerIndicator, recyclerViewPager);
                        recyclerViewPagerIndicator.setRecyclerViewPager(recyclerViewPager);
                    }
                }
            }
        }
        // Runs after the adapter and the new layout manager are set, because the restore acts on
        // the current layout manager.
        restoreScrollPosition();
    }

    // Restores the saved layout state, or else scrolls to the stored position and offset.
    private final void restoreScrollPosition() {
        // Saved layout state wins whenever it is present. Because it is never reset here, after
        // one saveScrollPosition with a layout manager the count and offset path is not used
        // again.
        if (this.savedLayoutState != null) {
            SelvoZoSectionBinding relatedStockSectionBinding = this.binding;
            if (relatedStockSectionBinding != null) {
                RecyclerView recyclerView = relatedStockSectionBinding.selvoZoPager;
                if (recyclerView != null) {
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    if (layoutManager != null) {
                        layoutManager.onRestoreInstanceState(this.savedLayoutState);
                    }
                }
            }
        } else {
            SelvoZoSectionBinding relatedStockSectionBinding2 = this.binding;
            RecyclerView recyclerView2;
            RecyclerView.LayoutManager layoutManager2;
            if (relatedStockSectionBinding2 != null && (recyclerView2 = relatedStockSectionBinding2.selvoZoPager) != null) {
                layoutManager2 = recyclerView2.getLayoutManager();
            } else {
                layoutManager2 = null;
            }
            LinearLayoutManager linearLayoutManager = layoutManager2 instanceof LinearLayoutManager ? (LinearLayoutManager) layoutManager2 : null;
            if (linearLayoutManager != null) {
                ListingDetailViewModel listingDetailViewModel = this.viewModel;
                // Without a view model, this scrolls to position 0 with offset 0.
                int count = listingDetailViewModel != null ? listingDetailViewModel.getCount() : 0;
                ListingDetailViewModel listingDetailViewModel2 = this.viewModel;
                linearLayoutManager.scrollToPositionWithOffset(count, listingDetailViewModel2 != null ? listingDetailViewModel2.getPosition() : 0);
            }
        }
    }

    /**
     * Called once from the constructor; each method that reads the binding checks it for null
     * first.
     */
    private final void initBinding() {
        SelvoZoSectionBinding inflated = SelvoZoSectionBinding.inflate(LayoutInflater.from(getContext()), this, false);
        this.binding = inflated;
        setContentView(inflated != null ? inflated.getRoot() : null);
    }

    public final void updateViewModel(ListingDetailViewModel listingDetailViewModel, boolean showIndicator) {
        super.setViewModel(listingDetailViewModel);
        // The field must be set before setupPager below, which reads this.viewModel.
        this.viewModel = listingDetailViewModel;
        SelvoZoSectionBinding relatedStockSectionBinding = this.binding;
        if (relatedStockSectionBinding != null) {
            relatedStockSectionBinding.setViewModel(listingDetailViewModel);
        }
        SelvoZoSectionBinding relatedStockSectionBinding2 = this.binding;
        if (relatedStockSectionBinding2 != null) {
            TextView textView = relatedStockSectionBinding2.sectionTitle;
            if (textView != null) {
                // The title gets the section padding on its left side only.
                textView.setPadding(getSectionPadding(), 0, 0, 0);
            }
        }
        SelvoZoSectionBinding relatedStockSectionBinding3 = this.binding;
        if (relatedStockSectionBinding3 != null) {
            RecyclerViewPager recyclerViewPager = relatedStockSectionBinding3.selvoZoPager;
            if (recyclerViewPager != null) {
                RecyclerViewExtensionsKt.enforceSingleScrollDirection(recyclerViewPager);
            }
        }
        SelvoZoSectionBinding relatedStockSectionBinding4 = this.binding;
        if (relatedStockSectionBinding4 != null) {
            RecyclerViewPager recyclerViewPager = relatedStockSectionBinding4.selvoZoPager;
            if (recyclerViewPager != null) {
                // setupPager runs only when the pager exists; without it, no adapter is set and no
                // scroll restore happens.
                setupPager(recyclerViewPager, this.viewModel, showIndicator);
            }
        }
        SelvoZoSectionBinding relatedStockSectionBinding5 = this.binding;
        if (relatedStockSectionBinding5 != null) {
            TextView textView = relatedStockSectionBinding5.viewAllLink;
            if (textView != null) {
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        // Read at tap time. A missing view model, ad or editorial item still calls
                        // the listener, with a null action, unlike card taps in onStockClick.
                        RelatedStockSectionListener currentListener = listener;
                        if (currentListener != null) {
                            ListingDetailViewModel currentViewModel = viewModel;
                            RelatedStockSectionViewData ad;
                            EditorialItem editorialItem;
                            ActionViewData actionViewData;
                            if (currentViewModel != null && (ad = currentViewModel.getAd()) != null && (editorialItem = ad.getEditorialItem()) != null) {
                                actionViewData = editorialItem.getAction();
                            } else {
                                actionViewData = null;
                            }
                            currentListener.onAccountClick(actionViewData);
                        }
                    }
                });
            }
        }
        RelatedStockSectionViewData ad;
        List<ListingItem> trackingItems;
        if (listingDetailViewModel != null && (ad = listingDetailViewModel.getAd()) != null) {
            trackingItems = ad.getTrackingItems();
        } else {
            trackingItems = null;
        }
        // Tracks impressions for the whole section on each call, with null items when the new view
        // model has no ad.
        new AdSectionLoader().trackImpressions(this, trackingItems);
    }

    @Override
    public void onStockClick(AdDetail adDetail) {
        // Card taps with no item or no action are dropped, so the listener only receives a
        // non-null action from here.
        if (adDetail != null) {
            ActionViewData actionViewData = adDetail.getAction();
            if (actionViewData != null) {
                RelatedStockSectionListener relatedStockSectionListener = this.listener;
                if (relatedStockSectionListener != null) {
                    relatedStockSectionListener.onAccountClick(actionViewData);
                }
            }
        }
    }

    // Caches looked-up child views by id.
    @Override
    public View findCachedViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        // A failed lookup is stored as null but reads back as null, so an id that was not found is
        // searched again on the next call.
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(i);
        this.viewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }
}
