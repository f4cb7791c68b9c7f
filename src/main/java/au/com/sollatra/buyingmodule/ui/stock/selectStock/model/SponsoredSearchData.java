/*
 * Holds the content of one sponsored search placement: heading, call-to-action text, title, an
 * action, a click tracker string, a logo URL and the listing items whose impressions are tracked.
 * Any field may be null, and the no-argument constructor builds an instance with all seven unset.
 * Equality, hashing and the string form cover all seven fields in the same order, so two instances
 * built from equal arguments compare equal and hash alike.
 */
package au.com.sollatra.buyingmodule.ui.stock.selectStock.model;

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData;
import au.com.sollatra.basemodule.listing.tracking.ListingItem;

import java.io.Serializable;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Serializing an instance succeeds only when the non-null action and every list element are
 * themselves serializable, since both are held as fields.
 */
public final class SponsoredSearchData implements Serializable {
    private final String adHeading;
    private final String ctaText;
    private final String gamClickTracker;
    /**
     * The only field not declared final, though nothing in this class reassigns it after
     * construction.
     */
    private List<? extends ListingItem> impressionTrackings;
    private final String manufacturerLogoUrl;
    private final String title;
    private final ActionViewData sponsoredSearchAction;

    public final String getCtaText() {
        return this.ctaText;
    }

    /**
     * Returns the stored list itself through an unchecked cast, not a copy, so if the list is
     * mutable, changes made through the result alter this object's equality and hash code.
     */
    public final List<ListingItem> getImpressionTrackings() {
        return (List<ListingItem>) this.impressionTrackings;
    }

    public final String getManufacturerLogoUrl() {
        return this.manufacturerLogoUrl;
    }

    // Each set bit of mask replaces the matching argument with null.
    public SponsoredSearchData(String adHeading, String ctaText, String title, ActionViewData sponsoredSearchAction, String gamClickTracker, String manufacturerLogoUrl, List list, int mask, DefaultConstructorMarker marker) {
        // Example: a mask of 5 (bits 1 and 4) nulls adHeading and title and keeps the other five
        // arguments; the marker argument is never read.
        this((mask & 1) != 0 ? null : adHeading, (mask & 2) != 0 ? null : ctaText, (mask & 4) != 0 ? null : title, (mask & 8) != 0 ? null : sponsoredSearchAction, (mask & 16) != 0 ? null : gamClickTracker, (mask & 32) != 0 ? null : manufacturerLogoUrl, (mask & 64) != 0 ? null : list);
    }

    public SponsoredSearchData() {
        // 127 sets all seven bits, so every field starts as null whatever the placeholder
        // arguments are.
        this(null, null, null, null, null, null, null, 127, null);
    }

    public SponsoredSearchData(String adHeading, String ctaText, String title, ActionViewData sponsoredSearchAction, String gamClickTracker, String manufacturerLogoUrl, List<? extends ListingItem> impressionTrackings) {
        this.adHeading = adHeading;
        this.ctaText = ctaText;
        this.title = title;
        this.sponsoredSearchAction = sponsoredSearchAction;
        this.gamClickTracker = gamClickTracker;
        this.manufacturerLogoUrl = manufacturerLogoUrl;
        this.impressionTrackings = impressionTrackings;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The class is final, so this check also rules out subclasses and keeps equals symmetric.
        if (!(other instanceof SponsoredSearchData)) {
            return false;
        }
        SponsoredSearchData sponsoredSearchDataViews = (SponsoredSearchData) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise delegates to equals, so a
        // null field matches only a null field.
        if (Intrinsics.areEqual(this.adHeading, sponsoredSearchDataViews.adHeading) && Intrinsics.areEqual(this.ctaText, sponsoredSearchDataViews.ctaText) && Intrinsics.areEqual(this.title, sponsoredSearchDataViews.title) && Intrinsics.areEqual(this.sponsoredSearchAction, sponsoredSearchDataViews.sponsoredSearchAction) && Intrinsics.areEqual(this.gamClickTracker, sponsoredSearchDataViews.gamClickTracker) && Intrinsics.areEqual(this.manufacturerLogoUrl, sponsoredSearchDataViews.manufacturerLogoUrl) && Intrinsics.areEqual(this.impressionTrackings, sponsoredSearchDataViews.impressionTrackings)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int i = 0;
        // Folds the fields in constructor order with multiplier 31, counting null as 0. With every
        // field null the result is 0, and with only ctaText set to a string of hash h it is h
        // times 31 to the fifth power, with int overflow wrapping.
        int hashCode = (((((((((((this.adHeading != null ? this.adHeading.hashCode() : 0) * 31) + (this.ctaText != null ? this.ctaText.hashCode() : 0)) * 31) + (this.title != null ? this.title.hashCode() : 0)) * 31) + (this.sponsoredSearchAction != null ? this.sponsoredSearchAction.hashCode() : 0)) * 31) + (this.gamClickTracker != null ? this.gamClickTracker.hashCode() : 0)) * 31) + (this.manufacturerLogoUrl != null ? this.manufacturerLogoUrl.hashCode() : 0)) * 31;
        if (this.impressionTrackings != null) {
            i = this.impressionTrackings.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        // Output is labelled SponsoredSearchDataView and lists the seven fields in constructor
        // order.
        return "SponsoredSearchDataView(adHeading=" + this.adHeading + ", ctaText=" + this.ctaText + ", title=" + this.title + ", sponsoredSearchAction=" + this.sponsoredSearchAction + ", gamClickTracker=" + this.gamClickTracker + ", manufacturerLogoUrl=" + this.manufacturerLogoUrl + ", impressionTrackings=" + this.impressionTrackings + ")";
    }
}
