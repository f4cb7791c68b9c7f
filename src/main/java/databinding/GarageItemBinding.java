/*
 * Declares the three bound views of the write-review section and its single item variable, plus
 * factories that build the concrete binding through ViewDataBinding for the
 * view_component_section_driver_write_review layout. The views are fixed at construction; the item
 * is stored by the subclass's setItem and read back through getItem.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import au.com.sollatra.R;
import au.com.sollatra.myaccountmodule.ui.myaccount.model.garage.ItemsGarageViewData;

/**
 * Data binding of res/layout/view_component_section_driver_write_review.xml (a garage car's write-a-review section: its subtitle and button in one tappable container); variables item.
 */
public abstract class GarageItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView buttonText;

    /**
     * Only a subclass's setItem assigns this; until then getItem returns null.
     */
    @Nullable
    protected ItemsGarageViewData mItem;

    /**
     * Receives the views already resolved by the subclass: container is the tappable wrapper, and
     * the two TextViews carry the subtitle and the button title.
     */
    protected GarageItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container, TextView subtitleText, TextView buttonText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.subtitleText = subtitleText;
        this.buttonText = buttonText;
    }

    /**
     * In the concrete binding this stores the item and schedules a rebind that rewrites both texts
     * from it.
     */
    public abstract void setItem(@Nullable ItemsGarageViewData item);

    @Nullable
    public ItemsGarageViewData getItem() {
        return mItem;
    }

    @NonNull
    public static GarageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Forwards root and attachToRoot unchanged to ViewDataBinding.inflateInternal, together with
     * this layout's id.
     */
    @NonNull
    @Deprecated
    public static GarageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<GarageItemBinding>inflateInternal(inflater, R.layout.view_component_section_driver_write_review, root, attachToRoot, component);
    }

    @NonNull
    public static GarageItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, which leaves the caller to add the root view.
     */
    @NonNull
    @Deprecated
    public static GarageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<GarageItemBinding>inflateInternal(inflater, R.layout.view_component_section_driver_write_review, null, false, component);
    }

    public static GarageItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast holds only when ViewDataBinding resolves this view and layout id to a
     * GarageItemBinding subclass.
     */
    @Deprecated
    public static GarageItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (GarageItemBinding) ViewDataBinding.bind(component, view, R.layout.view_component_section_driver_write_review);
    }
}
