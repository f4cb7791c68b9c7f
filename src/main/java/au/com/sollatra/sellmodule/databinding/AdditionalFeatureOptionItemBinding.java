/*
 * Binds one checkable option row whose root view is itself the CheckedTextView. Its text and check
 * mark come from the bound option when bindings run, and a click hands that option to the bound
 * listener. Setting the item asks for a rebind; setting the listener does not, because the click
 * handler reads it only at tap time. A null item leaves the row blank and unchecked.
 */
package au.com.sollatra.sellmodule.databinding;

import android.view.View;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import adapter.ItemAdapter;
import adapter.ItemClickListener;
import au.com.sollatra.sellmodule.ui.adsummary.data.features.model.AdditionalFeatureOption;

/**
 * Data binding of res/layout/additional_feature_option_item.xml, one option of a feature's option page
 * (adapter.ItemAdapter): variables item (the option: its label, checked when the ad has it) and listener (a tap hands
 * it the option).
 */
public class AdditionalFeatureOptionItemBinding extends SellPageBinding {

    @NonNull
    private final CheckedTextView option;

    @Nullable
    private AdditionalFeatureOption mItem;

    @Nullable
    private ItemClickListener<Object> mListener;

    public AdditionalFeatureOptionItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        option = (CheckedTextView) root;
        // A tap before both variables are set does nothing. Otherwise the listener gets the tapped
        // view and whichever option is bound at the moment of the tap.
        option.setOnClickListener(view -> {
            if (mListener != null && mItem != null) mListener.onItemClick(view, mItem);
        });
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId == ItemAdapter.BR_ITEM) {
            // A variable of another type fails this cast with a ClassCastException. Null clears
            // the item, so the next bind empties the row.
            mItem = (AdditionalFeatureOption) variable;
            requestRebind();
            return true;
        }
        if (variableId == ItemAdapter.BR_LISTENER) {
            mListener = (ItemClickListener<Object>) variable;
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        return true;
    }

    @Override
    protected void executeBindings() {
        option.setText(mItem != null ? mItem.getLabel().get() : null);
        option.setChecked(mItem != null && mItem.getSelected().get());
    }
}
