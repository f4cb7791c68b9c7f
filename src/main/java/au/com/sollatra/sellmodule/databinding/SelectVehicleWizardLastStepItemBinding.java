/*
 * Binds one vehicle row of the wizard's last step. The constructor finds the table, label and
 * primary text views by id. The item variable stores the option and schedules a rebind, and
 * executeBindings writes the label's current value and the primary text.
 */
package au.com.sollatra.sellmodule.databinding;

import android.view.View;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import au.com.sollatra.R;
import au.com.sollatra.sellmodule.BR;
import au.com.sollatra.sellmodule.ui.adsummary.pagefragments.selectVehicleWizardFinalStepPage.SelectVehicleFinalStepOptionViewModel;

/**
 * Data binding of res/layout/select_vehicle_wizard_last_step_item.xml, one vehicle of the wizard's last step:
 * variable item (its label and primary text); its values are added to the table by the list.
 */
public class SelectVehicleWizardLastStepItemBinding extends SellPageBinding {

    /**
     * Public so the list that owns the row can add the vehicle's values as table rows; this
     * binding never fills it.
     */
    @NonNull
    public final TableLayout tableLayout;

    @NonNull
    private final TextView label;

    @NonNull
    private final TextView primaryText;

    @Nullable
    private SelectVehicleFinalStepOptionViewModel mItem;

    public SelectVehicleWizardLastStepItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        tableLayout = root.findViewById(R.id.tableLayout);
        label = root.findViewById(R.id.wizardOptionLabel);
        primaryText = root.findViewById(R.id.wizardOptionPrimaryText);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the item id is accepted; any other id returns false and leaves the row unchanged.
        if (variableId != BR.item) return false;
        mItem = (SelectVehicleFinalStepOptionViewModel) variable;
        requestRebind();
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        return true;
    }

    @Override
    protected void executeBindings() {
        // A null item clears both texts.
        label.setText(mItem != null ? mItem.getLabel().get() : null);
        primaryText.setText(mItem != null ? mItem.getPrimaryText() : null);
    }
}
