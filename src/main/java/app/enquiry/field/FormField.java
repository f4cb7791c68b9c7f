/*
 * Base form field with type, id, label and error message, which Gson fills from either lower-case
 * or capitalised JSON keys. Subclasses extend it by writing their own values after these four
 * strings.
 */
package app.enquiry.field;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class FormField implements Parcelable {

    @SerializedName(value = "type", alternate = "Type")           public String type;
    @SerializedName(value = "id", alternate = "Id")               public String id;
    @SerializedName(value = "label", alternate = "Label")         public String label;
    @SerializedName(value = "errorMsg", alternate = "ErrorMsg")   public String errorMsg;

    public FormField() {
    }

    @Override public int describeContents() {return 0;}

    /**
     * Writes exactly four strings in this order, and the Parcel constructor reads them back in the
     * same order. Each subclass's extra data follows immediately, so adding a field here shifts
     * all subclass data.
     */
    @Override public void writeToParcel(Parcel dest, int flags) {

        dest.writeString(this.type);
        dest.writeString(this.id);
        dest.writeString(this.label);
        dest.writeString(this.errorMsg);
    }

    protected FormField(Parcel in) {

        this.type = in.readString();
        this.id = in.readString();
        this.label = in.readString();
        this.errorMsg = in.readString();
    }

    public static final Creator<FormField> CREATOR = new Creator<FormField>() {
        @Override public FormField createFromParcel(Parcel source) {return new FormField(source);}
        @Override public FormField[] newArray(int size) {return new FormField[size];}
    };
}
