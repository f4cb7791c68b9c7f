/*
 * Holds the one optional navigation argument, "choosePackagesData", for the choose-packages
 * screen. The constructor is private, so fromBundle is the only way to make an instance. It copies
 * the bundle value, or null when the key is absent, into the arguments map. The getter, equals,
 * hashCode and toString all read back through that map.
 */
package au.com.sollatra.globalsellmodule.ui.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import au.com.sollatra.globalsellmodule.domain.entity.page.TentaclePageViewData;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.io.Serializable;
import java.util.HashMap;

@Instrumented
public class ChoosePackagesComposeFragmentArgs implements NavArgs {
    /**
     * Keyed by argument name. After fromBundle it always holds the "choosePackagesData" key, which
     * may map to null.
     */
    private final HashMap arguments = new HashMap();

    private ChoosePackagesComposeFragmentArgs() {
    }

    public static ChoosePackagesComposeFragmentArgs fromBundle(Bundle bundle) {
        ChoosePackagesComposeFragmentArgs __result = new ChoosePackagesComposeFragmentArgs();
        // Setting this class's loader lets the bundle unmarshal the app's own TentaclePageViewData
        // type.
        bundle.setClassLoader(ChoosePackagesComposeFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("choosePackagesData")) {
            // The test is on the class itself, so the outcome never depends on what the bundle
            // contains.
            if (!Parcelable.class.isAssignableFrom(TentaclePageViewData.class) && !Serializable.class.isAssignableFrom(TentaclePageViewData.class)) {
                throw new UnsupportedOperationException(TentaclePageViewData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            } else {
                // A stored value of any other type fails this cast with a ClassCastException.
                TentaclePageViewData choosePackagesData = (TentaclePageViewData) bundle.get("choosePackagesData");
                __result.arguments.put("choosePackagesData", choosePackagesData);
                return __result;
            }
        } else {
            // Putting null keeps the key present, so a missing argument reads the same as an
            // explicit null.
            __result.arguments.put("choosePackagesData", null);
            return __result;
        }
    }

    public TentaclePageViewData getChoosePackagesData() {
        return (TentaclePageViewData) this.arguments.get("choosePackagesData");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object != null && this.getClass() == object.getClass()) {
            ChoosePackagesComposeFragmentArgs that = (ChoosePackagesComposeFragmentArgs) object;
            // Every instance made by fromBundle contains the key, so for those the comparison
            // always falls through to the value check below.
            if (this.arguments.containsKey("choosePackagesData") != that.arguments.containsKey("choosePackagesData")) {
                return false;
            } else {
                return this.getChoosePackagesData() != null ? this.getChoosePackagesData().equals(that.getChoosePackagesData()) : that.getChoosePackagesData() == null;
            }
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Starting from 1, a null value gives 31, and any other value gives 31 plus its own hash.
        result = 31 * result + (this.getChoosePackagesData() != null ? this.getChoosePackagesData().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ChoosePackagesComposeFragmentArgs{choosePackagesData=" + this.getChoosePackagesData() + "}";
    }
}
