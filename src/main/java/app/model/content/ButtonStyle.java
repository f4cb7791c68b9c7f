/*
 * Holds three colour strings for a button, parsed by Gson. They are carried through a Parcel in
 * the order background, text, border.
 */
package app.model.content;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ButtonStyle implements Parcelable {
	@SerializedName(value = "backgroundColour", alternate = "BackgroundColour")
	public String backgroundColour;
	@SerializedName(value = "textColour", alternate = "TextColour")
	public String textColour;
	@SerializedName(value = "borderColour", alternate = "BorderColour")
	public String borderColour;

	public ButtonStyle() {
	}



	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.backgroundColour);
		dest.writeString(this.textColour);
		dest.writeString(this.borderColour);
	}

	/**
	 * Must read in the same order that writeToParcel writes. All three values are strings, so
	 * swapping two writes would swap the colours without any error.
	 */
	protected ButtonStyle(Parcel in) {
		this.backgroundColour = in.readString();
		this.textColour = in.readString();
		this.borderColour = in.readString();
	}

	public static final Parcelable.Creator<ButtonStyle> CREATOR = new Parcelable.Creator<ButtonStyle>() {
		@Override
		public ButtonStyle createFromParcel(Parcel source) {
			return new ButtonStyle(source);
		}

		@Override
		public ButtonStyle[] newArray(int size) {
			return new ButtonStyle[size];
		}
	};
}
