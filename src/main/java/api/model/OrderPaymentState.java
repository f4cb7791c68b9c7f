/*
 * Summarizes the payment situation for a cart: boolean flags, a total amount and the cart as a
 * nested Order, parsed by Gson with defaults of false and 0.00. As a Parcelable it writes each
 * flag as a byte and the nested Order through its own CREATOR. The protected constructor reads
 * them back in the same order.
 */
package api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class OrderPaymentState implements Parcelable {

    @SerializedName("HasCartItems")
    public boolean hasCartItems = false;

    /**
     * The 0.00 default holds only when the object comes from the no-arg constructor and the key is
     * absent; the parcel path restores whatever boxed value was written, including null.
     */
    @SerializedName("TotalAmount")
    public Double totalAmount = 0.00;

    @SerializedName("CreditCardAccountLocked")
    public boolean creditCardAccountLocked = false;

    @SerializedName("Cart")
    public Order cart;

    @SerializedName("IsAwaitingBPay")
    public boolean isAwaitingBPay = false;

    @SerializedName("IsFreePackage")
    public boolean isFreePackage = false;

    @SerializedName("IsPackagePaid")
    public boolean isPackagePaid = false;

    @SerializedName("HasOutstandingPayment")
    public boolean hasOutstandingPayment = false;

    public OrderPaymentState() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each flag is written as 1 for true and 0 for false, and the reader treats any non-zero
        // byte as true.
        dest.writeByte(this.hasCartItems ? (byte) 1 : (byte) 0);
        dest.writeValue(this.totalAmount);
        dest.writeByte(this.creditCardAccountLocked ? (byte) 1 : (byte) 0);
        // The nested cart is written with flags 0 and may be null; readParcelable restores it
        // using Order's class loader.
        dest.writeParcelable(this.cart, 0);
        dest.writeByte(this.isAwaitingBPay ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isFreePackage ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isPackagePaid ? (byte) 1 : (byte) 0);
        dest.writeByte(this.hasOutstandingPayment ? (byte) 1 : (byte) 0);
    }

    protected OrderPaymentState(Parcel in) {
        this.hasCartItems = in.readByte() != 0;
        this.totalAmount = (Double) in.readValue(Double.class.getClassLoader());
        this.creditCardAccountLocked = in.readByte() != 0;
        this.cart = in.readParcelable(Order.class.getClassLoader());
        this.isAwaitingBPay = in.readByte() != 0;
        this.isFreePackage = in.readByte() != 0;
        this.isPackagePaid = in.readByte() != 0;
        this.hasOutstandingPayment = in.readByte() != 0;
    }

    public static final Creator<OrderPaymentState> CREATOR = new Creator<OrderPaymentState>() {
        @Override
        public OrderPaymentState createFromParcel(Parcel source) {
            return new OrderPaymentState(source);
        }

        @Override
        public OrderPaymentState[] newArray(int size) {
            return new OrderPaymentState[size];
        }
    };
}
