/*
 * Holds one vehicle advert's details, read from JSON by Gson through the SerializedName keys. It
 * formats month-and-year pairs into short text and passes the whole object between Android
 * components as a Parcelable. The JSON keys and the parcel layout are separate: a new field needs
 * both a key and a matching write and read at the same position in writeToParcel and the private
 * Parcel constructor.
 */
package api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class AdvertDetails implements Parcelable {

    @com.google.gson.annotations.SerializedName("Id")
    public String id;

    @com.google.gson.annotations.SerializedName("VIN")
    public String vin;

    /**
     * Boxed Integer and Boolean fields stay null when the JSON omits the key, and the parcel code
     * keeps that null by using writeValue and readValue rather than primitive writes.
     */
    @com.google.gson.annotations.SerializedName("Price")
    public Integer price;

    @com.google.gson.annotations.SerializedName("Rego")
    public String rego;

    @com.google.gson.annotations.SerializedName("RegoExpiryYear")
    public Integer regoExpiryYear;
    @com.google.gson.annotations.SerializedName("RegoExpiryMonth")
    public Integer regoExpiryMonth;

    /**
     * Returns the month's short English name, a space and the year, or null when either argument
     * is null; month is taken as 1 to 12, so month 3 gives "Mar" followed by the year. Month 0 is
     * not shifted and also shows "Jan". Because the default Calendar is lenient, month 13 rolls
     * over and shows "Jan", while the text still carries the year passed in.
     */
    public String formatMonthYear(Integer month, Integer year) {

        if (year != null && month != null) {
            Calendar cal = Calendar.getInstance();
            // Setting the day to 1, rather than keeping today's day of month, stops a date such as
            // month 2 from rolling into March when today is the 30th.
            cal.set(year, month > 0 ? month - 1 : month, 1); // Calendar months are zero-based
            return cal.getDisplayName(Calendar.MONTH, Calendar.SHORT, Locale.ENGLISH) + " " + year;
        } else {
            return null;
        }
    }

    /**
     * Applies the same formatting as formatMonthYear to regoExpiryMonth and regoExpiryYear, so it
     * returns null unless both are set; month 12 gives "Dec" followed by the year.
     */
    public String getRegoExpiry() {

        if (regoExpiryYear != null && regoExpiryMonth != null) {
            Calendar cal = Calendar.getInstance();
            cal.set(regoExpiryYear, regoExpiryMonth > 0 ? regoExpiryMonth - 1 : regoExpiryMonth, 1); // Calendar months are zero-based
            return cal.getDisplayName(Calendar.MONTH, Calendar.SHORT, Locale.ENGLISH) + " " + regoExpiryYear;
        } else {
            return null;
        }
    }

    @com.google.gson.annotations.SerializedName("IsCarWrittenoff")
    public Boolean isCarWrittenoff;

    @com.google.gson.annotations.SerializedName("HasRWCertificate")
    public Boolean hasRwCertificate;

    @com.google.gson.annotations.SerializedName("CarRegistered")
    public Boolean carRegistered;

    @com.google.gson.annotations.SerializedName("Odometer")
    public Integer odometer;

    @com.google.gson.annotations.SerializedName("ExteriorColour")
    public String exteriorColour;

    @com.google.gson.annotations.SerializedName("ManufacturerColour")
    public String manufacturerColour;

    @com.google.gson.annotations.SerializedName("InteriorColour")
    public String interiorColour;

    @com.google.gson.annotations.SerializedName("DetailedDescription")
    public String detailedDescription;

    @com.google.gson.annotations.SerializedName("RedBookSpotId")
    public String redBookSpotId;

    @com.google.gson.annotations.SerializedName("AllowBuyersToRequestInspection")
    public Boolean allowBuyersToRequestInspection;

    /**
     * The feature lists start empty rather than null, so the Parcel constructor can read into them
     * in place; a JSON value replaces them.
     */
    @com.google.gson.annotations.SerializedName("StandardFeatures")
    public List<String> standardFeatures = new ArrayList<String>();

    @com.google.gson.annotations.SerializedName("OptionalFeatures")
    public List<String> optionalFeatures = new ArrayList<String>();

    @com.google.gson.annotations.SerializedName("AfterMarketFeatures")
    public List<String> afterMarketFeatures = new ArrayList<String>();

    @com.google.gson.annotations.SerializedName("BuildYear")
    public Integer buildYear;
    @com.google.gson.annotations.SerializedName("BuildMonth")
    public Integer buildMonth;

    @com.google.gson.annotations.SerializedName("ComplianceYear")
    public Integer complianceYear;
    @com.google.gson.annotations.SerializedName("ComplianceMonth")
    public Integer complianceMonth;

    @com.google.gson.annotations.SerializedName("WarrantyYear")
    public Integer warrantyYear;
    @com.google.gson.annotations.SerializedName("WarrantyMonth")
    public Integer warrantyMonth;

    @com.google.gson.annotations.SerializedName("PriceAssistText")
    public String priceAssistText;

    /**
     * Rebuilds instances through the private Parcel constructor; Android finds this field by name,
     * so it must stay public, static and named CREATOR.
     */
    public static final Parcelable.Creator<AdvertDetails> CREATOR = new Parcelable.Creator<AdvertDetails>() {
        public AdvertDetails createFromParcel(Parcel in) {
            return new AdvertDetails(in);
        }

        public AdvertDetails[] newArray(int size) {
            return new AdvertDetails[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    /**
     * Writes every field in a fixed order that the private Parcel constructor reads back in
     * exactly that order. A Parcel carries no field names, so moving, adding or dropping one write
     * without its matching read shifts every later value. Strings use writeString, boxed numbers
     * and flags use writeValue so null survives, and the three feature lists use writeList.
     */
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.id);
        out.writeString(this.vin);
        out.writeValue(this.price);
        out.writeString(this.rego);
        out.writeValue(this.regoExpiryYear);
        out.writeValue(this.regoExpiryMonth);
        out.writeValue(this.isCarWrittenoff);
        out.writeValue(this.hasRwCertificate);
        out.writeValue(this.carRegistered);
        out.writeValue(this.odometer);
        out.writeString(this.exteriorColour);
        out.writeString(this.manufacturerColour);
        out.writeString(this.interiorColour);
        out.writeString(this.detailedDescription);
        out.writeString(this.redBookSpotId);
        out.writeValue(this.allowBuyersToRequestInspection);
        out.writeList(this.standardFeatures);
        out.writeList(this.optionalFeatures);
        out.writeList(this.afterMarketFeatures);
        out.writeValue(this.buildYear);
        out.writeValue(this.buildMonth);
        out.writeValue(this.complianceYear);
        out.writeValue(this.complianceMonth);
        out.writeValue(this.warrantyYear);
        out.writeValue(this.warrantyMonth);
        out.writeString(this.priceAssistText);
    }

    /**
     * Gson builds instances through this no-argument constructor, so the field initialisers,
     * including the empty feature lists, run on that path.
     */
    public AdvertDetails() {
    }

    private AdvertDetails(Parcel in) {
        this.id = in.readString();
        this.vin = in.readString();
        this.price = (Integer) in.readValue(Integer.class.getClassLoader());
        this.rego = in.readString();
        this.regoExpiryYear = (Integer) in.readValue(Integer.class.getClassLoader());
        this.regoExpiryMonth = (Integer) in.readValue(Integer.class.getClassLoader());
        this.isCarWrittenoff = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.hasRwCertificate = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.carRegistered = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.odometer = (Integer) in.readValue(Integer.class.getClassLoader());
        this.exteriorColour = in.readString();
        this.manufacturerColour = in.readString();
        this.interiorColour = in.readString();
        this.detailedDescription = in.readString();
        this.redBookSpotId = in.readString();
        this.allowBuyersToRequestInspection = (Boolean) in.readValue(Boolean.class.getClassLoader());
        // readList appends to an existing list, which relies on the field initialisers having
        // already created these lists before this body runs.
        in.readList(this.standardFeatures, String.class.getClassLoader());
        in.readList(this.optionalFeatures, String.class.getClassLoader());
        in.readList(this.afterMarketFeatures, String.class.getClassLoader());
        this.buildYear = (Integer) in.readValue(Integer.class.getClassLoader());
        this.buildMonth = (Integer) in.readValue(Integer.class.getClassLoader());
        this.complianceYear = (Integer) in.readValue(Integer.class.getClassLoader());
        this.complianceMonth = (Integer) in.readValue(Integer.class.getClassLoader());
        this.warrantyYear = (Integer) in.readValue(Integer.class.getClassLoader());
        this.warrantyMonth = (Integer) in.readValue(Integer.class.getClassLoader());
        this.priceAssistText = in.readString();
    }
}
