/*
 * Wraps one wizard OptionsItem for data binding, reading its label, action, values and texts once
 * in the constructor.
 */
package au.com.sollatra.sellmodule.ui.adsummary.pagefragments.selectVehicleWizardFinalStepPage;

import androidx.databinding.ObservableField;

import app.mobile.client.features.sell.store.data.remote.action.SellAction;
import sell.feature.shared.core.vehicle.selection.data.model.remote.response.wizard.options.OptionsItem;

import java.util.List;

/**
 * Item model for an option in the vehicle wizard final step screen
 */
public final class SelectVehicleFinalStepOptionViewModel {
    /**
     * optionsItem must not be null. Only the label is observable, and the getters return what was
     * read here without reading optionsItem again, so later changes to the item are not seen
     * through them.
     */
    public SelectVehicleFinalStepOptionViewModel(OptionsItem optionsItem) {
        this.optionsItem = optionsItem;
        this.label = new ObservableField<String>();
        OptionsItem item = this.optionsItem;
        this.label.set(item.getLabel());
        this.option = item.getAction();
        item.getObjectTitle();
        this.values = item.getValues();
        this.primaryText = item.getPrimaryText();
        this.secondaryText = item.getSecondaryText();
        item.isEdited();
    }

    public final SellAction getOption() {
        return this.option;
    }

    public final String getPrimaryText() {
        return this.primaryText;
    }

    public final String getSecondaryText() {
        return this.secondaryText;
    }

    public final ObservableField<String> getLabel() {
        return this.label;
    }

    public final List<String> getValues() {
        return this.values;
    }

    private final ObservableField<String> label;
    private SellAction option;
    private List<String> values;
    private String primaryText;
    private String secondaryText;

    private OptionsItem optionsItem;

}
