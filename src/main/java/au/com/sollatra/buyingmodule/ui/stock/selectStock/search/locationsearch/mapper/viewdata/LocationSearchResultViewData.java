/*
 * Holds a mapped location search result for display: the list of rows, optional tracking view data
 * for the response and optional item selection tracking. Only the row list must be non-null, and
 * its entries may themselves be null when the response held null records. Equality, hashing and
 * the text form cover all three fields. Because list equality is used, two results match only when
 * their rows match in the same order.
 */
package au.com.sollatra.buyingmodule.ui.stock.selectStock.search.locationsearch.mapper.viewdata;

import au.com.sollatra.basemodule.tracking.model.TrackingViewData;

import locationsearch.LocationSearchEmpty;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LocationSearchResultViewData {
    private final LocationSearchEmpty itemSelectionTracking;
    /**
     * Gson reads and writes this list under the key result, not under the field name.
     */
    @SerializedName("result")
    private final List<LocationSearchItemViewData> resultLocationSearch;
    private final TrackingViewData tracking;

    public LocationSearchResultViewData(List<LocationSearchItemViewData> resultLocationSearch2, TrackingViewData tracking2, LocationSearchEmpty itemSelectionTracking2) {
        Intrinsics.checkNotNullParameter(resultLocationSearch2, "resultLocationSearch");
        // The list is stored as given, so later changes made through the caller's reference show
        // up here too.
        this.resultLocationSearch = resultLocationSearch2;
        this.tracking = tracking2;
        this.itemSelectionTracking = itemSelectionTracking2;
    }

    public final List<LocationSearchItemViewData> getResultLocationSearch() {
        return this.resultLocationSearch;
    }

    // Bit 0x2 defaults the tracking to null, bit 0x4 the item selection tracking
    public LocationSearchResultViewData(List list, TrackingViewData analyticsEvent, LocationSearchEmpty itemSelectionTracking2, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Example: a mask of 6 sets both bits, so both tracking values become null whatever was
        // passed, while a mask of 0 keeps both.
        this(list, (i & 2) != 0 ? null : analyticsEvent, (i & 4) != 0 ? null : itemSelectionTracking2);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocationSearchResultViewData)) {
            return false;
        }
        LocationSearchResultViewData locationSearchResultViewData = (LocationSearchResultViewData) obj;
        if ((!Intrinsics.areEqual(this.resultLocationSearch, locationSearchResultViewData.resultLocationSearch)) || (!Intrinsics.areEqual(this.tracking, locationSearchResultViewData.tracking)) || (!Intrinsics.areEqual(this.itemSelectionTracking, locationSearchResultViewData.itemSelectionTracking))) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        List<LocationSearchItemViewData> list = this.resultLocationSearch;
        int i = 0;
        // Hashes the list, the tracking and the selection tracking in that order with the 31
        // multiplier. A null tracking value counts as 0, so results without tracking still hash.
        int hashCode = (list != null ? list.hashCode() : 0) * 31;
        TrackingViewData analyticsEvent = this.tracking;
        int hashCode2 = (hashCode + (analyticsEvent != null ? analyticsEvent.hashCode() : 0)) * 31;
        LocationSearchEmpty itemSelectionTracking2 = this.itemSelectionTracking;
        if (itemSelectionTracking2 != null) {
            i = itemSelectionTracking2.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    public String toString() {
        return "LocationSearchResultViewData(resultLocationSearch=" + this.resultLocationSearch + ", tracking=" + this.tracking + ", itemSelectionTracking=" + this.itemSelectionTracking + ")";
    }
}
