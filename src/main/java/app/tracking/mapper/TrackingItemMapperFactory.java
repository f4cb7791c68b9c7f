/*
 * Dagger factory that builds a TrackingItemMapper from a provided TrackingDataMapper; create is a
 * static shorthand for the constructor.
 */
package app.tracking.mapper;

import au.com.sollatra.basemodule.presentation.tracking.TrackingDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrackingItemMapperFactory implements Factory<TrackingItemMapper> {
    private final Provider<TrackingDataMapper> trackingViewDataMapperProvider;

    public TrackingItemMapperFactory(
            Provider<TrackingDataMapper> trackingViewDataMapperProvider) {
        this.trackingViewDataMapperProvider = trackingViewDataMapperProvider;
    }

    public static TrackingItemMapperFactory create(
            Provider<TrackingDataMapper> trackingViewDataMapperProvider) {
        return new TrackingItemMapperFactory(trackingViewDataMapperProvider);
    }

    @Override
    public TrackingItemMapper get() {
        // Nothing is cached: each get asks the provider again and returns a new mapper, whose
        // constructor throws if the provider returns null.
        return new TrackingItemMapper(trackingViewDataMapperProvider.get());
    }
}
