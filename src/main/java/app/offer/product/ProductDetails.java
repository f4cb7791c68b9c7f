/*
 * Holds the header data of a product as a FormSection: title, a colored silo label, state, a
 * colored sale status, display and repayment prices each with an optional action, certification
 * strings and badge listing items. Gson fills it from capitalised JSON keys. writeToParcel and the
 * Parcel constructor move it field by field, superclass first, in one fixed order that both must
 * keep. Nested objects go through writeParcelable, and lists go through the typed or string list
 * calls.
 */
package app.offer.product;

import android.os.Parcel;

import com.google.gson.annotations.SerializedName;

import app.listing.item.ListingItem;
import app.model.common.FormSection;
import app.model.common.PriceInfo;
import app.model.content.Action;

import java.util.ArrayList;
import java.util.List;

/**
 * Product Details {@link FormSection} container
 *
 */
public class ProductDetails extends FormSection {

    /**
     * Product title
     */
    @SerializedName("Title")
    public String title;

    /**
     * Silo label
     */
    @SerializedName("Silo")
    public ColoredLabel silo;

    /**
     * Product state
     */
    @SerializedName("State")
    public String state;

    /**
     * Sale status label
     */
    @SerializedName("SaleStatus")
    public ColoredText saleStatus;

    /**
     * Display Price label
     */
    @SerializedName("DisplayPrice")
    public PriceInfo displayPrice;

    /**
     * Repayment label
     */
    @SerializedName("Repayment")
    public PriceInfo repayment;

    /**
     * Action associated with Display Price label
     */
    @SerializedName("DisplayPriceAction")
    public Action displayPriceAction;

    /**
     * Action associated with Repayment label
     */
    @SerializedName("RepaymentAction")
    public Action repaymentAction;

    /**
     * List of certifications
     */
    @SerializedName("Certifications")
    public List<String> certifications;

    /**
     * List of badges
     */
    @SerializedName("Badges")
    public List<ListingItem> badges = new ArrayList<>();

    public static final Creator<ProductDetails> CREATOR = new Creator<ProductDetails>() {
        @Override
        public ProductDetails createFromParcel(Parcel in) {
            return new ProductDetails(in);
        }

        @Override
        public ProductDetails[] newArray(int size) {
            return new ProductDetails[size];
        }
    };

    /**
     * This constructor runs the badges initializer. So when Gson builds the object through it and
     * the JSON has no Badges key, the list is empty rather than null.
     */
    public ProductDetails() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);

        dest.writeString(this.title);
        dest.writeParcelable(this.silo, flags);
        dest.writeString(this.state);
        dest.writeParcelable(this.saleStatus, flags);
        dest.writeParcelable(this.displayPrice, flags);
        dest.writeParcelable(this.repayment, flags);
        // Each Action is written with its runtime class name, so a subclass like OnRoadCostAction
        // keeps its extra fields across the round trip.
        dest.writeParcelable(this.displayPriceAction, flags);
        dest.writeParcelable(this.repaymentAction, flags);
        dest.writeStringList(this.certifications);
        dest.writeTypedList(this.badges);
    }

    protected ProductDetails(Parcel in) {
        super(in);

        this.title = in.readString();
        this.silo = in.readParcelable(ColoredLabel.class.getClassLoader());
        this.state = in.readString();
        this.saleStatus = in.readParcelable(ColoredText.class.getClassLoader());
        this.displayPrice = in.readParcelable(PriceInfo.class.getClassLoader());
        this.repayment = in.readParcelable(PriceInfo.class.getClassLoader());
        this.displayPriceAction = in.readParcelable(Action.class.getClassLoader());
        this.repaymentAction = in.readParcelable(Action.class.getClassLoader());
        this.certifications = in.createStringArrayList();
        // This replaces the empty list set by the field initializer, so a list written as null by
        // writeTypedList comes back as null here.
        this.badges = in.createTypedArrayList(ListingItem.CREATOR);
    }
}
