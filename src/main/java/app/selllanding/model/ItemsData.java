/*
 * Immutable model of one landing-page entry as Gson reads it: icon addresses, texts, a SellAction
 * and a type string. Equality, hashing and toString go field by field. SellLandingPageData holds
 * these entries in its items list, so their value equality carries into that list's equality.
 */
package app.selllanding.model;

import app.mobile.client.features.sell.store.data.remote.action.SellAction;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ItemsData {

    /**
     * The nested icon object and the flat iconUrl string are stored side by side; nothing here
     * picks one over the other.
     */
    @SerializedName("iconUrls")
    private final IconUrlsData iconUrls;

    @SerializedName("iconUrl")
    private final String iconUrl;

    @SerializedName("title")
    private final String title;

    @SerializedName("subTitle")
    private final String subTitle;

    @SerializedName("buttonText")
    private final String buttonText;

    /**
     * Typed as the base SellAction, so callers need instanceof checks to reach subtype getters
     * such as those of ActionLinkData or ApiUrlData.
     */
    @SerializedName("action")
    private final SellAction action;

    @SerializedName("type")
    private final String type;

    public ItemsData() {
        // Mask 127 is 1+2+4+8+16+32+64, so all seven fields default to null.
        this(null, null, null, null, null, null, null, 127, null);
    }

    /**
     * Stores each argument as given, with no checks, so any field may be null.
     */
    public ItemsData(IconUrlsData iconUrlsData, String iconUrl, String title, String subTitle, String buttonText, SellAction sellAction, String type) {
        this.iconUrls = iconUrlsData;
        this.iconUrl = iconUrl;
        this.title = title;
        this.subTitle = subTitle;
        this.buttonText = buttonText;
        this.action = sellAction;
        this.type = type;
    }

    public final SellAction getAction() {
        return this.action;
    }

    public final String getButtonText() {
        return this.buttonText;
    }

    public final String getIconUrl() {
        return this.iconUrl;
    }

    public final IconUrlsData getIconUrls() {
        return this.iconUrls;
    }

    public final String getSubTitle() {
        return this.subTitle;
    }

    public final String getTitle() {
        return this.title;
    }

    public boolean equals(Object other) {
        if (this != other) {
            // Compares all seven fields null-safely in declaration order; action relies on
            // SellAction's own equals, so ItemsData equality is only as strict as that method.
            return (other instanceof ItemsData) && Intrinsics.areEqual(this.iconUrls, ((ItemsData) other).iconUrls) && Intrinsics.areEqual(this.iconUrl, ((ItemsData) other).iconUrl) && Intrinsics.areEqual(this.title, ((ItemsData) other).title) && Intrinsics.areEqual(this.subTitle, ((ItemsData) other).subTitle) && Intrinsics.areEqual(this.buttonText, ((ItemsData) other).buttonText) && Intrinsics.areEqual(this.action, ((ItemsData) other).action) && Intrinsics.areEqual(this.type, ((ItemsData) other).type);
        }
        return true;
    }

    public int hashCode() {
        IconUrlsData iconUrlsData = this.iconUrls;
        // Polynomial hash over the fields in declaration order: each step multiplies the running
        // value by 31 and adds the next field's hash, with nulls counting as 0, so an instance
        // whose fields are all null hashes to 0.
        int hash1 = (iconUrlsData != null ? iconUrlsData.hashCode() : 0) * 31;
        String iconUrlValue = this.iconUrl;
        int hash2 = (hash1 + (iconUrlValue != null ? iconUrlValue.hashCode() : 0)) * 31;
        String titleValue = this.title;
        int hash3 = (hash2 + (titleValue != null ? titleValue.hashCode() : 0)) * 31;
        String subTitleValue = this.subTitle;
        int hash4 = (hash3 + (subTitleValue != null ? subTitleValue.hashCode() : 0)) * 31;
        String buttonTextValue = this.buttonText;
        int hash5 = (hash4 + (buttonTextValue != null ? buttonTextValue.hashCode() : 0)) * 31;
        SellAction sellAction = this.action;
        int hash6 = (hash5 + (sellAction != null ? sellAction.hashCode() : 0)) * 31;
        String typeValue = this.type;
        return hash6 + (typeValue != null ? typeValue.hashCode() : 0);
    }

    public String toString() {
        return "ItemsData(iconUrls=" + this.iconUrls + ", iconUrl=" + this.iconUrl + ", title=" + this.title + ", subTitle=" + this.subTitle + ", buttonText=" + this.buttonText + ", action=" + this.action + ", type=" + this.type + ")";
    }

    // Default-arguments constructor: each set bit in defaultMask leaves that argument at its default (null).
    public ItemsData(IconUrlsData iconUrlsData, String iconUrl, String title, String subTitle, String buttonText, SellAction sellAction, String type, int defaultMask, DefaultConstructorMarker marker) {
        // Bits map in order: 1 iconUrlsData, 2 iconUrl, 4 title, 8 subTitle, 16 buttonText, 32
        // sellAction, 64 type; for example, mask 36 = 32+4 nulls title and the action and keeps
        // the rest.
        this((defaultMask & 1) != 0 ? null : iconUrlsData, (defaultMask & 2) != 0 ? null : iconUrl, (defaultMask & 4) != 0 ? null : title, (defaultMask & 8) != 0 ? null : subTitle, (defaultMask & 16) != 0 ? null : buttonText, (defaultMask & 32) != 0 ? null : sellAction, (defaultMask & 64) != 0 ? null : type);
    }
}
