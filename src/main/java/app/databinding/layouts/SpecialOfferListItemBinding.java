/*
 * Declares the abstract data-binding base for the special-offer list header, holding final
 * references to its title view and items recycler plus the view model field that
 * SpecialOfferListBinding in this package reads while binding. Both inflate methods end in
 * inflateInternal with the view_component_section_special_offer_list_item layout.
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
import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.LayoutIds;
import app.retail.common.sections.data.model.special.offers.list.SpecialOfferListViewModel;

public abstract class SpecialOfferListItemBinding extends ViewDataBinding {

    //region Properties
        
    public final TextView titleView;
        
    public final RecyclerView itemsRecycler;

    /**
     * Set by SpecialOfferListBinding.setViewModel; it starts as null.
     */
    protected SpecialOfferListViewModel viewModel;
    //endregion

    protected SpecialOfferListItemBinding(Object bindingComponent, View root, int localFieldCount
        , TextView titleView
        , RecyclerView itemsRecycler
        ) {
        // SpecialOfferListBinding passes 0 here, having no observed fields.
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.itemsRecycler = itemsRecycler;
    }
    
    /**
     * SpecialOfferListBinding implements this by storing the model and marking dirty bit 0x1.
     */
    public abstract void setViewModel(@Nullable SpecialOfferListViewModel viewModel);

    //region inflate

    public static SpecialOfferListItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SpecialOfferListItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding, adding it to root only when
        // attachToRoot is true.
        return ViewDataBinding.<SpecialOfferListItemBinding>inflateInternal(inflater, LayoutIds.view_component_section_special_offer_list_item, root, attachToRoot, component);
    }
    //endregion
}
