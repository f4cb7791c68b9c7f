/*
 * Binds one wizard option's label to its text view. The root view is the TextView, the viewModel
 * variable stores the option and schedules a rebind, and executeBindings reads the label's current
 * value.
 */
package au.com.sollatra.sellmodule.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import au.com.sollatra.sellmodule.BR;
import au.com.sollatra.sellmodule.ui.adsummary.pagefragments.selectVehicleWizardPage.SelectVehicleOptionViewModel;

/** Data binding of res/layout/select_vehicle_wizard_item.xml, one option of a wizard step: variable viewModel (its label). */
public class SelectVehicleWizardItemBinding extends SellPageBinding {

    @NonNull
    private final TextView label;

    @Nullable
    private SelectVehicleOptionViewModel mViewModel;

    public SelectVehicleWizardItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        label = (TextView) root;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other variable id is left unhandled by returning false.
        if (variableId != BR.viewModel) return false;
        mViewModel = (SelectVehicleOptionViewModel) variable;
        requestRebind();
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        return true;
    }

    @Override
    protected void executeBindings() {
        // The label is read with get() at bind time, and nothing here listens for later changes to
        // it. A null option clears the text.
        label.setText(mViewModel != null ? mViewModel.getLabel().get() : null);
    }
}
