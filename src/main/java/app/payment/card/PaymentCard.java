/*
 * Holds card details in the shape sent as JSON: type, number, verification code, expiry,
 * cardholder name and a fraud-detection string. It passes them through an Android Parcel.
 * writeToParcel and the private constructor keep the same seven-field order. Because that
 * constructor is private, code outside the class can rebuild one from a Parcel only through
 * CREATOR.
 */
package app.payment.card;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PaymentCard implements Parcelable {

    @SerializedName("ClientFraudDetectionData")
    public String clientFraudDetectionData;

    /**
     * Primitive, so a missing CardType reads as 0.
     */
    @SerializedName("CardType")
    public int cardType;

    @SerializedName("CardNumber")
    public String cardNumber;

    @SerializedName("CCV")
    public String ccv;

    /**
     * Boxed so an unset month or year stays null; both are parcelled with writeValue so that null
     * survives the trip.
     */
    @SerializedName("ExpiryMonth")
    public Integer expiryMonth;

    @SerializedName("ExpiryYear")
    public Integer expiryYear;

    @SerializedName("NameOnCard")
    public String nameOnCard;

    public PaymentCard() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.clientFraudDetectionData);
        dest.writeInt(this.cardType);
        dest.writeString(this.cardNumber);
        dest.writeString(this.ccv);
        dest.writeValue(this.expiryMonth);
        dest.writeValue(this.expiryYear);
        dest.writeString(this.nameOnCard);
    }

    private PaymentCard(Parcel in) {
        this.clientFraudDetectionData = in.readString();
        this.cardType = in.readInt();
        this.cardNumber = in.readString();
        this.ccv = in.readString();
        // readValue returns Object, hence the cast; a null written above comes back as null.
        this.expiryMonth = (Integer) in.readValue(Integer.class.getClassLoader());
        this.expiryYear = (Integer) in.readValue(Integer.class.getClassLoader());
        this.nameOnCard = in.readString();
    }

    public static final Parcelable.Creator<PaymentCard> CREATOR = new Parcelable.Creator<PaymentCard>() {
        @Override
        public PaymentCard createFromParcel(Parcel source) {
            return new PaymentCard(source);
        }

        @Override
        public PaymentCard[] newArray(int size) {
            return new PaymentCard[size];
        }
    };
}
