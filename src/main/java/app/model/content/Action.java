/*
 * Holds one action parsed by Gson (a type, a click-tracking URL, a target and two tracking
 * payloads) and carries it between Android components in a Parcel. The constructor that takes a
 * Parcel must read the fields in exactly the order writeToParcel writes them.
 */
package app.model.content;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.tracking.payload.TrackingPayload;
import app.tracking.payload.event.FabricEvent;

/**
 * Parcel layout is actionType, clickTrackingUrl, target, fabric, tracking; BusinessInfo appends its fields
 * after these.
 */
public class Action implements Parcelable {
	/**
	 * Gson accepts either the lower-case key or the capitalised key for each field. If both keys
	 * appear, the one that comes later in the JSON wins.
	 */
	@SerializedName(value = "actionType", alternate = "ActionType")
	public String actionType;

	@SerializedName(value = "clickTrackingUrl", alternate = "ClickTrackingUrl")
	public String clickTrackingUrl;

	@SerializedName(value = "target", alternate = "Target")
	public String target;

	@SerializedName(value = "fabric", alternate = "Fabric")
	public FabricEvent fabric;

	@SerializedName(value = "tracking")
	public TrackingPayload tracking;


	public Action() {
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.actionType);
		dest.writeString(this.clickTrackingUrl);
		dest.writeString(this.target);
		dest.writeParcelable(this.fabric, flags);
		dest.writeParcelable(this.tracking, flags);
	}

	/**
	 * Protected so that BusinessInfo can call it first and then read its own fields from the
	 * position where this constructor stops.
	 */
	protected Action(Parcel in) {
		this.actionType = in.readString();
		this.clickTrackingUrl = in.readString();
		this.target = in.readString();
		this.fabric = in.readParcelable(FabricEvent.class.getClassLoader());
		this.tracking = in.readParcelable(TrackingPayload.class.getClassLoader());
	}

	public static final Creator<Action> CREATOR = new Creator<Action>() {
		@Override
		public Action createFromParcel(Parcel source) {
			return new Action(source);
		}

		@Override
		public Action[] newArray(int size) {
			return new Action[size];
		}
	};
}
