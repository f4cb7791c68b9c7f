/*
 * Holds the colours received under a "Results" key and can flatten each colour and its
 * manufacturer variants into one list.
 */
package api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class ColourResponse implements Parcelable {

    @com.google.gson.annotations.SerializedName("Results")
    public List<Colour> results;

    /**
     * Builds a new list in which each top-level colour is copied with only its name and rgb. Each
     * copy is followed by one entry per manufacturer variant, carrying the variant's name, the
     * parent's name as label, the parent's rgb and selected set to true. For example, Red with
     * variants Ruby and Flame gives Red, Ruby (label Red) and Flame (label Red). The variant's own
     * rgb is not used, and the original colours are left unchanged.
     */
    public List<Colour> flattenColours() {
        List<Colour> flattened = new ArrayList<Colour>();

        for (final Colour colour : results) {
            flattened.add(new Colour() {{
                name = colour.name;
                rgb = colour.rgb;
            }});

            for (final Colour manufacturerColour : colour.manufacturerColours) {
                flattened.add(new Colour() {{
                    name = manufacturerColour.name;
                    label = colour.name;
                    rgb = colour.rgb;
                    selected = true;
                }});
            }
        }

        return flattened;
    }

    public ColourResponse() {
        this.results = new ArrayList<Colour>();
    }

    public static final Parcelable.Creator<ColourResponse> CREATOR = new Parcelable.Creator<ColourResponse>() {
        public ColourResponse createFromParcel(Parcel in) {
            return new ColourResponse(in);
        }

        public ColourResponse[] newArray(int size) {
            return new ColourResponse[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        out.writeTypedList(this.results);
    }

    private ColourResponse(Parcel in) {
        this.results = new ArrayList<Colour>();
        in.readTypedList(this.results, Colour.CREATOR);
    }
}
