/*
 * Binds one preference toggle row: the adapter sets the item and listener by BR id through
 * setVariable, a change of item marks the binding dirty and requests a rebind, and executeBindings
 * writes the item's title into the row's title view. The click listener installed on the root
 * reads both fields at tap time, so later setVariable calls take effect without reinstalling it.
 */
package au.com.sollatra.myaccountmodule.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapter.ItemAdapter;
import adapter.ItemClickListener;
import au.com.sollatra.R;
import au.com.sollatra.myaccountmodule.ui.preferences.model.ItemsViewData;

/**
 * Data binding of res/layout/item_preference_toggle.xml, a row of adapter.ItemAdapter: variables item (an
 * ItemsViewData: its title shows) and listener (a tap on the row hands it the item).
 */
public class PreferenceToggleItemBinding extends ViewDataBinding {

    @NonNull
    private final TextView title;

    @Nullable
    private ItemsViewData mItem;

    @Nullable
    private ItemClickListener<Object> mListener;

    /** Whether the item changed since the views last showed it. */
    private boolean dirty = true;

    public PreferenceToggleItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Found once here and reused on each rebind.
        title = root.findViewById(R.id.preferenceItemTitle);
        root.setOnClickListener(view -> {
            // A tap does nothing until both item and listener are set.
            if (mListener != null && mItem != null) mListener.onItemClick(view, mItem);
        });
        setRootTag(root);
        invalidateAll();
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId == ItemAdapter.BR_ITEM) {
            mItem = (ItemsViewData) variable;
            dirty = true;
            requestRebind();
            return true;
        }
        if (variableId == ItemAdapter.BR_LISTENER) {
            // The listener is not shown by any view, so setting it neither marks the binding dirty
            // nor requests a rebind.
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
        // A null item clears the title text.
        title.setText(mItem != null ? mItem.getTitle() : null);
    }
}
