/*
 * Carries a server-described link to a web page, together with how to show it, and moves it
 * between Android components through a Parcel. Gson fills the public fields from JSON and accepts
 * both lower-case-first and upper-case-first key names. The Parcel constructor must read the
 * fields in exactly the order writeToParcel writes them, each after the superclass's own data. The
 * two nullable Booleans travel as ints so that null survives the round trip.
 */
package app.action.link;

import android.os.Parcel;
import android.os.Parcelable;

import app.model.content.Action;
import app.model.link.browser.UserDetails;

import com.google.gson.annotations.SerializedName;

/**
 * Represents a navigation item for an external web page.
 */
public class UrlAction extends Action {

    /**
     * Both "id" and "Id" map here; Gson uses whichever of the two keys the JSON carries.
     */
    @SerializedName(value = "id", alternate = "Id")
    public String actionId;

    @SerializedName(value = "url", alternate = "Url")
    public String url;

    @SerializedName(value = "additionalUrlParameters", alternate = "AdditionalUrlParameters")
    public UserDetails additionalUrlParameters;

    /**
     * The title to show for in app browser sessions.
     */
    @SerializedName(value = "inAppBrowserTitle", alternate = "InAppBrowserTitle")
    public String inAppBrowserTitle;

    /**
     * Boxed rather than primitive, so an absent JSON key stays null instead of becoming false.
     */
    @SerializedName(value = "isPDF", alternate = "IsPDF")
    public Boolean isPdf;

    /**
     * should the url be opened in an external browser (opposed to in app)
     */
    @SerializedName(value = "openInExternalBrowser", alternate = "OpenInExternalBrowser")
    public Boolean openInExternalBrowser;


    protected UrlAction(Parcel in) {
        super(in);
        actionId = in.readString();
        url = in.readString();
        // Reads the nested object with the UserDetails class loader, matching the writeParcelable
        // call in writeToParcel.
        additionalUrlParameters = in.readParcelable(UserDetails.class.getClassLoader());
        inAppBrowserTitle = in.readString();
        // Nullable booleans are stored as 2 = null, 1 = true, 0 = false
        int isPdfValue = in.readInt();
        if (isPdfValue == 2) {
            isPdf = null;
        } else if (isPdfValue == 1) {
            isPdf = true;
        } else {
            // Any value other than 2 or 1 decodes as false, so both 0 and any unexpected int give
            // false.
            isPdf = false;
        }
        int openInExternalBrowserValue = in.readInt();
        if (openInExternalBrowserValue == 2) {
            openInExternalBrowser = null;
        } else if (openInExternalBrowserValue == 1) {
            openInExternalBrowser = true;
        } else {
            openInExternalBrowser = false;
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(actionId);
        dest.writeString(url);
        dest.writeParcelable(additionalUrlParameters, flags);
        dest.writeString(inAppBrowserTitle);
        // Example: null writes 2, true writes 1 and false writes 0; the Parcel constructor
        // reverses this mapping.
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

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<UrlAction> CREATOR = new Parcelable.Creator<UrlAction>() {
        @Override
        public UrlAction createFromParcel(Parcel in) {
            return new UrlAction(in);
        }

        @Override
        public UrlAction[] newArray(int size) {
            return new UrlAction[size];
        }
    };
} // end class UrlAction
