// Stand-in for the help-me-choose SDK's result ext.tools.helpmechoose.result.HelpMeChooseResult (the SDK is served by no
// registry): what the flow hands back under "hmc_result", the chosen vehicle's attributes (spotId, vin, year, month) and
// its tags, as the legacy sell wizard reads them.
package ext.tools.helpmechoose.result;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

public final class HelpMeChooseResult implements Parcelable {
    private final HashMap<String, Object> attributes;
    private final HashMap<String, Object> tags;

    public HelpMeChooseResult(Map<String, Object> attributes, Map<String, Object> tags) {
        this.attributes = attributes == null ? null : new HashMap<>(attributes);
        this.tags = tags == null ? null : new HashMap<>(tags);
    }

    @SuppressWarnings("unchecked")
    private HelpMeChooseResult(Parcel in) {
        attributes = (HashMap<String, Object>) in.readSerializable();
        tags = (HashMap<String, Object>) in.readSerializable();
    }

    public Map<String, Object> getAttributes() {
        return attributes;
    }

    public Map<String, Object> getTags() {
        return tags;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(attributes);
        dest.writeSerializable(tags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<HelpMeChooseResult> CREATOR = new Creator<HelpMeChooseResult>() {
        @Override
        public HelpMeChooseResult createFromParcel(Parcel in) {
            return new HelpMeChooseResult(in);
        }

        @Override
        public HelpMeChooseResult[] newArray(int size) {
            return new HelpMeChooseResult[size];
        }
    };
}
