/*
 * Holds the optional paymentSelectData navigation argument for
 * SellerCreateAdPaymentOffsiteComposeFragment. fromBundle reads the argument from a Bundle into a
 * private map and stores null when it is absent. getPaymentSelectData, equals, hashCode and
 * toString all work from that single stored value.
 */
package au.com.sollatra.globalsellmodule.ui.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import au.com.sollatra.globalsellmodule.domain.entity.section.ContainerSectionViewData;

import com.newrelic.agent.android.instrumentation.Instrumented;

import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

@Instrumented
public class SellerCreateAdPaymentOffsiteComposeFragmentArgs implements NavArgs {
    /**
     * fromBundle always stores the paymentSelectData key, possibly with a null value, so
     * containsKey holds on every built instance.
     */
    private final HashMap arguments = new HashMap();

    private SellerCreateAdPaymentOffsiteComposeFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    public static SellerCreateAdPaymentOffsiteComposeFragmentArgs fromBundle(Bundle bundle) {
        SellerCreateAdPaymentOffsiteComposeFragmentArgs __result = new SellerCreateAdPaymentOffsiteComposeFragmentArgs();
        // Sets the class loader before bundle.get, so a parcelled or serialized
        // ContainerSectionViewData can be rebuilt with the app's classes.
        bundle.setClassLoader(SellerCreateAdPaymentOffsiteComposeFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("paymentSelectData")) {
            ContainerSectionViewData paymentSelectData;
            // Fails with UnsupportedOperationException when the declared type could not have been
            // put in a Bundle, rather than attempting the cast.
            if (!Parcelable.class.isAssignableFrom(ContainerSectionViewData.class) && !Serializable.class.isAssignableFrom(ContainerSectionViewData.class)) {
                throw new UnsupportedOperationException(ContainerSectionViewData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            paymentSelectData = (ContainerSectionViewData) bundle.get("paymentSelectData");
            __result.arguments.put("paymentSelectData", paymentSelectData);
        } else {
            // A missing key is not an error: the argument defaults to null.
            __result.arguments.put("paymentSelectData", null);
        }
        return __result;
    }

    public ContainerSectionViewData getPaymentSelectData() {
        return (ContainerSectionViewData) arguments.get("paymentSelectData");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        SellerCreateAdPaymentOffsiteComposeFragmentArgs that = (SellerCreateAdPaymentOffsiteComposeFragmentArgs) object;
        if (arguments.containsKey("paymentSelectData") != that.arguments.containsKey("paymentSelectData")) {
            return false;
        }
        // Null-safe comparison, in which two nulls count as equal.
        if (getPaymentSelectData() != null ? !getPaymentSelectData().equals(that.getPaymentSelectData()) : that.getPaymentSelectData() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Gives 31 plus the value's hash, or 31 when the value is null, which is consistent with
        // equals.
        result = 31 * result + (getPaymentSelectData() != null ? getPaymentSelectData().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "SellerCreateAdPaymentOffsiteComposeFragmentArgs{"
                + "paymentSelectData=" + getPaymentSelectData()
                + "}";
    }
}
