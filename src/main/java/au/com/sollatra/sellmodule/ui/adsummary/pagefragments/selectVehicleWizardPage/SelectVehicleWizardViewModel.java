/*
 * Holds the option chosen on a wizard step and routes the wizard to its next page. openPage posts
 * the page, wrapped in an Event, to the page stream given through attachPageDataLiveData, so the
 * attach must happen first.
 */
package au.com.sollatra.sellmodule.ui.adsummary.pagefragments.selectVehicleWizardPage;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import app.events2.Event;
import au.com.sollatra.basemodule.api.data.commons.SectionData;

import au.com.sollatra.basemodule.util.viewModel.BaseViewModel;

import sell.feature.shared.core.vehicle.selection.data.model.remote.response.wizard.options.step.SelectVehicleWizardSection;

public final class SelectVehicleWizardViewModel extends BaseViewModel {
    public final SelectVehicleWizardSection getSelectedOption() {
        return this.selectedOption;
    }

    public final ObservableField<String> getLabel() {
        return this.label;
    }

    /**
     * Only stores the option; label is left unchanged here, unlike the final-step view model,
     * whose texts follow the selected option.
     */
    public final void setSelectedOption(SelectVehicleWizardSection value) {
        this.selectedOption = value;

    }

    private ObservableField<String> label = new ObservableField<String>();

    private SelectVehicleWizardSection selectedOption;

    /** The sell flow's page stream (SellModuleViewModel's), which the wizard's pages route. */
    private MutableLiveData<Event<SectionData>> pageDataLiveData;

    public final void attachPageDataLiveData(MutableLiveData<Event<SectionData>> pageDataLiveData) {
        this.pageDataLiveData = pageDataLiveData;
    }

    /** Opens the page an option carries (the next step) by handing it to the flow's page stream. */
    public final void openPage(SectionData page) {
        // A missing stream or a null page is ignored. setValue requires the main thread, and each
        // page gets its own Event.
        if (pageDataLiveData != null && page != null) {
            pageDataLiveData.setValue(new Event<>(page));
        }
    }
}
