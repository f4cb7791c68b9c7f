/*
 * Carries the data of a single enquiry: contact details, a comment, a callback request, tracking
 * and source strings, and a set of topic and confirmation flags. Gson maps it from capitalised
 * JSON keys. It is a flat Parcelable with no superclass, so writeToParcel and the Parcel
 * constructor alone define its layout: ten strings and seven booleans in a fixed order. The
 * requestCallback flag sits between comment and requestCallbackTime, so the sequence is not simply
 * all strings followed by all flags.
 */
package app.enquiry.form;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class EnquiryForm implements Parcelable {

    @SerializedName("Name")                        public String name;
    @SerializedName("Email")                       public String email;
    @SerializedName("Phone")                       public String phone;
    @SerializedName("Postcode")                    public String postcode;
    @SerializedName("Comment")                     public String comment;
    /**
     * Stays false when the key is absent from the JSON, since Gson builds the object through the
     * no-arg constructor and leaves unset fields at their Java defaults.
     */
    @SerializedName("RequestCallback")             public boolean requestCallback;
    @SerializedName("RequestCallbackTime")         public String requestCallbackTime;
    @SerializedName("MemberTrackingId")            public String memberTrackingId;
    @SerializedName("FraudnetInfo")                public String fraudnetInfo;
    @SerializedName("IPAddress")                   public String ipAddress;
    @SerializedName("PageSource")                  public String pageSource;
    @SerializedName("EnquiryTopicRequestBestPrice")public boolean enquiryTopicRequestBestPrice;
    @SerializedName("EnquiryTopicTestDrive")       public boolean enquiryTopicTestDrive;
    @SerializedName("EnquiryTopicTradeIn")         public boolean enquiryTopicTradeIn;
    @SerializedName("EnquiryTopicFinance")         public boolean enquiryTopicFinance;
    @SerializedName("ConfirmDealersResponse")      public boolean confirmDealersResponse;
    @SerializedName("ProximityCheckCompleted")     public boolean proximityCheckCompleted;

    /**
     * Lets Gson and callers create an empty form alongside the Parcel constructor; all strings
     * start null and all flags start false.
     */
    public EnquiryForm() {

    }

    @Override
    public int describeContents() {

        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeString(this.name);
        dest.writeString(this.email);
        dest.writeString(this.phone);
        dest.writeString(this.postcode);
        dest.writeString(this.comment);
        // Each flag is one byte, 1 or 0, and reading treats any nonzero byte as true.
        dest.writeByte(this.requestCallback ? (byte) 1 : (byte) 0);
        dest.writeString(this.requestCallbackTime);
        dest.writeString(this.memberTrackingId);
        dest.writeString(this.fraudnetInfo);
        dest.writeString(this.ipAddress);
        dest.writeString(this.pageSource);
        // The six flags from here to the end are written as a block, and the constructor reads the
        // same six bytes in the same order.
        dest.writeByte(this.enquiryTopicRequestBestPrice ? (byte) 1 : (byte) 0);
        dest.writeByte(this.enquiryTopicTestDrive ? (byte) 1 : (byte) 0);
        dest.writeByte(this.enquiryTopicTradeIn ? (byte) 1 : (byte) 0);
        dest.writeByte(this.enquiryTopicFinance ? (byte) 1 : (byte) 0);
        dest.writeByte(this.confirmDealersResponse ? (byte) 1 : (byte) 0);
        dest.writeByte(this.proximityCheckCompleted ? (byte) 1 : (byte) 0);
    }

    protected EnquiryForm(Parcel in) {

        // Reads strictly in the order writeToParcel wrote, and a null string written there comes
        // back as null.
        this.name = in.readString();
        this.email = in.readString();
        this.phone = in.readString();
        this.postcode = in.readString();
        this.comment = in.readString();
        this.requestCallback = in.readByte() != 0;
        this.requestCallbackTime = in.readString();
        this.memberTrackingId = in.readString();
        this.fraudnetInfo = in.readString();
        this.ipAddress = in.readString();
        this.pageSource = in.readString();
        this.enquiryTopicRequestBestPrice = in.readByte() != 0;
        this.enquiryTopicTestDrive = in.readByte() != 0;
        this.enquiryTopicTradeIn = in.readByte() != 0;
        this.enquiryTopicFinance = in.readByte() != 0;
        this.confirmDealersResponse = in.readByte() != 0;
        this.proximityCheckCompleted = in.readByte() != 0;
    }

    public static final Creator<EnquiryForm> CREATOR = new Creator<EnquiryForm>() {
        @Override public EnquiryForm createFromParcel(Parcel source) {return new EnquiryForm(source);}
        @Override public EnquiryForm[] newArray(int size) {return new EnquiryForm[size];}
    };
}
