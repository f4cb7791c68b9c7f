/*
 * Extracts the optional manageAdsData argument, a SellerAdvertListSectionViewData, from a
 * navigation Bundle. fromBundle is the only way to build an instance and always records the key,
 * storing null if the bundle did not contain it. getManageAdsData feeds equals, hashCode and
 * toString, so comparisons depend on that value alone.
 */
package au.com.sollatra.globalsellmodule.ui.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import au.com.sollatra.globalsellmodule.domain.entity.section.SellerAdvertListSectionViewData;

import com.newrelic.agent.android.instrumentation.Instrumented;

import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

@Instrumented
public class ManageAdsComposeFragmentArgs implements NavArgs {
    /**
     * Stores the one argument by name. Every instance has the key, even when the value is null.
     */
    private final HashMap arguments = new HashMap();

    private ManageAdsComposeFragmentArgs() {
    }

    public static ManageAdsComposeFragmentArgs fromBundle(Bundle bundle) {
        ManageAdsComposeFragmentArgs manageAdsComposeFragmentArgs = new ManageAdsComposeFragmentArgs();
        // Lets bundle.get rebuild this module's parcelled or serialized classes through this
        // class's loader.
        bundle.setClassLoader(ManageAdsComposeFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("manageAdsData")) {
            // Checks the declared type, not the stored object, so the answer never changes between
            // calls. It throws only if the key is present and the type has neither interface.
            if (!Parcelable.class.isAssignableFrom(SellerAdvertListSectionViewData.class) && !Serializable.class.isAssignableFrom(SellerAdvertListSectionViewData.class)) {
                throw new UnsupportedOperationException(SellerAdvertListSectionViewData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // A value of a different class under this key raises ClassCastException.
            SellerAdvertListSectionViewData sellerAdvertListSectionViewData = (SellerAdvertListSectionViewData) bundle.get("manageAdsData");
            manageAdsComposeFragmentArgs.arguments.put("manageAdsData", sellerAdvertListSectionViewData);
        } else {
            // Optional argument: the absence of the key maps to a null value, not to an exception.
            manageAdsComposeFragmentArgs.arguments.put("manageAdsData", null);
        }
        return manageAdsComposeFragmentArgs;
    }

    public SellerAdvertListSectionViewData getManageAdsData() {
        return (SellerAdvertListSectionViewData) this.arguments.get("manageAdsData");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && getClass() == obj.getClass()) {
            ManageAdsComposeFragmentArgs manageAdsComposeFragmentArgs = (ManageAdsComposeFragmentArgs) obj;
            // Every instance holds the key, so this returns false in no reachable case.
            if (this.arguments.containsKey("manageAdsData") != manageAdsComposeFragmentArgs.arguments.containsKey("manageAdsData")) {
                return false;
            }
            if (getManageAdsData() != null) {
                if (!getManageAdsData().equals(manageAdsComposeFragmentArgs.getManageAdsData())) {
                    return false;
                }
            } else if (manageAdsComposeFragmentArgs.getManageAdsData() != null) {
                return false;
            }
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Null data hashes to 31. Data hashing to 10 gives 41, consistent with equals because both
        // use the value alone.
        return 31 + (getManageAdsData() != null ? getManageAdsData().hashCode() : 0);
    }

    public String toString() {
        return "ManageAdsComposeFragmentArgs{manageAdsData=" + getManageAdsData() + "}";
    }
}
