/*
 * Holds two optional navigation arguments for SellerCreateAdUpsellComposeFragment:
 * selectUpsellData, a page view-data object, and upsellUrl, a string. fromBundle copies each one
 * from a Bundle into a private map, storing null when its key is absent, so it never throws for a
 * missing key. The getters, equals, hashCode and toString all read that map.
 */
package au.com.sollatra.globalsellmodule.ui.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import au.com.sollatra.globalsellmodule.domain.entity.page.SellerCreateAdSelectUpsellPageViewData;

import com.newrelic.agent.android.instrumentation.Instrumented;

import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

@Instrumented
public class SellerCreateAdUpsellComposeFragmentArgs implements NavArgs {
    /**
     * Both keys are always present after fromBundle, with either a value or null.
     */
    private final HashMap arguments = new HashMap();

    private SellerCreateAdUpsellComposeFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    public static SellerCreateAdUpsellComposeFragmentArgs fromBundle(Bundle bundle) {
        SellerCreateAdUpsellComposeFragmentArgs __result = new SellerCreateAdUpsellComposeFragmentArgs();
        // Lets bundle.get unmarshal the parcelled or serialized page data with this app's class
        // loader.
        bundle.setClassLoader(SellerCreateAdUpsellComposeFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("selectUpsellData")) {
            SellerCreateAdSelectUpsellPageViewData selectUpsellData;
            // Guards the cast: a type that is neither Parcelable nor Serializable raises
            // UnsupportedOperationException.
            if (!Parcelable.class.isAssignableFrom(SellerCreateAdSelectUpsellPageViewData.class) && !Serializable.class.isAssignableFrom(SellerCreateAdSelectUpsellPageViewData.class)) {
                throw new UnsupportedOperationException(SellerCreateAdSelectUpsellPageViewData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            selectUpsellData = (SellerCreateAdSelectUpsellPageViewData) bundle.get("selectUpsellData");
            __result.arguments.put("selectUpsellData", selectUpsellData);
        } else {
            // An absent selectUpsellData becomes null rather than an error.
            __result.arguments.put("selectUpsellData", null);
        }
        if (bundle.containsKey("upsellUrl")) {
            String upsellUrl;
            // The key is present here, but getString still returns null if that key holds a null
            // or non-string value.
            upsellUrl = bundle.getString("upsellUrl");
            __result.arguments.put("upsellUrl", upsellUrl);
        } else {
            // A missing upsellUrl also defaults to null, so either or both arguments may be null.
            __result.arguments.put("upsellUrl", null);
        }
        return __result;
    }

    public SellerCreateAdSelectUpsellPageViewData getSelectUpsellData() {
        return (SellerCreateAdSelectUpsellPageViewData) arguments.get("selectUpsellData");
    }

    @SuppressWarnings("unchecked")
    public String getUpsellUrl() {
        return (String) arguments.get("upsellUrl");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        SellerCreateAdUpsellComposeFragmentArgs that = (SellerCreateAdUpsellComposeFragmentArgs) object;
        if (arguments.containsKey("selectUpsellData") != that.arguments.containsKey("selectUpsellData")) {
            return false;
        }
        // Null-safe: equal when both are null, otherwise the page data's equals decides.
        if (getSelectUpsellData() != null ? !getSelectUpsellData().equals(that.getSelectUpsellData()) : that.getSelectUpsellData() != null) {
            return false;
        }
        if (arguments.containsKey("upsellUrl") != that.arguments.containsKey("upsellUrl")) {
            return false;
        }
        // Both arguments must match under the same null-safe rule.
        if (getUpsellUrl() != null ? !getUpsellUrl().equals(that.getUpsellUrl()) : that.getUpsellUrl() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Folds in selectUpsellData, then upsellUrl. With hashes s and u the result is 961 + 31s +
        // u, and 961 when both are null.
        result = 31 * result + (getSelectUpsellData() != null ? getSelectUpsellData().hashCode() : 0);
        result = 31 * result + (getUpsellUrl() != null ? getUpsellUrl().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "SellerCreateAdUpsellComposeFragmentArgs{"
                + "selectUpsellData=" + getSelectUpsellData()
                + ", upsellUrl=" + getUpsellUrl()
                + "}";
    }
}
