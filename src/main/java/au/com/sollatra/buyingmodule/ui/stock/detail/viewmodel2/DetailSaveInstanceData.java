/*
 * Carries the stock detail screen's display state: enquiry, share and save flags, the gallery size
 * and a list of photo URLs. It gives value equality, hashing and a readable string over all eight
 * fields. Callers either pass every value, or use the no-argument constructor, which routes
 * through the mask constructor to get defaults of false, zero and an empty list.
 */
package au.com.sollatra.buyingmodule.ui.stock.detail.viewmodel2;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DetailSaveInstanceData {
    private boolean showEnquiries;
    private int galleryHeight;
    private int galleryWidth;
    private boolean showItemShared;
    private boolean showItemSaved;
    private boolean isSaved;
    private boolean isItemSavedItemPressed;
    private ArrayList<String> mediaPhotosUrls;

    public DetailSaveInstanceData(boolean showEnquiries, int galleryHeight, int galleryWidth, boolean showItemShared,
                                  boolean showItemSaved, boolean isSaved, boolean isItemSavedItemPressed,
                                  ArrayList<String> mediaPhotosUrls) {
        this.showEnquiries = showEnquiries;
        this.galleryHeight = galleryHeight;
        this.galleryWidth = galleryWidth;
        this.showItemShared = showItemShared;
        this.showItemSaved = showItemSaved;
        this.isSaved = isSaved;
        this.isItemSavedItemPressed = isItemSavedItemPressed;
        this.mediaPhotosUrls = mediaPhotosUrls;
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public DetailSaveInstanceData(boolean showEnquiries, int galleryHeight, int galleryWidth, boolean showItemShared,
                                  boolean showItemSaved, boolean isSaved, boolean isItemSavedItemPressed,
                                  ArrayList mediaPhotosUrls, int mask, DefaultConstructorMarker marker) {
        // Bit order follows parameter order: 1 showEnquiries, 2 galleryHeight, 4 galleryWidth, 8
        // showItemShared, 16 showItemSaved, 32 isSaved, 64 isItemSavedItemPressed, 128
        // mediaPhotosUrls. For example, mask 6 keeps the given flags and list but zeroes both
        // gallery dimensions. The marker argument is never read.
        this((mask & 1) != 0 ? false : showEnquiries, (mask & 2) != 0 ? 0 : galleryHeight,
                (mask & 4) != 0 ? 0 : galleryWidth, (mask & 8) != 0 ? false : showItemShared,
                (mask & 16) != 0 ? false : showItemSaved,
                (mask & 32) != 0 ? false : isSaved, (mask & 64) != 0 ? false : isItemSavedItemPressed,
                (mask & 128) != 0 ? new ArrayList() : mediaPhotosUrls);
    }

    public DetailSaveInstanceData() {
        // Mask 255 sets all eight bits, so every placeholder passed here is replaced, and the list
        // becomes a fresh empty ArrayList rather than null.
        this(false, 0, 0, false, false,
                false, false, null, 255, null);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DetailSaveInstanceData) {
                DetailSaveInstanceData other = (DetailSaveInstanceData) obj;
                // Intrinsics.areEqual treats two null lists as equal and otherwise uses the list's
                // own equals, which for ArrayList compares elements one by one in order.
                if (this.showEnquiries == other.showEnquiries &&
                        this.galleryHeight == other.galleryHeight &&
                        this.galleryWidth == other.galleryWidth &&
                        this.showItemShared == other.showItemShared &&
                        this.showItemSaved == other.showItemSaved &&
                        this.isSaved == other.isSaved &&
                        this.isItemSavedItemPressed == other.isItemSavedItemPressed &&
                        Intrinsics.areEqual(this.mediaPhotosUrls, other.mediaPhotosUrls)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Folds the fields in declaration order with a multiplier of 31, counting each boolean as
        // 1 or 0. For example, showEnquiries true and galleryHeight 2 give 1*31+2 = 33 before
        // galleryWidth is folded in. A null list adds 0.
        int result = showEnquiries ? 1 : 0;
        int hashCode = (((((((result * 31) + Integer.hashCode(this.galleryHeight)) * 31) + Integer.hashCode(this.galleryWidth)) * 31) + (this.showItemShared ? 1 : 0))
                * 31) + (this.showItemSaved ? 1 : 0);
        return (((((hashCode * 31) + (this.isSaved ? 1 : 0)) * 31) + (this.isItemSavedItemPressed ? 1 : 0)) * 31) + (this.mediaPhotosUrls != null ? mediaPhotosUrls.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "DetailSaveInstanceData(showEnquiries=" + this.showEnquiries + ", galleryHeight=" + this.galleryHeight +
                ", galleryWidth=" + this.galleryWidth + ", showItemShared=" + this.showItemShared +
                ", showItemSaved=" + this.showItemSaved + ", isSaved=" + this.isSaved +
                ", isItemSavedItemPressed=" + this.isItemSavedItemPressed + ", mediaPhotosUrls=" + this.mediaPhotosUrls + ")";
    }
}
