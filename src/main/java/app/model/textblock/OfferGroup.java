/*
 * A FormSection holding a list of ItemGroup offers and a StyledText title. The base data is
 * parcelled first, then the offers, then the title.
 */
package app.model.textblock;

import android.os.Parcel;

import app.model.common.FormSection;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OfferGroup extends FormSection {

    @SerializedName("Offers")
    public List<ItemGroup> offers;

    @SerializedName("Title")
    public StyledText title;

    public OfferGroup() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeTypedList writes no class names, so it must stay paired with createTypedArrayList
        // and ItemGroup.CREATOR below. A null list comes back as null, unlike the readList
        // pattern, which always leaves a list.
        dest.writeTypedList(offers);
        dest.writeParcelable(this.title, flags);
    }

    protected OfferGroup(Parcel in) {
        super(in);
        this.offers = in.createTypedArrayList(ItemGroup.CREATOR);
        this.title = in.readParcelable(StyledText.class.getClassLoader());
    }

    public static final Creator<OfferGroup> CREATOR = new Creator<OfferGroup>() {
        @Override
        public OfferGroup createFromParcel(Parcel source) {
            return new OfferGroup(source);
        }

        @Override
        public OfferGroup[] newArray(int size) {
            return new OfferGroup[size];
        }
    };
}
