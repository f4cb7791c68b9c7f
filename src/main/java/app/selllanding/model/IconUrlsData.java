/*
 * Immutable pair of icon addresses read by Gson from the keys medium and large, with value
 * equality, hashing and toString over both.
 */
package app.selllanding.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class IconUrlsData {

    @SerializedName("medium")
    private final String mediumUrl;

    @SerializedName("large")
    private final String largeUrl;

    public IconUrlsData() {
        // Mask 3 sets bits 1 and 2, so both addresses default to null.
        this(null, null, 3, null);
    }

    public IconUrlsData(String mediumUrl, String largeUrl) {
        this.mediumUrl = mediumUrl;
        this.largeUrl = largeUrl;
    }

    public final String getLargeUrl() {
        return this.largeUrl;
    }

    public final String getMediumUrl() {
        return this.mediumUrl;
    }

    public boolean equals(Object other) {
        if (this != other) {
            // Equal when both addresses match, each compared null-safely, so two instances whose
            // fields are all null are equal.
            return (other instanceof IconUrlsData) && Intrinsics.areEqual(this.mediumUrl, ((IconUrlsData) other).mediumUrl) && Intrinsics.areEqual(this.largeUrl, ((IconUrlsData) other).largeUrl);
        }
        return true;
    }

    public int hashCode() {
        String medium = this.mediumUrl;
        // Combines with a 31 multiplier and hashes null as 0; for example, medium null and large
        // null give 0*31 + 0 = 0.
        int hash = (medium != null ? medium.hashCode() : 0) * 31;
        String large = this.largeUrl;
        return hash + (large != null ? large.hashCode() : 0);
    }

    public String toString() {
        return "IconUrlsData(medium=" + this.mediumUrl + ", large=" + this.largeUrl + ")";
    }

    // Default-arguments constructor: each set bit in defaultMask leaves that argument at its default (null).
    public IconUrlsData(String mediumUrl, String largeUrl, int defaultMask, DefaultConstructorMarker marker) {
        // Bit 1 controls mediumUrl and bit 2 controls largeUrl; for example, mask 2 keeps
        // mediumUrl and nulls largeUrl.
        this((defaultMask & 1) != 0 ? null : mediumUrl, (defaultMask & 2) != 0 ? null : largeUrl);
    }
}
