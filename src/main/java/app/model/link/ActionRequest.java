/*
 * Describes a request that an action makes: a method string, a URL and an enquiry form as its
 * data, read by Gson from Pascal case keys. CREATOR rebuilds it through the Parcel constructor.
 * That constructor reads url, method and data in exactly the order writeToParcel writes them.
 */
package app.model.link;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.enquiry.form.EnquiryForm;
import app.model.content.Action;

public class ActionRequest extends Action implements Parcelable {
    @SerializedName(value = "Method")
    public String method;
    @SerializedName(value = "Url")
    public String url;
    @SerializedName(value = "Data")
    public EnquiryForm data;

    public ActionRequest() {
    }

    protected ActionRequest(Parcel in) {
        this.url = in.readString();
        this.method = in.readString();
        // The form is parcelled as a nested Parcelable and loaded with EnquiryForm's class loader.
        this.data = in.readParcelable(EnquiryForm.class.getClassLoader());
    }

    public static final Creator<ActionRequest> CREATOR = new Creator<ActionRequest>() {
        @Override
        public ActionRequest createFromParcel(Parcel source) {
            return new ActionRequest(source);
        }

        @Override
        public ActionRequest[] newArray(int size) {
            return new ActionRequest[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.url);
        dest.writeString(this.method);
        dest.writeParcelable(this.data, flags);
    }


}
