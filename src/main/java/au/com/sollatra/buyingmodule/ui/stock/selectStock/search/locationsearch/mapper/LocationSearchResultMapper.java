/*
 * Turns a whole location search response into view data. Each result record goes through the item
 * mapper in list order, the response tracking goes through the tracking mapper, and the item
 * selection tracking is passed on unchanged. A missing response or a missing result list gives
 * null, while an empty list gives view data with no rows.
 */
package au.com.sollatra.buyingmodule.ui.stock.selectStock.search.locationsearch.mapper;

import au.com.sollatra.basemodule.util.Converter;
import app.tracking.copy.TrackingViewDataMapper2;
import au.com.sollatra.buyingmodule.ui.stock.selectStock.search.locationsearch.mapper.viewdata.LocationSearchItemViewData;
import au.com.sollatra.buyingmodule.ui.stock.selectStock.search.locationsearch.mapper.viewdata.LocationSearchResultViewData;
import locationsearch.LocationSearchItemResultData;
import locationsearch.LocationSearchResponseData;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public class LocationSearchResultMapper implements Converter<LocationSearchResultViewData, LocationSearchResponseData> {
    private final LocationSearchItemMapper locationSearchItemMapper;
    private final TrackingViewDataMapper2 trackingViewDataMapper;

    public LocationSearchResultMapper(LocationSearchItemMapper locationSearchItemMapper, TrackingViewDataMapper2 trackingViewDataMapper) {
        Intrinsics.checkNotNullParameter(locationSearchItemMapper, "locationSearchItemMapper");
        Intrinsics.checkNotNullParameter(trackingViewDataMapper, "trackingViewDataMapper");
        this.locationSearchItemMapper = locationSearchItemMapper;
        this.trackingViewDataMapper = trackingViewDataMapper;
    }

    @Override
    public LocationSearchResultViewData convert(LocationSearchResponseData it) {
        List<LocationSearchItemResultData> results;
        if (it == null || (results = it.getResult()) == null) {
            return null;
        }
        // The list is sized to the result count up front; 10 is used only when the input is not a
        // Collection.
        List<LocationSearchItemViewData> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(results, 10));
        for (LocationSearchItemResultData locationSearchItem : results) {
            // A null record maps to null, so the list can hold null entries at those positions.
            // Its size always equals the input size.
            items.add(this.locationSearchItemMapper.convert(locationSearchItem));
        }
        return new LocationSearchResultViewData(items, this.trackingViewDataMapper.executeMapping(it.getTracking()), it.getItemSelectionTracking());
    }
}
