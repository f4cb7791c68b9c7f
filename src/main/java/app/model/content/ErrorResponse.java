/*
 * Parses a server error body into a message and a list of per-field errors, and can carry both
 * through a Parcel. Callers then look up or drop a field's error by name, ignoring case. Both
 * lookups walk the same fieldErrors list, so a removal changes what findFieldError can find
 * afterwards.
 */
package app.model.content;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ErrorResponse implements Parcelable {
	/**
	 * Builds a new Gson on every call. It returns null for null or empty input and throws
	 * JsonSyntaxException on malformed JSON.
	 */
	public static ErrorResponse parse(String json) {
		Gson gson = new Gson();
		return gson.fromJson(json, ErrorResponse.class);
	}

	@SerializedName("ErrorMsg")
	public String errorMessage;

	/**
	 * Starts as an empty list, so the lookups below still work when the JSON has no FieldErrors
	 * key.
	 */
	@SerializedName("FieldErrors")
	public List<FieldError> fieldErrors = new ArrayList<FieldError>();

	public static class FieldError implements Parcelable {
		@SerializedName("FieldName")
		public String fieldName;

		@SerializedName("FieldError")
		public String fieldError;

		@SerializedName("FieldCode")
		public String fieldCode;

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			dest.writeString(this.fieldName);
			dest.writeString(this.fieldError);
			dest.writeString(this.fieldCode);
		}

		public FieldError() {
		}

		private FieldError(Parcel in) {
			this.fieldName = in.readString();
			this.fieldError = in.readString();
			this.fieldCode = in.readString();
		}

		public static final Parcelable.Creator<FieldError> CREATOR = new Parcelable.Creator<FieldError>() {
			@Override
			public FieldError createFromParcel(Parcel source) {
				return new FieldError(source);
			}

			@Override
			public FieldError[] newArray(int size) {
				return new FieldError[size];
			}
		};
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.errorMessage);
		// writeList stores each element with writeValue, which records that it is a Parcelable
		// together with its class name.
		dest.writeList(this.fieldErrors);
	}

	public ErrorResponse() {
	}

	private ErrorResponse(Parcel in) {
		this.errorMessage = in.readString();
		ArrayList<FieldError> fieldErrors1 = new ArrayList<FieldError>();
		// Reads into a fresh list using FieldError's class loader, so that each element can be
		// rebuilt from its CREATOR.
		in.readList(fieldErrors1, FieldError.class.getClassLoader());
		this.fieldErrors = fieldErrors1;
	}

	public static final Parcelable.Creator<ErrorResponse> CREATOR = new Parcelable.Creator<ErrorResponse>() {
		@Override
		public ErrorResponse createFromParcel(Parcel source) {
			return new ErrorResponse(source);
		}

		@Override
		public ErrorResponse[] newArray(int size) {
			return new ErrorResponse[size];
		}
	};

	/**
	 * Returns the first entry whose name matches without regard to case, or null if none does.
	 * Every entry needs a non-null fieldName, because equalsIgnoreCase is called on it.
	 */
	public FieldError findFieldError(String fieldName) {
		for (FieldError fieldError : fieldErrors) {
			if (fieldError.fieldName.equalsIgnoreCase(fieldName)) {
				return fieldError;
			}
		}
		return null;
	}

	public void removeFieldError(String fieldName) {
		// A boxed Integer lets null mean "not found". Calling intValue() picks remove(int), which
		// removes by position; remove(Integer) would resolve to remove(Object) and remove nothing.
		// Only the first match is removed.
		Integer index = null;
		for (int i = 0; i < fieldErrors.size(); i++) {
			if (fieldErrors.get(i).fieldName.equalsIgnoreCase(fieldName)) {
				index = i;
				break;
			}
		}
		if (index != null) {
			fieldErrors.remove(index.intValue());
		}
	}
}
