/*
 * Declares the view references and the editorial item variable for a related-editorial list item,
 * plus static helpers that inflate that layout into a binding. A concrete subclass passes in the
 * seven views and implements both setters: one takes the editorial item and the other takes a
 * callbacks object.
 */
package app.databinding.layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import app.databinding2.LayoutIds;
import app.sectionview.related.adapter.RelatedEditorialAdapter;
import related.editorial.model.RelatedEditorialData;

public abstract class RelatedEditorialItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ImageView thumbnailImage;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView authorText;

  @NonNull
  public final TextView categoryText;

  /**
   * Current editorial item. Only the item has a field in this class; the callbacks object passed
   * to setFeatureItem does not.
   */
  protected RelatedEditorialData.RelatedEditorialItem item;

  /**
   * Views are stored in parameter order, so a subclass must pass them in exactly this order.
   */
  protected RelatedEditorialItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView subtitleText, ImageView thumbnailImage, MaterialCardView cardView,
      TextView dateText, TextView authorText, TextView categoryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.thumbnailImage = thumbnailImage;
    this.cardView = cardView;
    this.dateText = dateText;
    this.authorText = authorText;
    this.categoryText = categoryText;
  }

  public abstract void setFeatureItem(@Nullable RelatedEditorialAdapter.RelatedEditorialCallbacks callbacks);

  public abstract void setEditorialItem(@Nullable RelatedEditorialData.RelatedEditorialItem item);

  @NonNull
  public static RelatedEditorialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RelatedEditorialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the binding registered for this layout, typed as this abstract
    // class.
    return ViewDataBinding.<RelatedEditorialItemBinding>inflateInternal(inflater, LayoutIds.view_component_section_related_editorial_item, root, attachToRoot, component);
  }
}
