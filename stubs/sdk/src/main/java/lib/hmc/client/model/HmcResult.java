// Stand-in for the help-me-choose client SDK's result (lib.hmc.client; served by no registry): the values of the
// vehicle the member chose (params, e.g. "specId"), as SellVerticalSelectFragment reads them from "hmc_result".
package lib.hmc.client.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

public final class HmcResult implements Parcelable {
    private final Map<String, Object> params;

    public HmcResult(Map<String, Object> params) {
        this.params = params;
    }

    public Map<String, Object> getParams() {
        return params;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeMap(params);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<HmcResult> CREATOR = new Creator<HmcResult>() {
        @Override
        public HmcResult createFromParcel(Parcel in) {
            Map<String, Object> params = new HashMap<>();
            in.readMap(params, HmcResult.class.getClassLoader());
            return new HmcResult(params);
        }

        @Override
        public HmcResult[] newArray(int size) {
            return new HmcResult[size];
        }
    };
}
