/*
 * Models orders arranged in titled groups: the top object holds groups, each group holds orders
 * under "Sections", and each order holds cart items, status, date text and a total. All three
 * levels are Parcelable. Parcelling the top object walks the whole tree, and each nested list is
 * rebuilt through the matching class's CREATOR or class loader.
 */
package api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class OrderGroups implements Parcelable {

    @com.google.gson.annotations.SerializedName("Groups")
    public List<OrderGroup> groups;

    public static class OrderGroup implements Parcelable {

        @com.google.gson.annotations.SerializedName("Title")
        public String title;

        /**
         * Starts empty so the Parcel constructor can read the sections into it in place; a JSON
         * value replaces it.
         */
        @com.google.gson.annotations.SerializedName("Sections")
        public List<Order> sections = new ArrayList<Order>();

        public static final Parcelable.Creator<OrderGroup> CREATOR = new Parcelable.Creator<OrderGroup>() {
            public OrderGroup createFromParcel(Parcel in) {
                return new OrderGroup(in);
            }

            public OrderGroup[] newArray(int size) {
                return new OrderGroup[size];
            }
        };

        public int describeContents() {
            return 0;
        }

        public void writeToParcel(Parcel out, int flags) {
            out.writeString(this.title);
            out.writeTypedList(this.sections);
        }

        public OrderGroup() {
        }

        private OrderGroup(Parcel in) {
            this.title = in.readString();
            in.readTypedList(this.sections, Order.CREATOR);
        }
    }

    public static class Order implements Parcelable {

        @com.google.gson.annotations.SerializedName("Id")
        public String id;

        @com.google.gson.annotations.SerializedName("Status")
        public String status;

        @com.google.gson.annotations.SerializedName("DateCreated")
        public String dateCreated;

        @com.google.gson.annotations.SerializedName("DateComplete")
        public String dateComplete;

        @com.google.gson.annotations.SerializedName("Items")
        public List<CartItem> items = new ArrayList<CartItem>();

        /**
         * Defaults to 0.0 when the JSON omits the key; writeValue and readValue carry it as a
         * boxed Double, so a null set later also survives the parcel.
         */
        @com.google.gson.annotations.SerializedName("TotalAmount")
        public Double totalAmount = 0.0;

        public static final Parcelable.Creator<Order> CREATOR = new Parcelable.Creator<Order>() {
            public Order createFromParcel(Parcel in) {
                return new Order(in);
            }

            public Order[] newArray(int size) {
                return new Order[size];
            }
        };

        public int describeContents() {
            return 0;
        }

        /**
         * The field order here must match the Parcel constructor, and items written with
         * writeTypedList must be read with readTypedList using CartItem.CREATOR.
         */
        public void writeToParcel(Parcel out, int flags) {
            out.writeString(this.id);
            out.writeString(this.status);
            out.writeString(this.dateCreated);
            out.writeString(this.dateComplete);
            out.writeTypedList(this.items);
            out.writeValue(this.totalAmount);
        }

        public Order() {
        }

        private Order(Parcel in) {
            this.id = in.readString();
            this.status = in.readString();
            this.dateCreated = in.readString();
            this.dateComplete = in.readString();
            in.readTypedList(this.items, CartItem.CREATOR);
            this.totalAmount = (Double) in.readValue(Double.class.getClassLoader());
        }
    }

    public static final Parcelable.Creator<OrderGroups> CREATOR = new Parcelable.Creator<OrderGroups>() {
        public OrderGroups createFromParcel(Parcel in) {
            return new OrderGroups(in);
        }

        public OrderGroups[] newArray(int size) {
            return new OrderGroups[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    /**
     * The outer list uses writeList, which stores each group's class name with it, unlike the
     * typed lists inside; the constructor must therefore read it with readList, not readTypedList.
     */
    public void writeToParcel(Parcel out, int flags) {
        out.writeList(this.groups);
    }

    public OrderGroups() {
        this.groups = new ArrayList<OrderGroup>();
    }

    private OrderGroups(Parcel in) {
        this.groups = new ArrayList<OrderGroup>();
        // readList uses OrderGroup's class loader to find the class named in the parcel, then that
        // class's CREATOR; the list is created first because readList only appends.
        in.readList(this.groups, OrderGroup.class.getClassLoader());
    }
}
