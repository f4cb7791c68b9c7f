/*
 * Builds a new ConfigViewModel on each get() call. At that moment it takes a GetConfigUseCase from
 * dataProvider and a TrackingViewDataMapper from configProvider, so the providers decide whether
 * those objects are shared or fresh. create() is a static shortcut to the constructor.
 */
package app.config.viewmodel;

import dagger.internal.Factory;

import app.config.domain.usecase.GetConfigUseCase;
import au.com.sollatra.bellobasemodule.tracking.model.TrackingViewDataMapper;

import javax.inject.Provider;

import org.jetbrains.annotations.NotNull;

public final class ComponentFactory implements Factory<ConfigViewModel> {
    private final Provider<GetConfigUseCase> dataProvider;
    private final Provider<TrackingViewDataMapper> configProvider;

    public ComponentFactory(@NotNull Provider<GetConfigUseCase> dataProvider, @NotNull Provider<TrackingViewDataMapper> configProvider) {
        super();
        this.dataProvider = dataProvider;
        this.configProvider = configProvider;
    }

    @NotNull
    public static ComponentFactory create(@NotNull Provider<GetConfigUseCase> dataProvider, @NotNull Provider<TrackingViewDataMapper> configProvider) {
        return new ComponentFactory(dataProvider, configProvider);
    }

    @NotNull
    @Override
    public ConfigViewModel get() {
        // Both providers are queried only here, not in the constructor, so building the factory
        // never creates the dependencies.
        return new ConfigViewModel(dataProvider.get(), configProvider.get());
    }
}
