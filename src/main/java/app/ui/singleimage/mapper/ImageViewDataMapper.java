/*
 * Converts network image data into the view data for the single-image section. It copies the text
 * fields, the image and target URLs and the aspect ratio, and turns the tracking data into an
 * analytics event through the injected tracking mapper.
 */
package app.ui.singleimage.mapper;

import au.com.sollatra.basemodule.data.network.model.section.content.image.entity.ImageData;
import au.com.sollatra.basemodule.util.Converter;
import au.com.sollatra.basemodule.analytics.events.AnalyticsEvent;
import au.com.sollatra.basemodule.tracking.view.TrackingDataMapper;

import app.singleimage.data.SingleImageViewData;

public final class ImageViewDataMapper implements Converter<SingleImageViewData, ImageData> {

    private final TrackingDataMapper trackingMapper;

    public ImageViewDataMapper(TrackingDataMapper trackingDataViewMapper) {
        this.trackingMapper = trackingDataViewMapper;
    }

    @Override // au.com.sollatra.basemodule.util.Converter
    public SingleImageViewData convert(ImageData imageData) {
        String title = imageData != null ? imageData.getTitle() : null;
        String subtitle = imageData != null ? imageData.getSubtitle() : null;
        String description = imageData != null ? imageData.getDescription() : null;
        // A null imageData still reaches the tracking mapper as a null argument, so that mapper's
        // result sets the tracking value while every other field stays null.
        AnalyticsEvent tracking = this.trackingMapper.convert(imageData != null ? imageData.getTracking() : null);
        String imageUrl = imageData != null ? imageData.getImageUrl() : null;
        String url = imageData != null ? imageData.getUrl() : null;
        Double aspectRatio = imageData != null ? imageData.getAspectRatio() : null;
        // The constructor takes imageUrl before tracking, unlike the order in which the values are
        // read above.
        return new SingleImageViewData(title, subtitle, description, imageUrl, tracking, url, aspectRatio);
    }
}
