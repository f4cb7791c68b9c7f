/*
 * Converts the optional showManageAdsData entry of a navigation Bundle into a
 * SellerManageAdTabsPageViewData stored under its name. Instances come only from fromBundle, which
 * stores the bundle's value or null, so the key is always present. getShowManageAdsData is used by
 * equals, hashCode and toString, so those methods compare, hash and print that single value.
 */
package au.com.sollatra.globalsellmodule.ui.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import au.com.sollatra.globalsellmodule.domain.entity.page.SellerManageAdTabsPageViewData;

import com.newrelic.agent.android.instrumentation.Instrumented;

import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

@Instrumented
public class ShowManageAdsComposeFragmentArgs implements NavArgs {
    /**
     * One-entry map keyed by argument name. The key is present in every instance.
     */
    private final HashMap arguments = new HashMap();

    private ShowManageAdsComposeFragmentArgs() {
    }

    public static ShowManageAdsComposeFragmentArgs fromBundle(Bundle bundle) {
        ShowManageAdsComposeFragmentArgs showManageAdsComposeFragmentArgs = new ShowManageAdsComposeFragmentArgs();
        // Done before reading, so the value's classes load through this class's loader during
        // unparcelling or deserialization.
        bundle.setClassLoader(ShowManageAdsComposeFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("showManageAdsData")) {
            // Depends only on the declared class, so the check passes or fails the same way on
            // every call. Failure requires the key to be present.
            if (!Parcelable.class.isAssignableFrom(SellerManageAdTabsPageViewData.class) && !Serializable.class.isAssignableFrom(SellerManageAdTabsPageViewData.class)) {
                throw new UnsupportedOperationException(SellerManageAdTabsPageViewData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // ClassCastException if the stored object has another type. A stored null stays null.
            SellerManageAdTabsPageViewData sellerManageAdTabsPageViewData = (SellerManageAdTabsPageViewData) bundle.get("showManageAdsData");
            showManageAdsComposeFragmentArgs.arguments.put("showManageAdsData", sellerManageAdTabsPageViewData);
        } else {
            // Absence of the key is allowed and leaves the getter returning null.
            showManageAdsComposeFragmentArgs.arguments.put("showManageAdsData", null);
        }
        return showManageAdsComposeFragmentArgs;
    }

    public SellerManageAdTabsPageViewData getShowManageAdsData() {
        return (SellerManageAdTabsPageViewData) this.arguments.get("showManageAdsData");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && getClass() == obj.getClass()) {
            ShowManageAdsComposeFragmentArgs showManageAdsComposeFragmentArgs = (ShowManageAdsComposeFragmentArgs) obj;
            // Both instances always contain the key, so the result is decided by the value checks
            // that follow.
            if (this.arguments.containsKey("showManageAdsData") != showManageAdsComposeFragmentArgs.arguments.containsKey("showManageAdsData")) {
                return false;
            }
            if (getShowManageAdsData() != null) {
                if (!getShowManageAdsData().equals(showManageAdsComposeFragmentArgs.getShowManageAdsData())) {
                    return false;
                }
            } else if (showManageAdsComposeFragmentArgs.getShowManageAdsData() != null) {
                return false;
            }
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Matches equals: null hashes to 31, and a value with hash 2 gives 33.
        return 31 + (getShowManageAdsData() != null ? getShowManageAdsData().hashCode() : 0);
    }

    public String toString() {
        return "ShowManageAdsComposeFragmentArgs{showManageAdsData=" + getShowManageAdsData() + "}";
    }
}
