/*
 * Wraps the optional thankYouData navigation argument, a
 * SellerCreateAdPaymentCompletePageViewData, after reading it out of a Bundle. The private
 * constructor leaves fromBundle as the sole factory, and it stores either the bundle's value or
 * null under the key. The getter is the single source for equals, hashCode and toString, so two
 * instances are equal when their values are both null or the first value's equals accepts the
 * second.
 */
package au.com.sollatra.globalsellmodule.ui.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import au.com.sollatra.globalsellmodule.domain.entity.page.SellerCreateAdPaymentCompletePageViewData;

import com.newrelic.agent.android.instrumentation.Instrumented;

import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

@Instrumented
public class ThankYouPageComposeFragmentArgs implements NavArgs {
    /**
     * The key is written by every successful fromBundle call, so containsKey is always true.
     */
    private final HashMap arguments = new HashMap();

    private ThankYouPageComposeFragmentArgs() {
    }

    public static ThankYouPageComposeFragmentArgs fromBundle(Bundle bundle) {
        ThankYouPageComposeFragmentArgs thankYouPageComposeFragmentArgs = new ThankYouPageComposeFragmentArgs();
        // Needed before bundle.get so parcelled or serialized page data can be rebuilt with this
        // module's loader.
        bundle.setClassLoader(ThankYouPageComposeFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("thankYouData")) {
            // Evaluated on class constants, so the same branch is taken every time for a given
            // build.
            if (Parcelable.class.isAssignableFrom(SellerCreateAdPaymentCompletePageViewData.class) || Serializable.class.isAssignableFrom(SellerCreateAdPaymentCompletePageViewData.class)) {
                // If another type sits under this key, the cast throws ClassCastException. An
                // explicit null is kept.
                SellerCreateAdPaymentCompletePageViewData sellerCreateAdPaymentCompletePageViewData = (SellerCreateAdPaymentCompletePageViewData) bundle.get("thankYouData");
                thankYouPageComposeFragmentArgs.arguments.put("thankYouData", sellerCreateAdPaymentCompletePageViewData);
            } else {
                // Thrown only when the key is present and the type has neither interface.
                throw new UnsupportedOperationException(SellerCreateAdPaymentCompletePageViewData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // An optional argument: missing data becomes null, not an error.
            thankYouPageComposeFragmentArgs.arguments.put("thankYouData", null);
        }
        return thankYouPageComposeFragmentArgs;
    }

    public SellerCreateAdPaymentCompletePageViewData getThankYouData() {
        return (SellerCreateAdPaymentCompletePageViewData) this.arguments.get("thankYouData");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && getClass() == obj.getClass()) {
            ThankYouPageComposeFragmentArgs thankYouPageComposeFragmentArgs = (ThankYouPageComposeFragmentArgs) obj;
            // Never true for instances from fromBundle, since both stored the key.
            if (this.arguments.containsKey("thankYouData") != thankYouPageComposeFragmentArgs.arguments.containsKey("thankYouData")) {
                return false;
            }
            if (getThankYouData() != null) {
                if (!getThankYouData().equals(thankYouPageComposeFragmentArgs.getThankYouData())) {
                    return false;
                }
            } else if (thankYouPageComposeFragmentArgs.getThankYouData() != null) {
                return false;
            }
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Null data gives 31. Data with hash 9 gives 40, and overflow wraps in int arithmetic.
        return 31 + (getThankYouData() != null ? getThankYouData().hashCode() : 0);
    }

    public String toString() {
        return "ThankYouPageComposeFragmentArgs{thankYouData=" + getThankYouData() + "}";
    }
}
