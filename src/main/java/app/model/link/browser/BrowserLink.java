/*
 * Extends Action with what is needed to open a web page: id, URL, extra user details for the URL,
 * an in-app browser title, and two optional flags for PDF content and opening externally. Gson
 * fills it from camel or Pascal case keys, while code builds it through BrowserLinkBuilder, which
 * calls the private constructor. Parcelling writes Action's fields, then the four reference
 * values, then each Boolean as an int where 2 stands for null. The Parcel constructor reverses
 * this in the same order.
 */
package app.model.link.browser;

import android.os.Parcel;

import app.model.content.Action;

import com.google.gson.annotations.SerializedName;

public class BrowserLink extends Action {

    @SerializedName(value = "id", alternate = {"Id"})
    public String id;

    @SerializedName(value = "url", alternate = {"Url"})
    public String url;

    @SerializedName(value = "additionalUrlParameters", alternate = {"AdditionalUrlParameters"})
    public UserDetails additionalUrlParameters;

    @SerializedName(value = "inAppBrowserTitle", alternate = {"InAppBrowserTitle"})
    public String inAppBrowserTitle;

    @SerializedName(value = "isPDF", alternate = {"IsPDF"})
    public Boolean isPdf;

    @SerializedName(value = "openInExternalBrowser", alternate = {"OpenInExternalBrowser"})
    public Boolean openInExternalBrowser;

    /**
     * Collects values for the private constructor. Only the URL has a setter, so the other fields
     * of a built link stay null.
     */
    public static class BrowserLinkBuilder {

        private String url;
        private UserDetails additionalUrlParameters;
        private String inAppBrowserTitle;
        private Boolean isPdf;
        private Boolean openInExternalBrowser;

        public BrowserLinkBuilder setUrl(String url) {
            this.url = url;
            return this;
        }

        public BrowserLink build() {
            return new BrowserLink(url, additionalUrlParameters, inAppBrowserTitle, isPdf, openInExternalBrowser);
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.id);
        dest.writeString(this.url);
        // The user details travel as a nested Parcelable, which may be null.
        dest.writeParcelable(this.additionalUrlParameters, flags);
        dest.writeString(this.inAppBrowserTitle);

        // 2 marks a null Boolean
        if (isPdf == null) {
            dest.writeInt(2);
        } else {
            dest.writeInt(isPdf ? 1 : 0);
        }

        if (openInExternalBrowser == null) {
            dest.writeInt(2);
        } else {
            dest.writeInt(openInExternalBrowser ? 1 : 0);
        }
    }

    /**
     * Called only by BrowserLinkBuilder.build; id is left unset here.
     */
    private BrowserLink(String url, UserDetails additionalUrlParameters, String inAppBrowserTitle, Boolean isPdf, Boolean openInExternalBrowser) {
        this.url = url;
        this.additionalUrlParameters = additionalUrlParameters;
        this.inAppBrowserTitle = inAppBrowserTitle;
        this.isPdf = isPdf;
        this.openInExternalBrowser = openInExternalBrowser;
    }

    /**
     * Reads in write order: Action's fields, id, url, additionalUrlParameters, inAppBrowserTitle,
     * then the two int flags.
     */
    protected BrowserLink(Parcel in) {
        super(in);
        this.id = in.readString();
        this.url = in.readString();
        this.additionalUrlParameters = in.readParcelable(UserDetails.class.getClassLoader());
        this.inAppBrowserTitle = in.readString();

        // Any value other than 2 or 1 reads as false. For example, 0 gives false and 2 gives null.
        int isPdf = in.readInt();
        if (isPdf == 2) {
            this.isPdf = null;
        } else {
            this.isPdf = isPdf == 1;
        }

        // Read after isPdf because writeToParcel writes the two flags in that order.
        int openInExternalBrowser = in.readInt();
        if (openInExternalBrowser == 2) {
            this.openInExternalBrowser = null;
        } else {
            this.openInExternalBrowser = openInExternalBrowser == 1;
        }
    }

    public static final Creator<BrowserLink> CREATOR = new Creator<BrowserLink>() {
        @Override
        public BrowserLink createFromParcel(Parcel source) {
            return new BrowserLink(source);
        }

        @Override
        public BrowserLink[] newArray(int size) {
            return new BrowserLink[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
