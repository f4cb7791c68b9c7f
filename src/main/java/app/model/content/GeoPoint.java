/*
 * Holds a latitude and longitude parsed by Gson, and copies them through a Parcel as two doubles.
 */
package app.model.content;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class GeoPoint implements Parcelable {
	/**
	 * Boxed, so a coordinate missing from the JSON stays null instead of defaulting to 0.
	 */
	@SerializedName("Latitude")
	public Double latitude;
	@SerializedName("Longitude")
	public Double longitude;

	public GeoPoint() {
	}

	@Override
	public int describeContents() {
		return 0;
	}

	// Missing coordinates are written as 0
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeDouble(latitude != null ? latitude : 0);
		dest.writeDouble(longitude != null ? longitude : 0);
	}

	/**
	 * Reading back always gives non-null values. A point written with null coordinates therefore
	 * returns as 0.0, 0.0 and can no longer be told apart from a real point at 0, 0.
	 */
	protected GeoPoint(Parcel in) {
		this.latitude = in.readDouble();
		this.longitude = in.readDouble();
	}

	public static final Parcelable.Creator<GeoPoint> CREATOR = new Parcelable.Creator<GeoPoint>() {
		@Override
		public GeoPoint createFromParcel(Parcel source) {
			return new GeoPoint(source);
		}

		@Override
		public GeoPoint[] newArray(int size) {
			return new GeoPoint[size];
		}
	};
}
