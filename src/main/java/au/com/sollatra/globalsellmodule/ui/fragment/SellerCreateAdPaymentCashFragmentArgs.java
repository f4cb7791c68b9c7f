/*
 * Carries the "paymentCashData" navigation argument for the cash-payment step of creating an ad.
 * Callers obtain an instance only through fromBundle, which stores the bundle's value, or null
 * when the key is missing, in a private map. The getter reads the value back from that map, and
 * equality, hashing and the string form all go through the getter.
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
public class SellerCreateAdPaymentCashFragmentArgs implements NavArgs {
    /**
     * Raw map keyed by argument name. It holds the single "paymentCashData" entry once fromBundle
     * returns.
     */
    private final HashMap arguments = new HashMap();

    private SellerCreateAdPaymentCashFragmentArgs() {
    }

    public static SellerCreateAdPaymentCashFragmentArgs fromBundle(Bundle bundle) {
        SellerCreateAdPaymentCashFragmentArgs __result = new SellerCreateAdPaymentCashFragmentArgs();
        // Gives the bundle the module's class loader so it can rebuild
        // SellerCreateAdPaymentSectionViewData when it unparcels.
        bundle.setClassLoader(SellerCreateAdPaymentCashFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("paymentCashData")) {
            // A compile-time type check wrapped in runtime code. It inspects the class, not the
            // value, so its result is fixed.
            if (!Parcelable.class.isAssignableFrom(SellerCreateAdPaymentSectionViewData.class) && !Serializable.class.isAssignableFrom(SellerCreateAdPaymentSectionViewData.class)) {
                throw new UnsupportedOperationException(SellerCreateAdPaymentSectionViewData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            } else {
                // Bundle.get returns the raw stored object. Anything that is not a
                // SellerCreateAdPaymentSectionViewData raises ClassCastException here.
                SellerCreateAdPaymentSectionViewData paymentCashData = (SellerCreateAdPaymentSectionViewData) bundle.get("paymentCashData");
                __result.arguments.put("paymentCashData", paymentCashData);
                return __result;
            }
        } else {
            // Records null under the key, so callers of getPaymentCashData see null both for a
            // missing key and for a null value.
            __result.arguments.put("paymentCashData", null);
            return __result;
        }
    }

    public SellerCreateAdPaymentSectionViewData getPaymentCashData() {
        return (SellerCreateAdPaymentSectionViewData) this.arguments.get("paymentCashData");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object != null && this.getClass() == object.getClass()) {
            SellerCreateAdPaymentCashFragmentArgs that = (SellerCreateAdPaymentCashFragmentArgs) object;
            // Instances from fromBundle always contain the key, so this test passes and the values
            // decide the result.
            if (this.arguments.containsKey("paymentCashData") != that.arguments.containsKey("paymentCashData")) {
                return false;
            } else {
                // Two null values count as equal. Otherwise the stored object's own equals
                // decides.
                return this.getPaymentCashData() != null ? this.getPaymentCashData().equals(that.getPaymentCashData()) : that.getPaymentCashData() == null;
            }
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        int result = 1;
        // For example, a value whose hashCode is 5 gives 31 + 5 = 36. A null value gives 31.
        result = 31 * result + (this.getPaymentCashData() != null ? this.getPaymentCashData().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Uses the value's own toString, or prints "null" when there is no data.
        return "SellerCreateAdPaymentCashFragmentArgs{paymentCashData=" + this.getPaymentCashData() + "}";
    }

}
