/*
 * Turns the optional createAdVehicleSummaryData argument of a navigation Bundle into a
 * TentaclePageViewData held in a private map. The private constructor leaves fromBundle as the
 * only factory, and fromBundle writes the key on every path: it stores the bundle's value when
 * present and null otherwise. Equality, hashing and the string form all go through
 * getCreateAdVehicleSummaryData, so they depend only on that one value.
 */
package au.com.sollatra.globalsellmodule.ui.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import au.com.sollatra.globalsellmodule.domain.entity.page.TentaclePageViewData;

import com.newrelic.agent.android.instrumentation.Instrumented;

import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

@Instrumented
public class CreateAdVehicleSummaryFragmentArgs implements NavArgs {
    /**
     * Holds the single argument under its name. After fromBundle the key is always present, even
     * when the value is null.
     */
    private final HashMap arguments = new HashMap();

    private CreateAdVehicleSummaryFragmentArgs() {
    }

    public static CreateAdVehicleSummaryFragmentArgs fromBundle(Bundle bundle) {
        CreateAdVehicleSummaryFragmentArgs createAdVehicleSummaryFragmentArgs = new CreateAdVehicleSummaryFragmentArgs();
        // Must run before bundle.get so a parcelled or serialized value can be rebuilt with this
        // class's loader.
        bundle.setClassLoader(CreateAdVehicleSummaryFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("createAdVehicleSummaryData")) {
            // Depends only on TentaclePageViewData's declared interfaces, so the result is fixed
            // for a given build. It throws only when the key exists and the type is neither
            // Parcelable nor Serializable.
            if (!Parcelable.class.isAssignableFrom(TentaclePageViewData.class) && !Serializable.class.isAssignableFrom(TentaclePageViewData.class)) {
                throw new UnsupportedOperationException(TentaclePageViewData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // Any other type under this key raises ClassCastException. An explicitly stored null
            // is kept as null.
            TentaclePageViewData tentaclePageViewData = (TentaclePageViewData) bundle.get("createAdVehicleSummaryData");
            createAdVehicleSummaryFragmentArgs.arguments.put("createAdVehicleSummaryData", tentaclePageViewData);
        } else {
            // Treats the argument as optional: the getter returns null for a bundle without the
            // key.
            createAdVehicleSummaryFragmentArgs.arguments.put("createAdVehicleSummaryData", null);
        }
        return createAdVehicleSummaryFragmentArgs;
    }

    public TentaclePageViewData getCreateAdVehicleSummaryData() {
        return (TentaclePageViewData) this.arguments.get("createAdVehicleSummaryData");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && getClass() == obj.getClass()) {
            CreateAdVehicleSummaryFragmentArgs createAdVehicleSummaryFragmentArgs = (CreateAdVehicleSummaryFragmentArgs) obj;
            // Both instances always contain the key, so this comparison is equal in every
            // reachable case.
            if (this.arguments.containsKey("createAdVehicleSummaryData") != createAdVehicleSummaryFragmentArgs.arguments.containsKey("createAdVehicleSummaryData")) {
                return false;
            }
            if (getCreateAdVehicleSummaryData() != null) {
                if (!getCreateAdVehicleSummaryData().equals(createAdVehicleSummaryFragmentArgs.getCreateAdVehicleSummaryData())) {
                    return false;
                }
            } else if (createAdVehicleSummaryFragmentArgs.getCreateAdVehicleSummaryData() != null) {
                return false;
            }
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Equal objects give equal hashes here because both use the same value's hashCode. For
        // example, null gives 31 and a value hashing to 7 gives 38.
        return 31 + (getCreateAdVehicleSummaryData() != null ? getCreateAdVehicleSummaryData().hashCode() : 0);
    }

    public String toString() {
        return "CreateAdVehicleSummaryFragmentArgs{createAdVehicleSummaryData=" + getCreateAdVehicleSummaryData() + "}";
    }
}
