/*
 * Wraps one wizard OptionsItem for data binding, putting its label into an observable field and
 * keeping its action.
 */
package au.com.sollatra.sellmodule.ui.adsummary.pagefragments.selectVehicleWizardPage;

import androidx.databinding.ObservableField;

import app.mobile.client.features.sell.store.data.remote.action.SellAction;
import sell.feature.shared.core.vehicle.selection.data.model.remote.response.wizard.options.OptionsItem;

/**
 * Item model for an option in the vehicle wizard selection screen
 */
public final class SelectVehicleOptionViewModel {

    /**
     * The item must not be null. Label and action are read once here, so later changes to the item
     * are not seen through the getters.
     */
    public SelectVehicleOptionViewModel(OptionsItem optionsItem) {
        super();

        this.optionsItem = optionsItem;

        this.label = new ObservableField<String>();

        this.label.set(this.optionsItem.getLabel());
        this.option = this.optionsItem.getAction();

        }

        public final SellAction getOption() {
        return this.option;
        }

        public final ObservableField<String> getLabel() {
        return this.label;
        }

        private final ObservableField<String> label;
        private SellAction option;
        private OptionsItem optionsItem;

}
