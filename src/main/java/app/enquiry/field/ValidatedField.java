/*
 * Text form field whose value comes with a validation regular expression, a message, and keyboard
 * and HTML input type hints, all plain strings from JSON. The class only stores and parcels these
 * values and runs no validation itself.
 */
package app.enquiry.field;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ValidatedField extends FormField implements Parcelable {

    @SerializedName("Value")           public String value;
    @SerializedName("ValidateRegEx")   public String validateRegEx;
    @SerializedName("ValidateMsg")     public String validateMsg;
    @SerializedName("KeyboardType")    public String keyboardType;
    @SerializedName("Html5InputType")  public String html5InputType;

    public ValidatedField() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // Five strings follow the four base strings. The constructor below reads them in the same
        // sequence, so reordering only one side would shift every value into the wrong field.
        super.writeToParcel(dest, flags);
        dest.writeString(this.value);
        dest.writeString(this.validateRegEx);
        dest.writeString(this.validateMsg);
        dest.writeString(this.keyboardType);
        dest.writeString(this.html5InputType);
    }

    protected ValidatedField(Parcel in) {

        super(in);
        this.value = in.readString();
        this.validateRegEx = in.readString();
        this.validateMsg = in.readString();
        this.keyboardType = in.readString();
        this.html5InputType = in.readString();
    }

    @Override public int describeContents() {return 0;}

    public static final Creator<ValidatedField> CREATOR = new Creator<ValidatedField>() {
        @Override public ValidatedField createFromParcel(Parcel source) {return new ValidatedField(source);}
        @Override public ValidatedField[] newArray(int size) {return new ValidatedField[size];}
    };
}
