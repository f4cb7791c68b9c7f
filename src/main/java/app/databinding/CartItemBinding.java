/*
 * An abstract ViewDataBinding holding the five views of an advert cart item. A subclass's
 * constructor supplies them, together with the number of fields it observes. The bound cart item
 * lives in the protected item field. setItem is left to subclasses, and getItem returns whatever
 * that field holds, which is null until it is assigned.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import au.com.sollatra.globalsellmodule.domain.entity.SellerAdvertCartItemViewData;

// The base of CartItemBindingImpl, which globalsellmodule's DataBinderMapperImpl builds for
// view_component_advert_cart_item.
/**
 * The views of one advert cart item (res/layout/view_component_advert_cart_item.xml): its container,
 * title, subtitle, price and divider, and the cart item it shows.
 */
public abstract class CartItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout cartItemContainer;
    @NonNull
    public final TextView cartItemTitle;
    @NonNull
    public final TextView cartItemSubtitle;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final View cartItemDivider;
    @Bindable
    protected SellerAdvertCartItemViewData item;

    protected CartItemBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout cartItemContainer,
            TextView cartItemTitle, TextView cartItemSubtitle, TextView priceText, View cartItemDivider) {
        // localFieldCount tells ViewDataBinding how many observable fields the subclass watches.
        super(bindingComponent, root, localFieldCount);
        this.cartItemContainer = cartItemContainer;
        this.cartItemTitle = cartItemTitle;
        this.cartItemSubtitle = cartItemSubtitle;
        this.priceText = priceText;
        this.cartItemDivider = cartItemDivider;
    }

    public abstract void setItem(@Nullable SellerAdvertCartItemViewData item);

    @Nullable
    public SellerAdvertCartItemViewData getItem() {
        return item;
    }
}
