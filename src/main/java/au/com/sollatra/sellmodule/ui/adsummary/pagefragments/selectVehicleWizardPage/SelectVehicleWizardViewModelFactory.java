/*
 * Dagger factory that creates a new SelectVehicleWizardViewModel on each get(). It then injects
 * dependencies and the model through BaseViewModelInjector, taking each from its provider at that
 * moment.
 */
package au.com.sollatra.sellmodule.ui.adsummary.pagefragments.selectVehicleWizardPage;

import au.com.sollatra.sellmodule.ui.base.BaseViewModelInjector;

import sell.feature.shared.core.vehicle.selection.domain.usecase.wizard.state.SelectVehicleDependencies;
import sell.feature.shared.core.vehicle.selection.domain.usecase.wizard.state.SelectVehicleModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Handles obtaining an instance of SelectVehicleWizardViewModel.
 */
public final class SelectVehicleWizardViewModelFactory implements Factory<SelectVehicleWizardViewModel> {
    public SelectVehicleWizardViewModelFactory(Provider<SelectVehicleDependencies> dependencyProvider, Provider<SelectVehicleModel> modelProvider) {
        this.dependencyProvider = dependencyProvider;
        this.modelProvider = modelProvider;
    }

    /**
     * Static entry point that does the same as the constructor, taking the same two providers.
     */
    public static SelectVehicleWizardViewModelFactory create(Provider<SelectVehicleDependencies> dependencyProvider, Provider<SelectVehicleModel> modelProvider) {
        return new SelectVehicleWizardViewModelFactory(dependencyProvider, modelProvider);
    }

    @Override
    public SelectVehicleWizardViewModel get() {
        // Dependencies are injected before the model. A new instance per call means no sharing
        // unless the caller's scope provides it.
        SelectVehicleWizardViewModel instance = new SelectVehicleWizardViewModel();

        BaseViewModelInjector.injectDependencies(instance, dependencyProvider.get());
        BaseViewModelInjector.injectModel(instance, modelProvider.get());
        return instance;
    }

    private final Provider<SelectVehicleDependencies> dependencyProvider;
    private final Provider<SelectVehicleModel> modelProvider;
}
