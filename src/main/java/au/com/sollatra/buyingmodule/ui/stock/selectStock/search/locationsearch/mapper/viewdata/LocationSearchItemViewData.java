/*
 * An immutable value that holds one location search row for display: the action string kept as
 * predicate, a multi-select flag, node type, name, display name, tracking name and a row kind.
 * Every text field and the kind must be non-null. The mapper and the placeholder factories meet
 * this by substituting fallback strings, and the mask constructor can fill in the tracking name
 * and kind for them. Equality, hashing and the text form cover all seven fields, so two rows are
 * equal only when every field matches.
 */
package au.com.sollatra.buyingmodule.ui.stock.selectStock.search.locationsearch.mapper.viewdata;

import au.com.sollatra.basemodule.extensions.StringUtils;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

public final class LocationSearchItemViewData implements Serializable {
    private final String displayName;
    private final boolean isMultiSelect;
    private final LocationItemType locationItemType;
    private final String name;
    private final String nodeType;
    private final String predicate;
    private final String trackingName;

    /**
     * Each non-null check throws before any field is set, so a half-built row is never produced.
     */
    public LocationSearchItemViewData(String predicate, boolean isMultiSelect, String nodeType, String name, String displayName, String trackingName, LocationItemType locationItemType) {
        Intrinsics.checkNotNullParameter(predicate, "predicate");
        Intrinsics.checkNotNullParameter(nodeType, "nodeType");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        Intrinsics.checkNotNullParameter(trackingName, "trackingName");
        Intrinsics.checkNotNullParameter(locationItemType, "locationItemType");
        this.predicate = predicate;
        this.isMultiSelect = isMultiSelect;
        this.nodeType = nodeType;
        this.name = name;
        this.displayName = displayName;
        this.trackingName = trackingName;
        this.locationItemType = locationItemType;
    }

    // Bit 0x20 defaults the tracking name to an empty string, bit 0x40 the item type to ITEM
    public LocationSearchItemViewData(String str, boolean z, String str2, String str3, String str4, String str5, LocationItemType locationItemType, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Example: the item mapper passes mask 64 with a null kind. Since 64 & 32 is 0 its
        // tracking name is kept, and since 64 & 64 is 64 its kind becomes ITEM. The placeholder
        // factories pass 32, which replaces their null tracking name with the emptyString helper's
        // value and keeps their explicit kind.
        this(str, z, str2, str3, str4, (i & 32) != 0 ? StringUtils.emptyString(StringCompanionObject.INSTANCE) : str5, (i & 64) != 0 ? LocationItemType.ITEM : locationItemType);
    }

    public final String getDisplayName() {
        return this.displayName;
    }

    public final LocationItemType getLocationItemType() {
        return this.locationItemType;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPredicate() {
        return this.predicate;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocationSearchItemViewData)) {
            return false;
        }
        LocationSearchItemViewData locationSearchItemViewData = (LocationSearchItemViewData) obj;
        // Strings and the kind are compared with null-safe equality and the flag with a plain
        // comparison; any one difference makes the rows unequal.
        if ((!Intrinsics.areEqual(this.predicate, locationSearchItemViewData.predicate)) || this.isMultiSelect != locationSearchItemViewData.isMultiSelect || (!Intrinsics.areEqual(this.nodeType, locationSearchItemViewData.nodeType)) || (!Intrinsics.areEqual(this.name, locationSearchItemViewData.name)) || (!Intrinsics.areEqual(this.displayName, locationSearchItemViewData.displayName)) || (!Intrinsics.areEqual(this.trackingName, locationSearchItemViewData.trackingName)) || (!Intrinsics.areEqual(this.locationItemType, locationSearchItemViewData.locationItemType))) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.predicate;
        int i = 0;
        // Uses the 31-multiplier scheme over the same seven fields that equals compares, in the
        // same order, so equal rows hash alike. Example: a predicate hashing to 0 with the flag
        // set gives a running value after the flag of (0 * 31 + 1) * 31 = 31.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        int multiSelectHash = this.isMultiSelect ? 1 : 0;
        int i5 = (hashCode + multiSelectHash) * 31;
        String str2 = this.nodeType;
        int hashCode2 = (i5 + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.name;
        int hashCode3 = (hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.displayName;
        int hashCode4 = (hashCode3 + (str4 != null ? str4.hashCode() : 0)) * 31;
        String str5 = this.trackingName;
        int hashCode5 = (hashCode4 + (str5 != null ? str5.hashCode() : 0)) * 31;
        LocationItemType locationItemType2 = this.locationItemType;
        if (locationItemType2 != null) {
            i = locationItemType2.hashCode();
        }
        return hashCode5 + i;
    }

    @Override
    public String toString() {
        return "LocationSearchItemViewData(predicate=" + this.predicate + ", isMultiSelect=" + this.isMultiSelect + ", nodeType=" + this.nodeType + ", name=" + this.name + ", displayName=" + this.displayName + ", trackingName=" + this.trackingName + ", locationItemType=" + this.locationItemType + ")";
    }
}
