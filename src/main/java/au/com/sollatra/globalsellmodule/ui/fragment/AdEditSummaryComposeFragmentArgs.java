/*
 * Builds a typed view of the optional createAdEditSummaryData navigation argument from a Bundle
 * and exposes it through one getter. fromBundle is the only way to get an instance, because the
 * constructor is private, and every path that returns stores the key, holding null when the bundle
 * lacked it. equals, hashCode and toString all read through the getter, so two instances match
 * exactly when both values are null or the first value's equals accepts the second.
 */
package au.com.sollatra.globalsellmodule.ui.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import au.com.sollatra.globalsellmodule.domain.entity.page.CreateAdEditSummaryPageViewData;

import com.newrelic.agent.android.instrumentation.Instrumented;

import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

@Instrumented
public class AdEditSummaryComposeFragmentArgs implements NavArgs {
    /**
     * Keyed by argument name. fromBundle always puts the key, so containsKey is true for every
     * instance that exists.
     */
    private final HashMap arguments = new HashMap();

    private AdEditSummaryComposeFragmentArgs() {
    }

    public static AdEditSummaryComposeFragmentArgs fromBundle(Bundle bundle) {
        AdEditSummaryComposeFragmentArgs adEditSummaryComposeFragmentArgs = new AdEditSummaryComposeFragmentArgs();
        // Set before any value is read, so Parcelable or Serializable values whose classes this
        // class's loader can see can be rebuilt from the bundle.
        bundle.setClassLoader(AdEditSummaryComposeFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("createAdEditSummaryData")) {
            // This tests class constants, not the stored value, so it gives the same answer on
            // every call; if the type implemented neither interface, any bundle holding the key
            // would throw.
            if (Parcelable.class.isAssignableFrom(CreateAdEditSummaryPageViewData.class) || Serializable.class.isAssignableFrom(CreateAdEditSummaryPageViewData.class)) {
                // A value of another type stored under this key fails the cast with
                // ClassCastException; a stored null passes through as null.
                CreateAdEditSummaryPageViewData createAdEditSummaryPageViewData = (CreateAdEditSummaryPageViewData) bundle.get("createAdEditSummaryData");
                adEditSummaryComposeFragmentArgs.arguments.put("createAdEditSummaryData", createAdEditSummaryPageViewData);
            } else {
                throw new UnsupportedOperationException(CreateAdEditSummaryPageViewData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // A missing key is not an error here: null is stored, and the getter then returns
            // null.
            adEditSummaryComposeFragmentArgs.arguments.put("createAdEditSummaryData", null);
        }
        return adEditSummaryComposeFragmentArgs;
    }

    public CreateAdEditSummaryPageViewData getCreateAdEditSummaryData() {
        return (CreateAdEditSummaryPageViewData) this.arguments.get("createAdEditSummaryData");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && getClass() == obj.getClass()) {
            AdEditSummaryComposeFragmentArgs adEditSummaryComposeFragmentArgs = (AdEditSummaryComposeFragmentArgs) obj;
            // Both sides come from fromBundle and both hold the key, so in practice this check
            // never returns false.
            if (this.arguments.containsKey("createAdEditSummaryData") != adEditSummaryComposeFragmentArgs.arguments.containsKey("createAdEditSummaryData")) {
                return false;
            }
            if (getCreateAdEditSummaryData() != null) {
                if (!getCreateAdEditSummaryData().equals(adEditSummaryComposeFragmentArgs.getCreateAdEditSummaryData())) {
                    return false;
                }
            } else if (adEditSummaryComposeFragmentArgs.getCreateAdEditSummaryData() != null) {
                return false;
            }
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Null data gives 31. Data whose hashCode is 5 gives 36, and very large hashes wrap around
        // in int arithmetic.
        return 31 + (getCreateAdEditSummaryData() != null ? getCreateAdEditSummaryData().hashCode() : 0);
    }

    public String toString() {
        return "AdEditSummaryComposeFragmentArgs{createAdEditSummaryData=" + getCreateAdEditSummaryData() + "}";
    }
}
