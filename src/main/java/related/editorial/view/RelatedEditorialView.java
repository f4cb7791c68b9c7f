/*
 * Shows a related-editorial section as a horizontally scrolling card pager inside a
 * lifecycle-aware view. bind stores the item listener, wraps the data in a new view model and
 * passes it to bindViewModel. That method sizes the cards, builds the adapter, wires the pager
 * indicator, sets visibility, attaches the view-more click and starts ad loading. Card taps arrive
 * through bindItem and view-more taps through the click handler. Both forward an ActionViewData to
 * the listener set in bind, so nothing launches before bind. saveScrollState records the pager
 * position, and setupPager ends by restoring it.
 */
package related.editorial.view;

import android.content.Context;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.ColorRes;
import app.core.ui.main.DimenRes;
import app.ui.common.AdSectionLoader;
import au.com.sollatra.basemodule.util.ViewHelpersKt;
import app.client.mobile.feature.databinding.SectionRelatedEditorialBinding;
import app.data.relatedstock.EditorialItem;
import shared.android.retail.core.data.content.dealer.model.ContentItem;
import app.client.mobile.feature.ui.relatededitorial.adapter.RelatedEditorialAdapter;
import related.editorial.model.RelatedEditorialData;
import app.client.mobile.feature.ui.relatededitorial.viewmodel.RelatedEditorialViewModel;

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData;
import au.com.sollatra.basemodule.extensions.ViewVisibility;
import au.com.sollatra.basemodule.listing.tracking.ListingItem;
import au.com.sollatra.basemodule.ui.base.LifecycleAwareView;
import au.com.sollatra.basemodule.ui.lifecycle.LifecycleAwareViewExtensions;
import au.com.sollatra.basemodule.util.DeviceUtils;
import au.com.sollatra.basemodule.util.RecyclerViewExtensionsKt;
import au.com.sollatra.basemodule.util.ValueUtils;
import au.com.sollatra.basemodule.util.layoutManager.WrapContentLinearLayoutManager;
import au.com.sollatra.sellmodule.cscommon.view.custom.RecyclerViewPager;
import app.ui.common.SpacingItemDecoration;
import au.com.sollatra.sellmodule.cscommon.view.custom.RecyclerViewPagerIndicator;

import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RelatedEditorialView extends LifecycleAwareView implements RelatedEditorialAdapter.RelatedEditorialCallbacks {
  /**
   * Created lazily by getCachedView; maps view ids to the views found for them.
   */
  private HashMap viewCache;
  private SectionRelatedEditorialBinding binding;
  private RelatedEditorialViewModel viewModel;
  private ItemActionListener listener;
  /**
   * Written by saveScrollState. When non-null it takes precedence over the view model's stored
   * position and offset in restoreScrollPosition.
   */
  private Parcelable savedLayoutState;

  public RelatedEditorialView(Context context) {
    super(context);
    // Inflates the section layout once per view. Every later step reads this.binding and skips its
    // work while it is null.
    this.initBinding();
  }

  /**
   * These static accessors let the anonymous click handler in bindViewModel read the listener and
   * view model at click time, not at bind time.
   */
  public static final ItemActionListener getListener(RelatedEditorialView view) {
    return view.listener;
  }

  public static final RelatedEditorialViewModel getViewModel(RelatedEditorialView view) {
    return view.viewModel;
  }

  /**
   * Prefers the saved layout-manager state. Without one, it scrolls a LinearLayoutManager to the
   * view model's stored position and offset, each 0 when the view model is null. For example,
   * position 3 with offset -40 puts card 3's left edge 40 px before the pager's start.
   */
  private final void restoreScrollPosition() {
    if (savedLayoutState != null) {
      SectionRelatedEditorialBinding currentBinding = this.binding;
      if (currentBinding != null) {
        RecyclerView pager = currentBinding.relatedEditorialPager;
        if (pager != null) {
          RecyclerView.LayoutManager layoutManager = pager.getLayoutManager();
          if (layoutManager != null) {
            layoutManager.onRestoreInstanceState(this.savedLayoutState);
          }
        }
      }
    } else {
      SectionRelatedEditorialBinding currentBinding = this.binding;
      RecyclerView pager;
      RecyclerView.LayoutManager layoutManager;
      if (currentBinding != null && (pager = currentBinding.relatedEditorialPager) != null) {
        layoutManager = pager.getLayoutManager();
      } else {
        layoutManager = null;
      }

      // Only a LinearLayoutManager offers scrollToPositionWithOffset, so any other manager is left
      // where it is.
      LinearLayoutManager manager = (LinearLayoutManager) (layoutManager instanceof LinearLayoutManager ? layoutManager : null);
      if (manager != null) {
        RelatedEditorialViewModel positionViewModel = this.viewModel;
        int position = ((Number) ValueUtils.orDefault(positionViewModel != null ? Integer.valueOf(positionViewModel.getScrollPosition()) : null, 0)).intValue();
        RelatedEditorialViewModel offsetViewModel = this.viewModel;
        manager.scrollToPositionWithOffset(position, ((Number) ValueUtils.orDefault(offsetViewModel != null ? Integer.valueOf(offsetViewModel.getScrollOffset()) : null, 0)).intValue());
      }
    }

  }

  private final void initBinding() {
    LayoutInflater inflater = LayoutInflater.from(this.getContext());
    // The layout is not attached during inflation; setContentView places its root afterwards.
    SectionRelatedEditorialBinding inflated = SectionRelatedEditorialBinding.inflate(inflater, this, false);
    this.binding = inflated;
    this.setContentView(inflated != null ? inflated.getRoot() : null);
  }

  private final void setupPager(RecyclerViewPager pager, final boolean showPagerIndicator) {
    int itemMargin = this.getSectionPadding();
    final int cardWidth;
    // On tablets the card width is a fixed dimension when there is more than one item, and -1
    // otherwise. On phones it is the available width minus three margins for several items, or two
    // margins for one or none. For example, width 1080 and margin 48 give 936 or 984. A missing
    // width counts as 0, which makes the result negative.
    if (DeviceUtils.isTablet(pager.getContext())) {
      RelatedEditorialViewModel currentViewModel = this.viewModel;
      List<RelatedEditorialData.RelatedEditorialItem> items;
      Integer itemCount;
      if (currentViewModel != null && (items = currentViewModel.getItems()) != null) {
        itemCount = items.size();
      } else {
        itemCount = null;
      }
      if (((Number) ValueUtils.orDefault(itemCount, 0)).intValue() > 1) {
        cardWidth = pager.getResources().getDimensionPixelSize(DimenRes.seller_manage_ads_card_tablet);
      } else {
        cardWidth = -1;
      }
    } else {
      RelatedEditorialViewModel currentViewModel = this.viewModel;
      List<RelatedEditorialData.RelatedEditorialItem> items;
      Integer itemCount;
      if (currentViewModel != null && (items = currentViewModel.getItems()) != null) {
        itemCount = items.size();
      } else {
        itemCount = null;
      }
      if (((Number) ValueUtils.orDefault(itemCount, 0)).intValue() > 1) {
        cardWidth = ((Number) ValueUtils.orDefault(ViewVisibility.getAvailableWidth(pager, pager.getContext()), 0)).intValue() - itemMargin * 3;
      } else {
        cardWidth = ((Number) ValueUtils.orDefault(ViewVisibility.getAvailableWidth(pager, pager.getContext()), 0)).intValue() - itemMargin * 2;
      }
    }

    pager.setPagerEnabled(!DeviceUtils.isTablet(pager.getContext()));
    pager.setNestedScrollingEnabled(false);
    List dataSource = null;
    RelatedEditorialViewModel currentViewModel = this.viewModel;
    // The adapter gets the view model's items (null without a view model) and a card width
    // truncated to 65%: 936 gives 608, 984 gives 639, and the tablet -1 gives 0.
    if (currentViewModel != null) dataSource = currentViewModel.getItems();

    // Each card takes 65% of the computed width.
    RelatedEditorialAdapter adapter = new RelatedEditorialAdapter(dataSource, (int) (cardWidth * 0.65));
    Context context = pager.getContext();
    // Orientation 0 is RecyclerView's horizontal constant. A new manager replaces the old one on
    // every setup, so the previous position comes back only through restoreScrollPosition at the
    // end.
    pager.setLayoutManager(new WrapContentLinearLayoutManager(context, 0, false));
    RecyclerView.LayoutManager layoutManager = pager.getLayoutManager();
    WrapContentLinearLayoutManager wrapContentLinearLayoutManager = (WrapContentLinearLayoutManager) (layoutManager instanceof WrapContentLinearLayoutManager ? layoutManager : null);
    if (wrapContentLinearLayoutManager != null) {
      wrapContentLinearLayoutManager.enableHorizontalScrolling();
    }

    // Card taps reach bindItem through this callback.
    adapter.setCallbacks(this);
    // setupPager runs on every bind, and adding the spacing decoration only when none exists keeps
    // the margins from stacking.
    if (pager.getItemDecorationCount() == 0) {
      pager.addItemDecoration(new SpacingItemDecoration(pager.getContext(), itemMargin, 0, 0));
    }

    pager.setAdapter(adapter);
    // The indicator is shown only when it is requested and there are at least two items.
    // bindViewModel's later updateVisibility call on the same indicator runs after this show call.
    if (showPagerIndicator) {
      RelatedEditorialViewModel indicatorViewModel = this.viewModel;
      Integer itemCount = null;
      if (indicatorViewModel != null) {
        List<RelatedEditorialData.RelatedEditorialItem> items = indicatorViewModel.getItems();
        if (items != null) {
          itemCount = items.size();
        }
      }

      if (((Number) ValueUtils.orDefault(itemCount, 0)).intValue() > 1) {
        SectionRelatedEditorialBinding currentBinding = this.binding;
        if (currentBinding != null) {
          RecyclerViewPagerIndicator indicator = currentBinding.pagerIndicator;
          if (indicator != null) {
            ViewVisibility.show(indicator);
            ViewHelpersKt.setRecyclerViewPagerIndicator(indicator, pager);
            indicator.setRecyclerViewPager(pager);
          }
        }
      }
    }

    // Runs after the layout manager and adapter are set, so the restored state applies to the new
    // manager.
    this.restoreScrollPosition();
  }

  /**
   * Order matters: the view model is stored before setupPager reads its items and before the click
   * handler and ad loader read its data.
   */
  private final void bindViewModel(RelatedEditorialViewModel vm, boolean showPagerIndicator, Boolean visible) {
    super.setViewModel(vm);
    this.viewModel = vm;
    SectionRelatedEditorialBinding currentBinding = this.binding;
    if (currentBinding != null) {
      currentBinding.setViewModel(vm);
    }

    currentBinding = this.binding;
    if (currentBinding != null) {
      TextView titleText = currentBinding.titleText;
      if (titleText != null) {
        // The title gets the same left padding that setupPager uses as the item margin.
        titleText.setPadding(this.getSectionPadding(), 0, 0, 0);
      }
    }

    currentBinding = this.binding;
    RecyclerViewPager pager;
    if (currentBinding != null) {
      pager = currentBinding.relatedEditorialPager;
      if (pager != null) {
        this.setupPager(pager, showPagerIndicator);
      }
    }

    currentBinding = this.binding;
    if (currentBinding != null) {
      pager = currentBinding.relatedEditorialPager;
      if (pager != null) {
        RecyclerViewExtensionsKt.enforceSingleScrollDirection(pager);
      }
    }

    currentBinding = this.binding;
    // The visible flag, which bind passes in from canShowAds, controls the indicator, the divider
    // and the pager together.
    LifecycleAwareViewExtensions.updateVisibility(this, currentBinding != null ? currentBinding.pagerIndicator : null, visible);
    currentBinding = this.binding;
    LifecycleAwareViewExtensions.updateVisibility(this, currentBinding != null ? currentBinding.dividerView : null, visible);
    currentBinding = this.binding;
    LifecycleAwareViewExtensions.updateRecyclerVisibility(this, currentBinding != null ? currentBinding.relatedEditorialPager : null, visible);

    currentBinding = this.binding;
    if (currentBinding != null) {
      TextView viewMoreText = currentBinding.viewMoreText;
      if (viewMoreText != null) {
        ViewVisibility.setOnClick(viewMoreText, new Function1<View, Unit>() {
          // Launches the editorial link's action, falling back to the content item's action.
          public final void onClick(View it) {
            RelatedEditorialViewModel currentViewModel = RelatedEditorialView.getViewModel(RelatedEditorialView.this);
            if (currentViewModel != null) {
              RelatedEditorialData data = currentViewModel.getData();
              if (data != null) {
                EditorialItem relatedEditorialLink = data.getLink();
                if (relatedEditorialLink != null) {
                  ActionViewData url = relatedEditorialLink.getAction();
                  if (url != null) {
                    ItemActionListener itemListener = RelatedEditorialView.getListener(RelatedEditorialView.this);
                    Unit result;
                    if (itemListener != null) {
                      itemListener.launchActionViewData(url);
                      result = Unit.INSTANCE;
                    } else {
                      result = null;
                    }

                    // The handler returns only after a launch. With no listener or no link action
                    // it falls through to the content item's action, which also needs a listener.
                    if (result != null) {
                      return;
                    }
                  }
                }
              }
            }

            RelatedEditorialViewModel fallbackViewModel = RelatedEditorialView.getViewModel(RelatedEditorialView.this);
            if (fallbackViewModel != null) {
              RelatedEditorialData fallbackData = fallbackViewModel.getData();
              if (fallbackData != null) {
                ContentItem contentItemData = fallbackData.getContentItem();
                if (contentItemData != null) {
                  ActionViewData url = contentItemData.getAction();
                  if (url != null) {
                    ItemActionListener itemListener = RelatedEditorialView.getListener(RelatedEditorialView.this);
                    if (itemListener != null) {
                      itemListener.launchActionViewData(url);
                    }
                  }
                }
              }
            }

          }

          @Override
          public Unit invoke(View view) {
            this.onClick(view);
            return Unit.INSTANCE;
          }
        });
      }
    }

    // Ads are loaded with the data's related listing items, which may be null when there is no
    // view model or data.
    AdSectionLoader adSectionLoader = new AdSectionLoader();
    List<ListingItem> relatedItems = null;
    RelatedEditorialViewModel currentViewModel = this.viewModel;
    if (currentViewModel != null) {
      RelatedEditorialData data = currentViewModel.getData();
      if (data != null) {
        relatedItems = data.getRelatedItems();
      }
    }

    adSectionLoader.loadAds(this, relatedItems);
  }

  public final RelatedEditorialViewModel getRelatedEditorialViewModel() {
    return this.viewModel;
  }

  @Override
  public void bindItem(RelatedEditorialData.RelatedEditorialItem itemDataView) {
    // A card tap launches the card's image action, an ActionViewData. A card without one, or a tap
    // before bind sets a listener, does nothing.
    ActionViewData action = itemDataView.getImage();
    if (action != null) {
      ItemActionListener itemListener = this.listener;
      if (itemListener != null) {
        itemListener.launchActionViewData(action);
      }
    }

  }

  @Override
  public void saveScrollState() {
    // Saves the position in two forms: the layout manager's own Parcelable for
    // restoreScrollPosition's first branch, and the first visible item plus its left edge in the
    // view model for the fallback branch.
    SectionRelatedEditorialBinding stateBinding = this.binding;
    RecyclerView statePager;
    RecyclerView.LayoutManager stateLayoutManager;
    Parcelable state;
    if (stateBinding != null && (statePager = stateBinding.relatedEditorialPager) != null && (stateLayoutManager = statePager.getLayoutManager()) != null) {
      state = stateLayoutManager.onSaveInstanceState();
    } else {
      state = null;
    }

    this.savedLayoutState = state;
    SectionRelatedEditorialBinding positionBinding = this.binding;
    RecyclerView positionPager;
    RecyclerView.LayoutManager positionLayoutManager;
    if (positionBinding != null && (positionPager = positionBinding.relatedEditorialPager) != null) {
      positionLayoutManager = positionPager.getLayoutManager();
    } else {
      positionLayoutManager = null;
    }

    LinearLayoutManager manager = (LinearLayoutManager) (positionLayoutManager instanceof LinearLayoutManager ? positionLayoutManager : null);
    // Without a LinearLayoutManager the position is 0. findFirstVisibleItemPosition returns
    // RecyclerView.NO_POSITION (-1) when no item is shown; findViewByPosition then finds nothing
    // and the offset stays 0.
    int centerViewPosition = manager != null ? manager.findFirstVisibleItemPosition() : 0;
    RelatedEditorialViewModel positionViewModel = this.viewModel;
    if (positionViewModel != null) {
      positionViewModel.setScrollPosition(centerViewPosition);
    }

    RelatedEditorialViewModel offsetViewModel = this.viewModel;
    if (offsetViewModel != null) {
      int offset = 0;
      SectionRelatedEditorialBinding offsetBinding = this.binding;
      if (offsetBinding != null) {
        RecyclerView offsetPager = offsetBinding.relatedEditorialPager;
        if (offsetPager != null) {
          RecyclerView.LayoutManager offsetLayoutManager = offsetPager.getLayoutManager();
          if (offsetLayoutManager != null) {
            View view = offsetLayoutManager.findViewByPosition(centerViewPosition);
            if (view != null) {
              // This is the card's left edge relative to the pager, e.g. -40 when the card is
              // partly scrolled off. It stays 0 when that card has no view.
              offset = view.getLeft();
            }
          }
        }
      }

      offsetViewModel.setScrollOffset(offset);
    }

  }

  /**
   * Receives every action this view launches; the implementation is supplied through bind.
   */
  public interface ItemActionListener {
    void launchActionViewData(ActionViewData actionViewData);
  }

  public final void bind(RelatedEditorialData data, boolean showPagerIndicator, boolean canShowAds, ItemActionListener relatedEditorialItemListener, boolean hasBackground) {
    SectionRelatedEditorialBinding currentBinding;
    LinearLayout containerLayout;
    // The white background is applied only when hasBackground is true; otherwise the layout keeps
    // its own background.
    if (hasBackground) {
      currentBinding = this.binding;
      if (currentBinding != null) {
        containerLayout = currentBinding.containerLayout;
        if (containerLayout != null) {
          Context context = this.getContext();
          containerLayout.setBackgroundColor(context.getResources().getColor(ColorRes.white));
        }
      }
    }

    this.listener = relatedEditorialItemListener;
    // Each bind wraps the data in a fresh view model. restoreScrollPosition reads its fallback
    // position from this new instance, while savedLayoutState stays on the view.
    RelatedEditorialViewModel vm = new RelatedEditorialViewModel(data, true);
    this.bindViewModel(vm, showPagerIndicator, canShowAds);
  }

  // Looks up views by id once and caches them.
  @Override
  public View getCachedView(int id) {
    if (this.viewCache == null) {
      this.viewCache = new HashMap();
    }

    View view = (View) this.viewCache.get(id);
    // A null lookup is stored too, but get then returns null again, so a missing id is searched
    // for on every call.
    if (view == null) {
      view = this.findViewById(id);
      this.viewCache.put(id, view);
    }

    return view;
  }

}
