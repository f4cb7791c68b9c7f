/*
 * Stores the view model of the vehicle wizard page for the fragment that inflates
 * fragment_select_vehicle_wizard. No layout expression is evaluated here; the view model is kept
 * as given and returned on request.
 */
package au.com.sollatra.sellmodule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import au.com.sollatra.sellmodule.ui.adsummary.pagefragments.selectVehicleWizardPage.SelectVehicleWizardViewModel;

/** Data binding of res/layout/fragment_select_vehicle_wizard.xml: variable viewModel (a SelectVehicleWizardViewModel). */
public class FragmentSelectVehicleWizardBinding extends SellPageBinding {

    @Nullable
    private SelectVehicleWizardViewModel mViewModel;

    public FragmentSelectVehicleWizardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }

    public void setViewModel(@Nullable SelectVehicleWizardViewModel viewModel) {
        mViewModel = viewModel;
    }

    @Nullable
    public SelectVehicleWizardViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts no variable id, so the view model is changed only by setViewModel. This call
        // always answers false and leaves the field as it was.
        return false;
    }
}
