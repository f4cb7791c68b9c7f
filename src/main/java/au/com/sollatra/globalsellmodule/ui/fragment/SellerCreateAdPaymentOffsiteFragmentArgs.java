/*
 * Carries the "paymentOffsiteSelectData" argument for the offsite-payment selection step of
 * creating an ad. It shares the value type SellerCreateAdPaymentSectionViewData with the
 * cash-payment arguments but uses its own key. fromBundle is the sole factory and fills a private
 * map with the bundle value, or with null when absent. The getter, equals, hashCode and toString
 * all read that one map entry.
 */
package au.com.sollatra.globalsellmodule.ui.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import au.com.sollatra.globalsellmodule.domain.entity.section.SellerCreateAdPaymentSectionViewData;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.io.Serializable;
import java.util.HashMap;

@Instrumented
public class SellerCreateAdPaymentOffsiteFragmentArgs implements NavArgs {
    /**
     * Always ends up with exactly the "paymentOffsiteSelectData" key after construction, mapped to
     * a value or to null.
     */
    private final HashMap arguments = new HashMap();

    private SellerCreateAdPaymentOffsiteFragmentArgs() {
    }

    public static SellerCreateAdPaymentOffsiteFragmentArgs fromBundle(Bundle bundle) {
        SellerCreateAdPaymentOffsiteFragmentArgs __result = new SellerCreateAdPaymentOffsiteFragmentArgs();
        // Must run before bundle.get below, so that the parcelled
        // SellerCreateAdPaymentSectionViewData can be found by the module's loader.
        bundle.setClassLoader(SellerCreateAdPaymentOffsiteFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("paymentOffsiteSelectData")) {
            // The Parcelable-or-Serializable test is on the declared class, so every call takes
            // the same branch.
            if (!Parcelable.class.isAssignableFrom(SellerCreateAdPaymentSectionViewData.class) && !Serializable.class.isAssignableFrom(SellerCreateAdPaymentSectionViewData.class)) {
                throw new UnsupportedOperationException(SellerCreateAdPaymentSectionViewData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            } else {
                // Passes a stored null through unchanged. A value of a different type throws
                // ClassCastException on this cast.
                SellerCreateAdPaymentSectionViewData paymentOffsiteSelectData = (SellerCreateAdPaymentSectionViewData) bundle.get("paymentOffsiteSelectData");
                __result.arguments.put("paymentOffsiteSelectData", paymentOffsiteSelectData);
                return __result;
            }
        } else {
            // Leaves the key in the map with a null value. That keeps equals' key-presence check
            // in agreement across all instances.
            __result.arguments.put("paymentOffsiteSelectData", null);
            return __result;
        }
    }

    public SellerCreateAdPaymentSectionViewData getPaymentOffsiteSelectData() {
        return (SellerCreateAdPaymentSectionViewData) this.arguments.get("paymentOffsiteSelectData");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object != null && this.getClass() == object.getClass()) {
            SellerCreateAdPaymentOffsiteFragmentArgs that = (SellerCreateAdPaymentOffsiteFragmentArgs) object;
            // Since fromBundle puts the key on every path, two instances never differ here, and
            // equality rests on the value comparison.
            if (this.arguments.containsKey("paymentOffsiteSelectData") != that.arguments.containsKey("paymentOffsiteSelectData")) {
                return false;
            } else {
                // Null on this side is equal only to null on the other side. Otherwise the value's
                // equals is delegated to.
                return this.getPaymentOffsiteSelectData() != null ? this.getPaymentOffsiteSelectData().equals(that.getPaymentOffsiteSelectData()) : that.getPaymentOffsiteSelectData() == null;
            }
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        int result = 1;
        // The result is 31 for null data, or 31 plus the value's hash, such as 31 + 10 = 41 for a
        // hash of 10.
        result = 31 * result + (this.getPaymentOffsiteSelectData() != null ? this.getPaymentOffsiteSelectData().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Delegates to the value's toString, so the output is only as detailed as
        // SellerCreateAdPaymentSectionViewData makes it.
        return "SellerCreateAdPaymentOffsiteFragmentArgs{paymentOffsiteSelectData=" + this.getPaymentOffsiteSelectData() + "}";
    }

}
