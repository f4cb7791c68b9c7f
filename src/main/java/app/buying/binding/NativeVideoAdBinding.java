/*
 * Abstract data-binding class for a native video ad item. It holds the outer frame container, the
 * card view and the ad view component as final fields, which the constructor sets once after
 * ViewDataBinding records the binding component, root and observed-field count.
 */
package app.buying.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import au.com.sollatra.buyingmodule.ui.listing.nativevideoad.viewcomponent.NativeVideoAdViewComponent;

public abstract class NativeVideoAdBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final NativeVideoAdViewComponent adView;

  protected NativeVideoAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, CardView cardView, NativeVideoAdViewComponent adView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.cardView = cardView;
    this.adView = adView;
  }
}
