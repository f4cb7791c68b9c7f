/*
 * Dagger factory that builds a new SelectVehicleFinalStepViewModel on every get() and fills it
 * through BaseViewModelInjector. It injects dependencies first and then the model, taking each
 * from its provider at that moment.
 */
package au.com.sollatra.sellmodule.ui.adsummary.pagefragments.selectVehicleWizardFinalStepPage;

import au.com.sollatra.sellmodule.ui.base.BaseViewModelInjector;

import sell.feature.shared.core.vehicle.selection.domain.usecase.wizard.state.SelectVehicleDependencies;
import sell.feature.shared.core.vehicle.selection.domain.usecase.wizard.state.SelectVehicleModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Handles obtaining an instance of SelectVehicleFinalStepViewModel.
 */
public final class SelectVehicleFinalStepViewModelFactory implements Factory<SelectVehicleFinalStepViewModel> {
    public SelectVehicleFinalStepViewModelFactory(Provider<SelectVehicleDependencies> dependencyProvider, Provider<SelectVehicleModel> modelProvider) {
        this.dependencyProvider = dependencyProvider;
        this.modelProvider = modelProvider;
    }

    /**
     * Static entry point that does the same as the constructor, taking the same two providers.
     */
    public static SelectVehicleFinalStepViewModelFactory create(Provider<SelectVehicleDependencies> dependencyProvider, Provider<SelectVehicleModel> modelProvider) {
        return new SelectVehicleFinalStepViewModelFactory(dependencyProvider, modelProvider);
    }

    @Override
    public SelectVehicleFinalStepViewModel get() {
        // No caching: two get() calls give two separate view models, so any sharing depends on the
        // scope the caller uses.
        SelectVehicleFinalStepViewModel instance = new SelectVehicleFinalStepViewModel();

        // Dependencies go in before the model; both providers are asked anew on each call.
        BaseViewModelInjector.injectDependencies(instance, dependencyProvider.get());
        BaseViewModelInjector.injectModel(instance, modelProvider.get());
        return instance;
    }

    private final Provider<SelectVehicleDependencies> dependencyProvider;
    private final Provider<SelectVehicleModel> modelProvider;
}
