/*
 * Holds one label/value row with an optional tooltip text for the label and an optional Action,
 * read by Gson from capitalised JSON keys. It is parcelled as three strings followed by the
 * action, and the Parcel constructor reads them back in exactly that order. A null string or
 * action is written and restored as null.
 */
package app.offer.tab;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.model.content.Action;

/**
 * Label/value pair with an optional tooltip and action
 *
 */
public class LabeledValue implements Parcelable {

    @SerializedName("Label")
    public String label;

    @SerializedName("Value")
    public String value;

    @SerializedName("LabelTooltip")
    public String labelTooltip;

    @SerializedName("Action")
    public Action action;

    /**
     * Section rebuilds its rows by passing this CREATOR to createTypedArrayList.
     */
    public static final Creator<LabeledValue> CREATOR = new Creator<LabeledValue>() {
        @Override
        public LabeledValue createFromParcel(Parcel in) {
            return new LabeledValue(in);
        }

        @Override
        public LabeledValue[] newArray(int size) {
            return new LabeledValue[size];
        }
    };

    public LabeledValue() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.label);
        dest.writeString(this.value);
        dest.writeString(this.labelTooltip);
        dest.writeParcelable(this.action, flags);
    }

    protected LabeledValue(Parcel in) {
        this.label = in.readString();
        this.value = in.readString();
        this.labelTooltip = in.readString();
        this.action = in.readParcelable(Action.class.getClassLoader());
    }
}
