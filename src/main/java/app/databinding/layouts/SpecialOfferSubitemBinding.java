/*
 * Declares a binding for a special-offer list subitem that exposes a single price TextView and no
 * variables, with static helpers that inflate the subitem layout into it.
 */
package app.databinding.layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding2.LayoutIds;

public abstract class SpecialOfferSubitemBinding extends ViewDataBinding {
  @NonNull
  public final TextView priceText;

  /**
   * Stores the one view; this class declares no variable fields or setters.
   */
  protected SpecialOfferSubitemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView priceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.priceText = priceText;
  }
  @NonNull
  public static SpecialOfferSubitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpecialOfferSubitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the subitem layout and returns its registered binding as this type.
    return ViewDataBinding.<SpecialOfferSubitemBinding>inflateInternal(inflater, LayoutIds.view_component_section_special_offer_list_subitem, root, attachToRoot, component);
  }
}
