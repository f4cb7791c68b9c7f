/*
 * Stores the view model of the vehicle wizard's final step for its fragment. Nothing in
 * fragment_select_vehicle_wizard_final_step is bound by this class; it holds one reference set by
 * setViewModel and read by getViewModel.
 */
package au.com.sollatra.sellmodule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import au.com.sollatra.sellmodule.ui.adsummary.pagefragments.selectVehicleWizardFinalStepPage.SelectVehicleFinalStepViewModel;

/** Data binding of res/layout/fragment_select_vehicle_wizard_final_step.xml: variable viewModel (a SelectVehicleFinalStepViewModel). */
public class FragmentSelectVehicleWizardFinalStepBinding extends SellPageBinding {

    @Nullable
    private SelectVehicleFinalStepViewModel mViewModel;

    public FragmentSelectVehicleWizardFinalStepBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }

    public void setViewModel(@Nullable SelectVehicleFinalStepViewModel viewModel) {
        mViewModel = viewModel;
    }

    @Nullable
    public SelectVehicleFinalStepViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable id is recognised here: the call stores nothing and returns false. The final
        // step's view model reaches this binding only through setViewModel.
        return false;
    }
}
