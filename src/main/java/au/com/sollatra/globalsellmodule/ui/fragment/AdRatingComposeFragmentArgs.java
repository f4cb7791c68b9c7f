/*
 * Holds the one navigation argument for AdRatingComposeFragment. The private constructor means
 * instances come only from fromBundle, which copies the optional formControlData entry out of a
 * Bundle into a private map. getFormControlData reads that value back, and equals, hashCode and
 * toString are each derived from it alone.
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
public class AdRatingComposeFragmentArgs implements NavArgs {
    /**
     * Keyed by argument name. fromBundle puts the formControlData key in both branches, even with
     * a null value, so containsKey is true for every instance it builds.
     */
    private final HashMap arguments = new HashMap();

    private AdRatingComposeFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    public static AdRatingComposeFragmentArgs fromBundle(Bundle bundle) {
        AdRatingComposeFragmentArgs __result = new AdRatingComposeFragmentArgs();
        // Sets this class's loader on the bundle before bundle.get, so a stored Parcelable or
        // Serializable value can be rebuilt with the app's classes.
        bundle.setClassLoader(AdRatingComposeFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("formControlData")) {
            TentaclePageViewData formControlData;
            // Checks that the declared type can be carried in a Bundle at all, failing with
            // UnsupportedOperationException instead of casting a value that could not have been
            // stored.
            if (!Parcelable.class.isAssignableFrom(TentaclePageViewData.class) && !Serializable.class.isAssignableFrom(TentaclePageViewData.class)) {
                throw new UnsupportedOperationException(TentaclePageViewData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            formControlData = (TentaclePageViewData) bundle.get("formControlData");
            __result.arguments.put("formControlData", formControlData);
        } else {
            // A missing key gives a null argument rather than an error, so formControlData is
            // optional.
            __result.arguments.put("formControlData", null);
        }
        return __result;
    }

    public TentaclePageViewData getFormControlData() {
        return (TentaclePageViewData) arguments.get("formControlData");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        AdRatingComposeFragmentArgs that = (AdRatingComposeFragmentArgs) object;
        if (arguments.containsKey("formControlData") != that.arguments.containsKey("formControlData")) {
            return false;
        }
        // Compares null-safely: two nulls are equal, and otherwise the stored object's own equals
        // decides.
        if (getFormControlData() != null ? !getFormControlData().equals(that.getFormControlData()) : that.getFormControlData() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Starting from 1, this yields 31 plus the value's hash, or exactly 31 when the value is
        // null, which agrees with equals treating two nulls as equal.
        result = 31 * result + (getFormControlData() != null ? getFormControlData().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "AdRatingComposeFragmentArgs{"
                + "formControlData=" + getFormControlData()
                + "}";
    }
}
