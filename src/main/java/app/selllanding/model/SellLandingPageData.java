/*
 * Immutable model of a whole sell landing page as Gson reads it: a heading, two marketing texts, a
 * title, a list of ItemsData entries and tracking data. Equality, hashing and toString cover all
 * six fields. The items list delegates to ItemsData's own value equality, so two separately parsed
 * pages with the same content compare equal.
 */
package app.selllanding.model;

import java.util.List;

import au.com.sollatra.basemodule.api.data.commons.tracking.TrackingData;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SellLandingPageData {

    @SerializedName("heading")
    private final String heading;

    @SerializedName("marketingText1")
    private final String marketingText1;

    @SerializedName("marketingText2")
    private final String marketingText2;

    @SerializedName("title")
    private final String title;

    /**
     * Stored by reference without copying, and the getter hands back the same instance, so changes
     * to a mutable list show through and alter equals and hashCode.
     */
    @SerializedName("items")
    private final List<ItemsData> items;

    @SerializedName("tracking")
    private final TrackingData tracking;

    public SellLandingPageData() {
        // Mask 63 is 1+2+4+8+16+32, so every field defaults to null.
        this(null, null, null, null, null, null, 63, null);
    }

    public final String getHeading() {
        return this.heading;
    }

    public final List<ItemsData> getItems() {
        return this.items;
    }

    public final String getMarketingText1() {
        return this.marketingText1;
    }

    public final String getMarketingText2() {
        return this.marketingText2;
    }

    public final String getTitle() {
        return this.title;
    }

    public final TrackingData getTracking() {
        return this.tracking;
    }

    public boolean equals(Object other) {
        if (this != other) {
            // List equality is order-sensitive under the List contract, so the same entries in
            // another order make two pages unequal.
            return (other instanceof SellLandingPageData) && Intrinsics.areEqual(this.heading, ((SellLandingPageData) other).heading) && Intrinsics.areEqual(this.marketingText1, ((SellLandingPageData) other).marketingText1) && Intrinsics.areEqual(this.marketingText2, ((SellLandingPageData) other).marketingText2) && Intrinsics.areEqual(this.title, ((SellLandingPageData) other).title) && Intrinsics.areEqual(this.items, ((SellLandingPageData) other).items) && Intrinsics.areEqual(this.tracking, ((SellLandingPageData) other).tracking);
        }
        return true;
    }

    public int hashCode() {
        String headingValue = this.heading;
        // Same 31-multiplier scheme as ItemsData, applied to heading, both marketing texts, title,
        // items and tracking in that order, with nulls counting as 0.
        int hash1 = (headingValue != null ? headingValue.hashCode() : 0) * 31;
        String text1 = this.marketingText1;
        int hash2 = (hash1 + (text1 != null ? text1.hashCode() : 0)) * 31;
        String text2 = this.marketingText2;
        int hash3 = (hash2 + (text2 != null ? text2.hashCode() : 0)) * 31;
        String titleValue = this.title;
        int hash4 = (hash3 + (titleValue != null ? titleValue.hashCode() : 0)) * 31;
        List<ItemsData> list = this.items;
        int hash5 = (hash4 + (list != null ? list.hashCode() : 0)) * 31;
        TrackingData apiTrackingData = this.tracking;
        return hash5 + (apiTrackingData != null ? apiTrackingData.hashCode() : 0);
    }

    public String toString() {
        return "SellLandingPageData(heading=" + this.heading + ", marketingText1=" + this.marketingText1 + ", marketingText2=" + this.marketingText2 + ", title=" + this.title + ", items=" + this.items + ", tracking=" + this.tracking + ")";
    }

    /**
     * Takes arguments in the same field order that the default-arguments constructor below passes
     * them; nothing is validated.
     */
    public SellLandingPageData(String heading, String marketingText1, String marketingText2, String title, List<ItemsData> list, TrackingData apiTrackingData) {
        this.heading = heading;
        this.marketingText1 = marketingText1;
        this.marketingText2 = marketingText2;
        this.title = title;
        this.items = list;
        this.tracking = apiTrackingData;
    }

    // Default-arguments constructor: each set bit in defaultMask leaves that argument at its default (null).
    public SellLandingPageData(String heading, String marketingText1, String marketingText2, String title, List list, TrackingData apiTrackingData, int defaultMask, DefaultConstructorMarker marker) {
        // Bit 1 heading, 2 marketingText1, 4 marketingText2, 8 title, 16 list, 32 tracking; for
        // example, mask 48 = 32+16 keeps the four texts and nulls items and tracking.
        this((defaultMask & 1) != 0 ? null : heading, (defaultMask & 2) != 0 ? null : marketingText1, (defaultMask & 4) != 0 ? null : marketingText2, (defaultMask & 8) != 0 ? null : title, (defaultMask & 16) != 0 ? null : list, (defaultMask & 32) != 0 ? null : apiTrackingData);
    }
}
