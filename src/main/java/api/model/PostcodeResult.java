/*
 * Holds a postcode and its list of Address items. Gson maps both from JSON, and the object is
 * parcelled with each item written through Address's own Parcelable code.
 */
package api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class PostcodeResult implements Parcelable {

    @SerializedName("Items")
    public List<Address> items;

    @SerializedName("Postcode")
    public String postcode;

    public PostcodeResult() {
        this.items = new ArrayList<>();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The items go first and the postcode second; the constructor reads them in the same
        // order.
        dest.writeTypedList(this.items);
        dest.writeString(this.postcode);
    }

    private PostcodeResult(Parcel in) {
        // readTypedList fills an existing list, so a new one is created before the call.
        this.items = new ArrayList<>();
        in.readTypedList(this.items, Address.CREATOR);
        this.postcode = in.readString();
    }

    public static final Parcelable.Creator<PostcodeResult> CREATOR = new Parcelable.Creator<PostcodeResult>() {
        @Override
        public PostcodeResult createFromParcel(Parcel source) {
            return new PostcodeResult(source);
        }

        @Override
        public PostcodeResult[] newArray(int size) {
            return new PostcodeResult[size];
        }
    };
}
