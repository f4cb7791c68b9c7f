/*
 * Dagger factory that builds a new ListingItemMapper on each get() call, resolving the
 * TrackingDataMapper from its provider at that moment rather than when the factory is made; create
 * is a static shorthand for the constructor.
 */
package au.com.sollatra.basemodule.listing.tracking;

import au.com.sollatra.basemodule.analytics.tracking.TrackingDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ListingItemMapperFactory implements Factory<ListingItemMapper> {
    private final Provider<TrackingDataMapper> trackingMapperProvider;

    public ListingItemMapperFactory(Provider<TrackingDataMapper> trackingMapperProvider) {
        this.trackingMapperProvider = trackingMapperProvider;
    }

    public static ListingItemMapperFactory create(Provider<TrackingDataMapper> provider) {
        return new ListingItemMapperFactory(provider);
    }

    @Override
    public ListingItemMapper get() {
        return new ListingItemMapper(this.trackingMapperProvider.get());
    }
}
