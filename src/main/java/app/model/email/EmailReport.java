/*
 * Extends the shared FormSection parcel data with one EmailSection taken from the ReportAdData
 * JSON key. The subclass field follows the base-class data in the Parcel, so the super call must
 * come first in both writeToParcel and the Parcel constructor.
 */
package app.model.email;

import android.os.Parcel;

import app.model.common.FormSection;

import com.google.gson.annotations.SerializedName;

public class EmailReport extends FormSection {

    @SerializedName("ReportAdData")
    public EmailSection reportAdData;

    public EmailReport() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.reportAdData, flags);
    }

    protected EmailReport(Parcel in) {
        super(in);
        // A section that was null when written comes back as null here.
        this.reportAdData = in.readParcelable(EmailSection.class.getClassLoader());
    }

    public static final Creator<EmailReport> CREATOR = new Creator<EmailReport>() {
        @Override
        public EmailReport createFromParcel(Parcel source) {
            return new EmailReport(source);
        }

        @Override
        public EmailReport[] newArray(int size) {
            return new EmailReport[size];
        }
    };
}
