/*
 * Reads the required paymentData argument from a navigation Bundle into a
 * SellerCreateAdPaymentPageViewData held by name. Unlike an optional argument, a missing key makes
 * fromBundle throw instead of storing null, so every instance that exists was built from a bundle
 * containing the key. The getter, equals, hashCode and toString all depend only on that one stored
 * value, which can still be null if the bundle mapped the key to null.
 */
package au.com.sollatra.globalsellmodule.ui.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import au.com.sollatra.globalsellmodule.domain.entity.page.SellerCreateAdPaymentPageViewData;

import com.newrelic.agent.android.instrumentation.Instrumented;

import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

@Instrumented
public class SellerCreateAdPaymentComposeFragmentArgs implements NavArgs {
    /**
     * Holds paymentData under its name. Only the success path of fromBundle returns, so the key is
     * always present.
     */
    private final HashMap arguments = new HashMap();

    private SellerCreateAdPaymentComposeFragmentArgs() {
    }

    public static SellerCreateAdPaymentComposeFragmentArgs fromBundle(Bundle bundle) {
        SellerCreateAdPaymentComposeFragmentArgs sellerCreateAdPaymentComposeFragmentArgs = new SellerCreateAdPaymentComposeFragmentArgs();
        // Must precede bundle.get so parcelled or serialized classes from this module can be
        // rebuilt.
        bundle.setClassLoader(SellerCreateAdPaymentComposeFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("paymentData")) {
            // Decided by the class constant alone, so the result is the same on every call.
            if (Parcelable.class.isAssignableFrom(SellerCreateAdPaymentPageViewData.class) || Serializable.class.isAssignableFrom(SellerCreateAdPaymentPageViewData.class)) {
                // A value of another type raises ClassCastException. An explicit null stored in
                // the bundle is accepted and later returned by getPaymentData.
                SellerCreateAdPaymentPageViewData sellerCreateAdPaymentPageViewData = (SellerCreateAdPaymentPageViewData) bundle.get("paymentData");
                sellerCreateAdPaymentComposeFragmentArgs.arguments.put("paymentData", sellerCreateAdPaymentPageViewData);
                // The only normal return; every other path through fromBundle throws.
                return sellerCreateAdPaymentComposeFragmentArgs;
            }
            // Reached only when the key is present but the type is neither Parcelable nor
            // Serializable.
            throw new UnsupportedOperationException(SellerCreateAdPaymentPageViewData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // A bundle without paymentData, including an empty bundle, ends here.
        throw new IllegalArgumentException("Required argument \"paymentData\" is missing and does not have an android:defaultValue");
    }

    public SellerCreateAdPaymentPageViewData getPaymentData() {
        return (SellerCreateAdPaymentPageViewData) this.arguments.get("paymentData");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && getClass() == obj.getClass()) {
            SellerCreateAdPaymentComposeFragmentArgs sellerCreateAdPaymentComposeFragmentArgs = (SellerCreateAdPaymentComposeFragmentArgs) obj;
            // Every instance holds the key, so this never yields false in practice.
            if (this.arguments.containsKey("paymentData") != sellerCreateAdPaymentComposeFragmentArgs.arguments.containsKey("paymentData")) {
                return false;
            }
            if (getPaymentData() != null) {
                if (!getPaymentData().equals(sellerCreateAdPaymentComposeFragmentArgs.getPaymentData())) {
                    return false;
                }
            } else if (sellerCreateAdPaymentComposeFragmentArgs.getPaymentData() != null) {
                return false;
            }
            return true;
        }
        return false;
    }

    public int hashCode() {
        // For example, a null value gives 31 and a value hashing to 4 gives 35.
        return 31 + (getPaymentData() != null ? getPaymentData().hashCode() : 0);
    }

    public String toString() {
        return "SellerCreateAdPaymentComposeFragmentArgs{paymentData=" + getPaymentData() + "}";
    }
}
