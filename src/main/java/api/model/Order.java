/*
 * Holds an order with owner, id, date, status, its cart items and a total, filled by Gson and
 * passed as a Parcelable. Items are written as a typed list of CartItem and read back into the
 * list created by the field initializer. The boxed total goes through writeValue so a null
 * survives.
 */
package api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Order implements Parcelable {
    @SerializedName("OwnerId")
    public String ownerId;

    @SerializedName("Id")
    public String id;

    @SerializedName("OrderDate")
    public String orderDate;

    @SerializedName("Items")
    public List<CartItem> items = new ArrayList<CartItem>();

    @SerializedName("TotalAmount")
    public Double totalAmount = 0.00;

    @SerializedName("Status")
    public String status;

    public Order() { }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.ownerId);
        dest.writeString(this.id);
        dest.writeString(this.orderDate);
        dest.writeTypedList(this.items);
        dest.writeValue(this.totalAmount);
        dest.writeString(this.status);
    }

    private Order(Parcel in) {
        this.ownerId = in.readString();
        this.id = in.readString();
        this.orderDate = in.readString();
        // This works because field initializers run before the constructor body, so items is
        // already an empty list to append into and is not reassigned here.
        in.readTypedList(this.items, CartItem.CREATOR);
        this.totalAmount = (Double) in.readValue(Double.class.getClassLoader());
        this.status = in.readString();
    }

    public static final Creator<Order> CREATOR = new Creator<Order>() {
        @Override
        public Order createFromParcel(Parcel source) {
            return new Order(source);
        }

        @Override
        public Order[] newArray(int size) {
            return new Order[size];
        }
    };
}
