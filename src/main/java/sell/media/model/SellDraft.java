/*
 * Holds one create-ad section's draft: text, flags, position, media counts and chosen file paths.
 * It travels through a Parcel with the constructor reading fields in the order writeToParcel
 * writes them. errorCount, ownerSection and actionButton are not written, so a restored draft has
 * them at their defaults.
 */
package sell.media.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.widget.Button;

import au.com.sollatra.sellmodule.sollatra.createad.CreateAdSectionFragment;

import java.util.ArrayList;
import java.util.List;

public class SellDraft implements Parcelable {
    public String title;
    public String description;
    public boolean featured;
    public boolean editable = false;
    /** The field errors the last save reported in this section (the create-ad activity resets it); not parcelled. */
    public int errorCount = 0;

    public Integer position = 0;
    public int photoCount = 0;
    public int videoCount = 0;
    /**
     * Starts non-null because the Parcel constructor appends into it with readList instead of
     * assigning a new list.
     */
    public List<String> selectedFiles = new ArrayList<String>();
    /**
     * UI references are not parcelled; after a restore both are null until the owning section sets
     * them again.
     */
    public CreateAdSectionFragment ownerSection;
    public Button actionButton;

    public static final Creator<SellDraft> CREATOR = new Creator<SellDraft>() {
        @Override
        public SellDraft createFromParcel(Parcel in) {
            return new SellDraft(in);
        }

        @Override
        public SellDraft[] newArray(int size) {
            return new SellDraft[size];
        }
    };

    public SellDraft(){}

    /**
     * Reads must stay in the same order as writeToParcel; moving one read shifts every later
     * field.
     */
    private SellDraft(Parcel in) {
        title = in.readString();
        description = in.readString();
        featured = in.readByte() != 0;
        editable = in.readByte() != 0;
        position = (Integer) in.readValue(Integer.class.getClassLoader());
        photoCount = in.readInt();
        videoCount = in.readInt();
        in.readList(selectedFiles, String.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(title);
        parcel.writeString(description);
        parcel.writeByte((byte) (featured ? 1 : 0));
        parcel.writeByte((byte) (editable ? 1 : 0));
        // Written with writeValue rather than writeInt so a null position survives the round trip.
        parcel.writeValue(position);
        parcel.writeInt(photoCount);
        parcel.writeInt(videoCount);
        parcel.writeList(selectedFiles);
    }
}
