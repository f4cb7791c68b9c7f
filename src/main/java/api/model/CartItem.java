/*
 * Represents one cart entry with cost, title, description, included products and button actions,
 * built by Gson from JSON and passed as a Parcelable. getProductNames turns the included products
 * into one display string, and the parcel methods write and read the fields in one fixed order.
 */
package api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class CartItem implements Parcelable {
    @SerializedName("Id")
    public String id;

    @SerializedName("ProductType")
    public String productType;

    @SerializedName("Cost")
    public Double cost = 0.00;

    @SerializedName("Title")
    public String title;

    @SerializedName("Description")
    public String description;

    @SerializedName("IncludedProducts")
    public List<Product> includedProducts = new ArrayList<Product>();

    @SerializedName("Actions")
    public List<ButtonAction> actions;

    @SerializedName("Action")
    public ButtonAction action;

    public CartItem() { }

    /**
     * Builds a comma-separated list of product titles: the first title is added bare and each
     * later one gets a ", " prefix. Titles A, B and C give "A, B, C", and no products give "". A
     * null title is appended as the text "null" by string concatenation.
     */
    public String getProductNames() {
        String s = "";
        for (Product p : includedProducts) {
            s += (s != "" ? ", " : "") + p.title;
        }
        return s;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.productType);
        // The boxed cost goes through writeValue, so a null cost stays distinct from 0.0.
        dest.writeValue(this.cost);
        dest.writeString(this.title);
        dest.writeString(this.description);
        dest.writeTypedList(this.includedProducts);
        dest.writeTypedList(this.actions);
        dest.writeParcelable(this.action, 0);
    }

    private CartItem(Parcel in) {
        this.id = in.readString();
        this.productType = in.readString();
        this.cost = (Double) in.readValue(Double.class.getClassLoader());
        this.title = in.readString();
        this.description = in.readString();
        // readTypedList fills the list the field initializer already created, because initializers
        // run before this constructor body; actions, by contrast, is created fresh and can come
        // back null.
        in.readTypedList(this.includedProducts, Product.CREATOR);
        this.actions = in.createTypedArrayList(ButtonAction.CREATOR);
        this.action = in.readParcelable(ButtonAction.class.getClassLoader());
    }

    public static final Creator<CartItem> CREATOR = new Creator<CartItem>() {
        @Override
        public CartItem createFromParcel(Parcel source) {
            return new CartItem(source);
        }

        @Override
        public CartItem[] newArray(int size) {
            return new CartItem[size];
        }
    };
}
