/*
 * Extends Action with the list of key/value cost entries from the OnRoadCosts JSON key. The Action
 * fields are parcelled first and the list after them, so the Parcel constructor must call
 * super(in) before reading the list.
 */
package app.offer.product;

import android.os.Parcel;

import com.google.gson.annotations.SerializedName;

import app.model.content.Action;
import app.model.common.KeyValue;

import java.util.List;

/**
 * Model for On Road Cost Action
 *
 */

public class OnRoadCostAction extends Action {

    @SerializedName("OnRoadCosts")
    public List<KeyValue> onRoadCosts;

    /**
     * This hides Action's CREATOR, so when an Action field such as the one in TitledAction or
     * ProductDetails holds this subclass, it is restored along with its cost list.
     */
    public static final Creator<OnRoadCostAction> CREATOR = new Creator<OnRoadCostAction>() {
        @Override
        public OnRoadCostAction createFromParcel(Parcel in) {
            return new OnRoadCostAction(in);
        }

        @Override
        public OnRoadCostAction[] newArray(int size) {
            return new OnRoadCostAction[size];
        }
    };

    protected OnRoadCostAction(Parcel in) {
        super(in);

        this.onRoadCosts = in.createTypedArrayList(KeyValue.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);

        dest.writeTypedList(this.onRoadCosts);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
