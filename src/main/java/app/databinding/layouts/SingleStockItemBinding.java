/*
 * Declares the thirteen view references and the SingleStockViewModel item for a single-stock home
 * section item, along with static helpers that inflate that layout into a binding. A concrete
 * subclass supplies the views in constructor order and implements setItem; the item field is
 * protected so that implementation can hold the item.
 */
package app.databinding.layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import au.com.sollatra.basemodule.widget.cardview.CSCardView;

import app.databinding2.LayoutIds;
import app.sectionview.singlestock.model.SingleStockViewModel;

public abstract class SingleStockItemBinding extends ViewDataBinding {
  @NonNull
  public final Barrier priceBarrier;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final ImageView stockImage;

  @NonNull
  public final TextView stockTitleText;

  @NonNull
  public final LinearLayout stockDetailsLayout;

  @NonNull
  public final ImageView stockIcon;

  @NonNull
  public final TextView stockPriceText;

  @NonNull
  public final TextView stockDistanceText;

  @NonNull
  public final TextView stockLocationText;

  @NonNull
  public final TextView stockStatusText;

  @NonNull
  public final CSCardView stockCard;

  @NonNull
  public final TextView stockFootnoteText;

  /**
   * Current item, left for the subclass's setItem to manage.
   */
  protected SingleStockViewModel item;

  /**
   * Thirteen views, stored in parameter order; swapping two parameters of the same type, such as
   * two of the TextViews, would still compile but bind the wrong view.
   */
  protected SingleStockItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier priceBarrier, Guideline topGuideline, Guideline bottomGuideline, ImageView stockImage,
      TextView stockTitleText, LinearLayout stockDetailsLayout, ImageView stockIcon,
      TextView stockPriceText, TextView stockDistanceText, TextView stockLocationText,
      TextView stockStatusText, CSCardView stockCard, TextView stockFootnoteText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.priceBarrier = priceBarrier;
    this.topGuideline = topGuideline;
    this.bottomGuideline = bottomGuideline;
    this.stockImage = stockImage;
    this.stockTitleText = stockTitleText;
    this.stockDetailsLayout = stockDetailsLayout;
    this.stockIcon = stockIcon;
    this.stockPriceText = stockPriceText;
    this.stockDistanceText = stockDistanceText;
    this.stockLocationText = stockLocationText;
    this.stockStatusText = stockStatusText;
    this.stockCard = stockCard;
    this.stockFootnoteText = stockFootnoteText;
  }

  public abstract void setItem(@Nullable SingleStockViewModel item);

  @NonNull
  public static SingleStockItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SingleStockItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the single-stock item layout and returns the binding registered for it, cast to
    // this type.
    return ViewDataBinding.<SingleStockItemBinding>inflateInternal(inflater, LayoutIds.section_home_single_stock_item, root, attachToRoot, component);
  }
}
