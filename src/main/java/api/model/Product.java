/*
 * Describes one product by id, type, title and description, parsed by Gson and parcelled as four
 * strings; CartItem keeps a list of these and joins their titles for display.
 */
package api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Product implements Parcelable {
    @SerializedName("Id")
    public String id;

    @SerializedName("ProductType")
    public String productType;

    @SerializedName("Title")
    public String title;

    @SerializedName("Description")
    public String description;

    public Product() { }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.productType);
        dest.writeString(this.title);
        dest.writeString(this.description);
    }

    /**
     * Reads the four strings in exactly the order writeToParcel wrote them; any change to one
     * method needs the same change to the other.
     */
    private Product(Parcel in) {
        this.id = in.readString();
        this.productType = in.readString();
        this.title = in.readString();
        this.description = in.readString();
    }

    public static final Creator<Product> CREATOR = new Creator<Product>() {
        @Override
        public Product createFromParcel(Parcel source) {
            return new Product(source);
        }

        @Override
        public Product[] newArray(int size) {
            return new Product[size];
        }
    };
}
