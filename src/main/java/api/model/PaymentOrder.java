/*
 * Holds an order's ids, its total and its payment URL as the server returns them; Gson maps these
 * fields, and the object is carried between components as a Parcelable.
 */
package api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PaymentOrder implements Parcelable {

    @SerializedName("OrderId")
    public String orderId;

    @SerializedName("InvoiceId")
    public String invoiceId;

    /**
     * A boxed Double, so an absent total stays null rather than 0.0.
     */
    @SerializedName("TotalAmount")
    public Double totalAmount;

    @SerializedName("PayPalUrl")
    public String payPalUrl;

    public PaymentOrder() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.orderId);
        dest.writeString(this.invoiceId);
        dest.writeValue(this.totalAmount);
        dest.writeString(this.payPalUrl);
    }

    private PaymentOrder(Parcel in) {
        this.orderId = in.readString();
        this.invoiceId = in.readString();
        this.totalAmount = (Double) in.readValue(Double.class.getClassLoader());
        this.payPalUrl = in.readString();
    }

    public static final Parcelable.Creator<PaymentOrder> CREATOR = new Parcelable.Creator<PaymentOrder>() {
        @Override
        public PaymentOrder createFromParcel(Parcel source) {
            return new PaymentOrder(source);
        }

        @Override
        public PaymentOrder[] newArray(int size) {
            return new PaymentOrder[size];
        }
    };
}
