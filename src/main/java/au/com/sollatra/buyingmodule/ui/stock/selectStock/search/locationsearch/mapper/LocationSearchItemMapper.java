/*
 * Converts one location search result record into a display row and marks it as an ordinary
 * result. Each missing text field becomes "" so the row's non-null checks pass, and a missing
 * multi-select flag goes through ValueUtils.toBoolean.
 */
package au.com.sollatra.buyingmodule.ui.stock.selectStock.search.locationsearch.mapper;

import au.com.sollatra.basemodule.util.Converter;
import au.com.sollatra.basemodule.util.ValueUtils;
import au.com.sollatra.buyingmodule.ui.stock.selectStock.search.locationsearch.mapper.viewdata.LocationSearchItemViewData;
import locationsearch.LocationSearchItemResultData;

public final class LocationSearchItemMapper implements Converter<LocationSearchItemViewData, LocationSearchItemResultData> {
    @Override
    public LocationSearchItemViewData convert(LocationSearchItemResultData it) {
        // A null record yields null rather than a row, and the result mapper adds that null to its
        // list as it is.
        if (it == null) {
            return null;
        }
        String predicate = it.getAction();
        boolean isMultiSelect = ValueUtils.toBoolean(it.isMultiSelect());
        String nodeType = it.getNodeType();
        String name = it.getName();
        String displayName = it.getDisplayName();
        String trackingName = it.getTrackingName();
        // Mask 64 turns the null kind into ITEM. Bit 32 is clear, so the tracking name passed here
        // is kept.
        return new LocationSearchItemViewData(predicate != null ? predicate : "", isMultiSelect, nodeType != null ? nodeType : "", name != null ? name : "", displayName != null ? displayName : "", trackingName != null ? trackingName : "", null, 64, null);
    }
}
