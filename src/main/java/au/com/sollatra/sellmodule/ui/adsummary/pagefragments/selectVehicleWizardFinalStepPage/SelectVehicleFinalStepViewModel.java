/*
 * Holds the option chosen on the wizard's final step and exposes its primary and secondary texts
 * as observable fields for binding. setSelectedOption keeps both texts in step with the option.
 * submit turns a URL and parameters into a POST SubmitSellAction and pushes it onto the sell state
 * attached through setSellState. setSellState must be called before submit, or the submission is
 * dropped.
 */
package au.com.sollatra.sellmodule.ui.adsummary.pagefragments.selectVehicleWizardFinalStepPage;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import java.util.Map;

import app.events2.Event;
import au.com.sollatra.sellmodule.api.sell.data.dataStoreFactory.adsummary.model.response.action.SubmitSellAction;

import au.com.sollatra.basemodule.util.viewModel.BaseViewModel;

import sell.feature.shared.core.vehicle.selection.data.model.remote.response.wizard.options.finalstep.SelectVehicleWizardFinalStepSection;

public final class SelectVehicleFinalStepViewModel extends BaseViewModel {
    public final ObservableField<String> getSecondaryText() {
        return this.secondaryText;
    }

    public final SelectVehicleWizardFinalStepSection getSelectedOption() {
        return this.selectedOption;
    }

    public final ObservableField<String> getPrimaryText() {
        return this.primaryText;
    }

    /**
     * A null option clears both texts to null rather than leaving the previous option's texts
     * showing.
     */
    public final void setSelectedOption(SelectVehicleWizardFinalStepSection value) {
        this.selectedOption = value;
        this.primaryText.set(value != null ? value.getPrimaryText() : null);
        this.secondaryText.set(value != null ? value.getSecondaryText() : null);
    }

    /**
     * Observable so that bound views update as soon as setSelectedOption runs.
     */
    private ObservableField<String> primaryText = new ObservableField<>();
    private ObservableField<String> secondaryText = new ObservableField<>();

    private SelectVehicleWizardFinalStepSection selectedOption;

    /** The sell flow's state (SellModuleViewModel's): the form the wizard sends for the picked vehicle. */
    private MutableLiveData<Event<SubmitSellAction>> sellState;

    public final void setSellState(MutableLiveData<Event<SubmitSellAction>> sellState) {
        this.sellState = sellState;
    }

    /** Sends the picked vehicle: the flow's state takes the form to post to url with its parameters. */
    public final void submit(String url, Map<String, String> params) {
        // LiveData.setValue must run on the main thread; each submission is wrapped in a new
        // Event.
        if (sellState != null) {
            sellState.setValue(new Event<>(new SubmitSellAction("POST", url, params)));
        }
    }
}
