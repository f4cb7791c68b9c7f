/*
 * Dagger factory that builds an ImageViewDataMapper from a provider of the tracking mapper.
 */
package app.ui.singleimage.mapper;

import au.com.sollatra.basemodule.tracking.view.TrackingDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImageViewDataMapperFactory implements Factory<ImageViewDataMapper> {
    private final Provider<TrackingDataMapper> trackingMapperProvider;

    public ImageViewDataMapperFactory(Provider<TrackingDataMapper> provider) {
        this.trackingMapperProvider = provider;
    }

    public static ImageViewDataMapperFactory create(Provider<TrackingDataMapper> provider) {
        return new ImageViewDataMapperFactory(provider);
    }

    @Override // javax.inject.Provider
    public ImageViewDataMapper get() {
        return new ImageViewDataMapper(this.trackingMapperProvider.get());
    }
}
