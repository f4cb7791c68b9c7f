/*
 * Dagger factory that builds a LocationSearchViewModel from a location search use case and a
 * result mapper, each taken from its own provider.
 */
package au.com.sollatra.buyingmodule.ui.stock.selectStock.search.locationsearch;

import au.com.sollatra.retailbasemodule.api.domain.interactor.locationsearch.usecase.GetLocationSearchUseCase;

import au.com.sollatra.buyingmodule.ui.stock.selectStock.search.locationsearch.mapper.LocationSearchResultMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationSearchPresenterFactory implements Factory<LocationSearchViewModel> {
    private final Provider<LocationSearchResultMapper> helperProvider;
    private final Provider<GetLocationSearchUseCase> presenterProvider;

    public LocationSearchPresenterFactory(Provider<GetLocationSearchUseCase> presenterProvider, Provider<LocationSearchResultMapper> helperProvider) {
        this.presenterProvider = presenterProvider;
        this.helperProvider = helperProvider;
    }

    public static LocationSearchPresenterFactory create(Provider<GetLocationSearchUseCase> presenterProvider, Provider<LocationSearchResultMapper> helperProvider) {
        return new LocationSearchPresenterFactory(presenterProvider, helperProvider);
    }

    @Override
    public LocationSearchViewModel get() {
        // Every call builds a new view model, and the use case is requested before the mapper
        // because Java evaluates arguments left to right. Whether either dependency is shared
        // depends on its binding's scope.
        return new LocationSearchViewModel(this.presenterProvider.get(), this.helperProvider.get());
    }
}
