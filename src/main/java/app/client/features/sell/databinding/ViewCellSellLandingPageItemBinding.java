/*
 * Binds one sell landing page item to a Button that is the layout's root view. setVariable stores
 * the item and the listener. Only an item change marks the binding dirty and requests a rebind;
 * executeBindings then writes the item's title onto the button and clears the flag.
 */
package app.client.features.sell.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapter.ItemAdapter;
import adapter.ItemClickListener;
import au.com.sollatra.sellmodule.ui.landingPage.model.LandingPageItem;

/**
 * Data binding of res/layout/view_cell_sell_landing_page_item.xml, one button of the legacy sell landing page
 * (adapter.ItemAdapter): variables item (a LandingPageItem, whose title the button shows) and listener (a tap hands it
 * the item).
 */
public class ViewCellSellLandingPageItemBinding extends ViewDataBinding {

    @NonNull
    private final Button button;

    @Nullable
    private LandingPageItem mItem;

    @Nullable
    private ItemClickListener<Object> mListener;

    /** Whether the item changed since the button last showed it. */
    private boolean dirty = true;

    public ViewCellSellLandingPageItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        button = (Button) root;
        // The handler reads mListener and mItem at tap time, so values set later take effect
        // without rewiring the click; with no listener a tap does nothing.
        button.setOnClickListener(view -> {
            if (mListener != null) mListener.onItemClick(view, mItem);
        });
        setRootTag(root);
        // Starts dirty so the first rebind pass runs even before any item is set.
        invalidateAll();
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId == ItemAdapter.BR_ITEM) {
            mItem = (LandingPageItem) variable;
            dirty = true;
            requestRebind();
            return true;
        }
        // A listener change requests no rebind, since nothing drawn depends on it.
        if (variableId == ItemAdapter.BR_LISTENER) {
            mListener = (ItemClickListener<Object>) variable;
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        dirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        dirty = false;
        // A null item clears the button text.
        button.setText(mItem != null ? mItem.getTitle() : null);
    }
}
