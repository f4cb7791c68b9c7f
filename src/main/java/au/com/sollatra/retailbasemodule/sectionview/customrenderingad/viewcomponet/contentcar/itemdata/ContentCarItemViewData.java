/*
 * Holds one content-car item: a native custom-format ad plus the image, text and link keys used
 * with it. Equality, hashing and toString cover all four fields, so two items holding the same ad
 * and keys count as the same item.
 */
package au.com.sollatra.retailbasemodule.sectionview.customrenderingad.viewcomponet.contentcar.itemdata;

import com.google.android.gms.ads.nativead.NativeCustomFormatAd;

import kotlin.jvm.internal.Intrinsics;

public final class ContentCarItemViewData {
    private final NativeCustomFormatAd nativeCustomFormatAd;
    private final String imageKey;
    private final String textKey;
    private final String linkKey;

    /**
     * The ad may be null, but each of the three keys is checked first, so a null key throws before
     * any field is set.
     */
    public ContentCarItemViewData(NativeCustomFormatAd nativeCustomFormatAd, String imageKey, String textKey, String linkKey) {
        Intrinsics.checkNotNullParameter(imageKey, "imageKey");
        Intrinsics.checkNotNullParameter(textKey, "textKey");
        Intrinsics.checkNotNullParameter(linkKey, "linkKey");
        this.nativeCustomFormatAd = nativeCustomFormatAd;
        this.imageKey = imageKey;
        this.textKey = textKey;
        this.linkKey = linkKey;
    }

    public final String getImageKey() {
        return this.imageKey;
    }

    public final String getLinkKey() {
        return this.linkKey;
    }

    public final NativeCustomFormatAd getNativeCustomFormatAd() {
        return this.nativeCustomFormatAd;
    }

    public final String getTextKey() {
        return this.textKey;
    }

    /**
     * Two items are equal when all four fields match under Intrinsics.areEqual. That check treats
     * two nulls as equal, so items with null ads and the same keys compare equal.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ContentCarItemViewData) {
                ContentCarItemViewData contentCarItemViewData = (ContentCarItemViewData) obj;
                if (Intrinsics.areEqual(this.nativeCustomFormatAd, contentCarItemViewData.nativeCustomFormatAd) && Intrinsics.areEqual(this.imageKey, contentCarItemViewData.imageKey) && Intrinsics.areEqual(this.textKey, contentCarItemViewData.textKey) && Intrinsics.areEqual(this.linkKey, contentCarItemViewData.linkKey)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in the order ad, imageKey, textKey, linkKey as ((a*31+i)*31+t)*31+l, with a
     * null counting as 0. For example, if every hash is 1 the result is ((31+1)*31+1)*31+1 =
     * 30784. It uses the same four fields as equals, so equal items hash alike.
     */
    public int hashCode() {
        int textKeyHash;
        NativeCustomFormatAd ad = this.nativeCustomFormatAd;
        int linkKeyHash = 0;
        int adPart = (ad != null ? ad.hashCode() : 0) * 31;
        String imageKey = this.imageKey;
        int imageKeyPart = (adPart + (imageKey != null ? imageKey.hashCode() : 0)) * 31;
        String textKey = this.textKey;
        if (textKey != null) {
            textKeyHash = textKey.hashCode();
        } else {
            textKeyHash = 0;
        }
        int textKeyPart = (imageKeyPart + textKeyHash) * 31;
        String linkKey = this.linkKey;
        if (linkKey != null) {
            linkKeyHash = linkKey.hashCode();
        }
        return textKeyPart + linkKeyHash;
    }

    public String toString() {
        return "ContentCarItemViewData(nativeCustomFormatAd=" + this.nativeCustomFormatAd + ", imageKey=" + this.imageKey + ", textKey=" + this.textKey + ", linkKey=" + this.linkKey + ")";
    }
}
