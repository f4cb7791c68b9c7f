/*
 * Extends Action with a business's name, location, addresses, opening hours and phone numbers. The
 * parcel holds Action's fields first, followed by these fields. Both writeToParcel and the parcel
 * constructor delegate to Action before handling their own fields, and those two orders must stay
 * the same.
 */
package app.model.content.business;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.model.content.Action;
import app.model.content.GeoPoint;
import app.model.content.LabelValue;

import java.util.ArrayList;

public class BusinessInfo extends Action {
	public BusinessInfo() {
	}

	@SerializedName("Name")
	public String name;

	@SerializedName("GeoLocation")
	public GeoPoint geoLocation;

	@SerializedName("Address")
	public ArrayList<String> addresses;

	@SerializedName("Hours")
	public ArrayList<LabelValue> hours;

	@SerializedName("PhoneNumberForDisplay")
	public String phoneNumberForDisplay;

	/**
	 * The JSON key is matched exactly as it is spelled. Changing it to match the field name would
	 * stop this field from being filled.
	 */
	@SerializedName("PhoneNumberForDailling")
	public String phoneNumberForDialing;

	@SerializedName("BusinessHoursTitle")
	public String businessHoursTitle;

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		// The write order (geoLocation first, then name) differs from the declaration order. The
		// parcel constructor follows this order, not the order of the declarations.
		dest.writeParcelable(this.geoLocation, flags);
		dest.writeString(this.name);
		// A null list is written as a null marker. createStringArrayList and createTypedArrayList
		// then return null, so null lists survive a round trip as null.
		dest.writeStringList(this.addresses);
		dest.writeString(this.businessHoursTitle);
		dest.writeTypedList(this.hours);
		dest.writeString(this.phoneNumberForDisplay);
		dest.writeString(this.phoneNumberForDialing);
	}

	protected BusinessInfo(Parcel in) {
		// Must come first, because Action's five fields sit at the start of the parcel.
		super(in);
		this.geoLocation = in.readParcelable(GeoPoint.class.getClassLoader());
		this.name = in.readString();
		this.addresses = in.createStringArrayList();
		this.businessHoursTitle = in.readString();
		this.hours = in.createTypedArrayList(LabelValue.CREATOR);
		this.phoneNumberForDisplay = in.readString();
		this.phoneNumberForDialing = in.readString();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Replaces Action.CREATOR for this class. writeParcelable stores the class name, so reading it
	 * back finds this creator. Reading with Action.CREATOR directly would build a plain Action and
	 * leave the business fields unread.
	 */
	public static final Parcelable.Creator<BusinessInfo> CREATOR = new Parcelable.Creator<BusinessInfo>() {
		@Override
		public BusinessInfo createFromParcel(Parcel source) {
			return new BusinessInfo(source);
		}

		@Override
		public BusinessInfo[] newArray(int size) {
			return new BusinessInfo[size];
		}
	};
}
