/*
 * Abstract binding for a refinement child list item: it holds fixed references to the card,
 * divider, two containers, two RecyclerViews, title, image, icon, button and action text, keeps a
 * RefinementItem view model for subclasses, and inflates the refinement_child_list_item layout
 * through its static inflate methods.
 */
package app.buying.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.buying.LayoutRes;

import au.com.sollatra.basemodule.widget.cardview.CSCardView;
import au.com.sollatra.buyingmodule.ui.stock.refine.model.RefinementItem;

public abstract class RefinementChildListItemBinding extends ViewDataBinding {

  public final CSCardView cardView;

  public final View divider;

  public final ConstraintLayout container;

  public final RecyclerView recyclerView;

  public final RecyclerView secondaryRecyclerView;

  public final TextView titleText;

  public final ImageView image;

  public final ConstraintLayout actionContainer;

  public final ImageView icon;

  public final ImageButton button;

  public final TextView actionText;

  protected RefinementItem mViewModel;

  /**
   * Parameter order differs from field order (recyclerView before container, titleText before
   * secondaryRecyclerView), so subclasses pass views in this parameter order.
   */
  protected RefinementChildListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CSCardView cardView, View divider, RecyclerView recyclerView,
      ConstraintLayout container, TextView titleText, RecyclerView secondaryRecyclerView,
      ImageView image, ConstraintLayout actionContainer, ImageView icon, ImageButton button,
      TextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.divider = divider;
    this.container = container;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.secondaryRecyclerView = secondaryRecyclerView;
    this.image = image;
    this.actionContainer = actionContainer;
    this.icon = icon;
    this.button = button;
    this.actionText = actionText;
  }

  public abstract void setViewModel(@Nullable RefinementItem viewModel);

  /**
   * Uses the default binding component from DataBindingUtil.
   */
  public static RefinementChildListItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }


  /**
   * Takes the binding component explicitly; the shorter overload passes the default one.
   */
  @Deprecated
  public static RefinementChildListItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout against root, attaching only when attachToRoot is true,
    // and returns the resulting binding as this type.
    return ViewDataBinding.inflateInternal(inflater, LayoutRes.refinement_child_list_item, root, attachToRoot, component);
  }
}
