/*
 * Binds one car row of the garage list. The constructor finds the title, odometer and button views
 * and gives the root, the odometer and the button one shared click handler. setVariable() accepts
 * the item and listener under ids defined in ItemAdapter. Setting the item marks the binding dirty
 * and requests a rebind; executeBindings() then copies the car's title and odometer value into the
 * texts and shows the button only when the item has a garage action.
 */
package au.com.sollatra.myaccountmodule.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapter.ItemAdapter;
import adapter.ItemClickListener;
import au.com.sollatra.R;
import au.com.sollatra.myaccountmodule.ui.garage.listing.model.GarageItemViewData;
import au.com.sollatra.myaccountmodule.ui.odometer.add.model.OdometerViewData;

/**
 * Data binding of res/layout/item_garage_new_item.xml, a car of the garage list (adapter.ItemAdapter): variables
 * item (a GarageItemViewData: the car's title and odometer, its button's title) and listener (the card, the
 * button and the odometer each hand it the item, told apart by the view tapped).
 */
public class GarageNewItemBinding extends ViewDataBinding {

    @NonNull
    private final TextView title;

    @NonNull
    private final TextView odometer;

    @NonNull
    private final Button button;

    @Nullable
    private GarageItemViewData mItem;

    @Nullable
    private ItemClickListener<Object> mListener;

    /** Whether the item changed since the views last showed it. */
    private boolean dirty = true;

    public GarageNewItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        title = root.findViewById(R.id.garageItemTitle);
        odometer = root.findViewById(R.id.garageItemOdometer);
        button = root.findViewById(R.id.garageItemButton);
        // The handler reads mListener and mItem at tap time, so taps before both are set do
        // nothing and later sets need no rewiring.
        View.OnClickListener click = view -> {
            if (mListener != null && mItem != null) mListener.onItemClick(view, mItem);
        };
        root.setOnClickListener(click);
        odometer.setOnClickListener(click);
        button.setOnClickListener(click);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId == ItemAdapter.BR_ITEM) {
            mItem = (GarageItemViewData) variable;
            dirty = true;
            requestRebind();
            return true;
        }
        if (variableId == ItemAdapter.BR_LISTENER) {
            // A new listener needs no rebind, since the click handler reads the field on each tap.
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
        // Nothing is registered as observable, so item changes only show through setVariable() or
        // invalidateAll().
        return false;
    }

    @Override
    protected void executeBindings() {
        dirty = false;
        // A null item or null odometer data leaves the title and odometer empty.
        OdometerViewData car = mItem != null ? mItem.getOdometer() : null;
        title.setText(car != null ? car.getTitle() : null);
        odometer.setText(car != null && car.getTextBox() != null ? car.getTextBox().getValue() : null);
        boolean hasButton = mItem != null && mItem.getActionGarageButton() != null;
        // hasButton already proves getActionGarageButton() is non-null, so the call is only made
        // when the action exists.
        button.setText(hasButton ? mItem.getActionGarageButton().getTitle() : null);
        button.setVisibility(hasButton ? View.VISIBLE : View.GONE);
    }
}
