/*
 * Pairs a button title with an Action and a ButtonStyle, both parsed by Gson. The three values are
 * written to and read from a Parcel in the same order.
 */
package app.model.content;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Button2 implements Parcelable {
	/**
	 * The title is matched from any of three JSON keys: Title, Text or Label.
	 */
	@SerializedName(value = "Title", alternate = {"Text", "Label"})
	public String title;
	@SerializedName(value = "action", alternate = "Action")
	public Action action;
	@SerializedName(value = "style", alternate = "Style")
	public ButtonStyle style;

	public Button2() {
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.title);
		// Action and style are written as nested parcelables, so either one may be null and is
		// read back as null.
		dest.writeParcelable(this.action, flags);
		dest.writeParcelable(this.style, flags);
	}

	protected Button2(Parcel in) {
		this.title = in.readString();
		// The parcel records the concrete class name, so a BusinessInfo stored in action is
		// restored as a BusinessInfo.
		this.action = in.readParcelable(Action.class.getClassLoader());
		this.style = in.readParcelable(ButtonStyle.class.getClassLoader());
	}

	public static final Parcelable.Creator<Button2> CREATOR = new Parcelable.Creator<Button2>() {
		@Override
		public Button2 createFromParcel(Parcel source) {
			return new Button2(source);
		}

		@Override
		public Button2[] newArray(int size) {
			return new Button2[size];
		}
	};
}
