/*
 * Declares typed references to every view in the guaranteed-consideration layout, along with the
 * item variable and static helpers that inflate that layout into a binding. A concrete subclass
 * resolves the views and passes them to the constructor, which stores each one in a public final
 * field so callers can reach the views directly. The item field is written by the subclass's
 * setItem, and clicks are handled in that subclass.
 */
package app.databinding.layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import app.databinding2.LayoutIds;
import app.sectionview.contentcar.ContentCarViewModel;

/**
 * Abstract: setItem and the whole binding pass are left to a subclass.
 */
public abstract class GuaranteedConsiderationBinding extends ViewDataBinding {
  /**
   * Each field receives whatever view the subclass passes at its position; a field name need not
   * match the layout's view ID, since the buy-result subclass passes its key-features container
   * here.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final ConstraintLayout footerContainer;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final TextView footnoteText;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final TextView extraText;

  @NonNull
  public final TextView extraValueText;

  @NonNull
  public final RelativeLayout extraLayout;

  @NonNull
  public final View extraDivider;

  @NonNull
  public final TextView extraLabelText;

  /**
   * Current item. It is protected so the subclass can replace it in setItem and read it when a
   * click arrives; it is not synchronized, so readers copy it to a local before use.
   */
  protected ContentCarViewModel item;

  /**
   * Thirty view parameters, stored in declaration order; _localFieldCount is the number of
   * observable fields the subclass registers and is passed to ViewDataBinding unchanged.
   */
  protected GuaranteedConsiderationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView imageView, MaterialCardView cardView,
      RelativeLayout relativeLayout, LinearLayout linearLayout, TextView titleText,
      TextView subtitleText, View divider, ImageView logoImage, Button actionButton,
      TextView priceText, TextView footerText, ConstraintLayout footerContainer,
      Guideline topGuideline, Guideline bottomGuideline, ConstraintLayout contentLayout,
      ConstraintLayout footerLayout, ImageView badgeImage, TextView detailText,
      TextView valueText, TextView labelText, TextView captionText, TextView footnoteText,
      ImageView leftIcon, ImageView rightIcon, TextView extraText, TextView extraValueText,
      RelativeLayout extraLayout, View extraDivider, TextView extraLabelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.imageView = imageView;
    this.cardView = cardView;
    this.relativeLayout = relativeLayout;
    this.linearLayout = linearLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.divider = divider;
    this.logoImage = logoImage;
    this.actionButton = actionButton;
    this.priceText = priceText;
    this.footerText = footerText;
    this.footerContainer = footerContainer;
    this.topGuideline = topGuideline;
    this.bottomGuideline = bottomGuideline;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.badgeImage = badgeImage;
    this.detailText = detailText;
    this.valueText = valueText;
    this.labelText = labelText;
    this.captionText = captionText;
    this.footnoteText = footnoteText;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.extraText = extraText;
    this.extraValueText = extraValueText;
    this.extraLayout = extraLayout;
    this.extraDivider = extraDivider;
    this.extraLabelText = extraLabelText;
  }

  /**
   * The concrete binding's setVariable routes the item variable here.
   */
  public abstract void setItem(@Nullable ContentCarViewModel item);

  @NonNull
  public static GuaranteedConsiderationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default binding component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GuaranteedConsiderationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding registered for it, cast to this
    // abstract type; attachToRoot has its usual LayoutInflater meaning.
    return ViewDataBinding.<GuaranteedConsiderationBinding>inflateInternal(inflater, LayoutIds.view_component_guaranteed_consideration, root, attachToRoot, component);
  }
}
