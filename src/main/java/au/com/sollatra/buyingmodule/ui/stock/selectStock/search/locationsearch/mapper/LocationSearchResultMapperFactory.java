/*
 * Builds result mappers for dependency injection, asking both providers for a dependency on every
 * get call. Whether mappers share an item mapper or a tracking mapper therefore depends on what
 * those providers return.
 */
package au.com.sollatra.buyingmodule.ui.stock.selectStock.search.locationsearch.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.tracking.copy.TrackingViewDataMapper2;

public final class LocationSearchResultMapperFactory implements Factory<LocationSearchResultMapper> {
    private final Provider<LocationSearchItemMapper> locationSearchItemMapperProvider;
    private final Provider<TrackingViewDataMapper2> trackingViewDataMapperProvider;

    public LocationSearchResultMapperFactory(Provider<LocationSearchItemMapper> locationSearchItemMapperProvider, Provider<TrackingViewDataMapper2> trackingViewDataMapperProvider) {
        this.locationSearchItemMapperProvider = locationSearchItemMapperProvider;
        this.trackingViewDataMapperProvider = trackingViewDataMapperProvider;
    }

    @Override
    public LocationSearchResultMapper get() {
        // The argument order must match the constructor: item mapper first, tracking mapper
        // second. A null from either provider fails the constructor's not-null check.
        return new LocationSearchResultMapper(this.locationSearchItemMapperProvider.get(), this.trackingViewDataMapperProvider.get());
    }

    public static LocationSearchResultMapperFactory create(Provider<LocationSearchItemMapper> locationSearchItemMapperProvider, Provider<TrackingViewDataMapper2> trackingViewDataMapperProvider) {
        return new LocationSearchResultMapperFactory(locationSearchItemMapperProvider, trackingViewDataMapperProvider);
    }
}
