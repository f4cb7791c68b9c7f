/*
 * Turns a TrackingSourceItem into TrackingViewData, copying id, label and type as they are and
 * handing the nested tracking payload to the injected TrackingDataMapper. A null item maps to null
 * without calling that mapper.
 */
package app.tracking.mapper;

import app.main.feature.details.data.remote.response.details.section.item.tracking.TrackingSourceItem;
import au.com.sollatra.basemodule.tracking.model.TrackingViewData;

import au.com.sollatra.basemodule.presentation.tracking.TrackingDataMapper;
import au.com.sollatra.basemodule.util.Converter;

import kotlin.jvm.internal.Intrinsics;

public final class TrackingItemMapper implements Converter<TrackingViewData, TrackingSourceItem> {
    private final TrackingDataMapper trackingViewDataMapper;

    public TrackingItemMapper(TrackingDataMapper trackingViewDataMapper) {
        Intrinsics.checkParameterIsNotNull(trackingViewDataMapper, "trackingViewDataMapper");
        this.trackingViewDataMapper = trackingViewDataMapper;
    }

    @Override
    public TrackingViewData convert(TrackingSourceItem trackingSourceItem) {
        // The source getters are read in constructor order: id, label, converted tracking, type; a
        // null tracking value is passed to the inner mapper as is.
        return (trackingSourceItem != null) ? new TrackingViewData(
                trackingSourceItem.getId(),
                trackingSourceItem.getLabel(),
                this.trackingViewDataMapper.convert(trackingSourceItem.getTracking()),
                trackingSourceItem.getType()
        ) : null;
    }
}
