/*
 * Holds a name, a text and a colour string, parsed by Gson and copied through a Parcel in that
 * order.
 */
package app.model.content;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ColoredText implements Parcelable {
	/**
	 * Only the capitalised keys are mapped here, with no lower-case alternates, so a lower-case
	 * "name" in the JSON stays null.
	 */
	@SerializedName("Name")
	public String name;

	@SerializedName("Text")
	public String text;

	@SerializedName("Color")
	public String color;

	public ColoredText() {
	}


	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.name);
		dest.writeString(this.text);
		dest.writeString(this.color);
	}


	protected ColoredText(Parcel in) {
		this.name = in.readString();
		this.text = in.readString();
		this.color = in.readString();
	}

	public static final Creator<ColoredText> CREATOR = new Creator<ColoredText>() {
		@Override
		public ColoredText createFromParcel(Parcel source) {
			return new ColoredText(source);
		}

		@Override
		public ColoredText[] newArray(int size) {
			return new ColoredText[size];
		}
	};
}
