/*
 * Reads the paymentCreditCardData navigation argument from a Bundle into a typed holder. Its
 * private constructor leaves fromBundle as the way to build one. The argument is optional: an
 * absent key is stored as null. The getter, equals, hashCode and toString all read the same
 * single-entry private map, so two holders with equal values compare and hash alike.
 */
package au.com.sollatra.globalsellmodule.ui.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import au.com.sollatra.globalsellmodule.domain.entity.section.SellerCreateAdPaymentSectionViewData;

import com.newrelic.agent.android.instrumentation.Instrumented;

import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

@Instrumented
public class SellerCreateAdPaymentCreditCardFragmentArgs implements NavArgs {
  /**
   * Single entry keyed paymentCreditCardData, which fromBundle always writes, with null when the
   * Bundle lacks it.
   */
  private final HashMap values = new HashMap();

  private SellerCreateAdPaymentCreditCardFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static SellerCreateAdPaymentCreditCardFragmentArgs fromBundle(Bundle bundle) {
    SellerCreateAdPaymentCreditCardFragmentArgs __result = new SellerCreateAdPaymentCreditCardFragmentArgs();
    // Setting this class's loader lets an app-defined Parcelable or Serializable value be rebuilt
    // when it is read.
    bundle.setClassLoader(SellerCreateAdPaymentCreditCardFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("paymentCreditCardData")) {
      SellerCreateAdPaymentSectionViewData paymentCreditCardData;
      // For a type that is neither Parcelable nor Serializable, every present key throws
      // UnsupportedOperationException and no value is read.
      if (Parcelable.class.isAssignableFrom(SellerCreateAdPaymentSectionViewData.class) || Serializable.class.isAssignableFrom(SellerCreateAdPaymentSectionViewData.class)) {
        // The cast throws ClassCastException if the Bundle holds a different type under this key.
        paymentCreditCardData = (SellerCreateAdPaymentSectionViewData) bundle.get("paymentCreditCardData");
      } else {
        throw new UnsupportedOperationException(SellerCreateAdPaymentSectionViewData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.values.put("paymentCreditCardData", paymentCreditCardData);
    } else {
      // An absent key is not an error here; the getter then returns null.
      __result.values.put("paymentCreditCardData", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SellerCreateAdPaymentSectionViewData getPaymentCreditCardData() {
    return (SellerCreateAdPaymentSectionViewData) values.get("paymentCreditCardData");
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    SellerCreateAdPaymentCreditCardFragmentArgs that = (SellerCreateAdPaymentCreditCardFragmentArgs) object;
    // Instances from fromBundle always hold the key, so the value comparison that follows decides
    // equality.
    if (values.containsKey("paymentCreditCardData") != that.values.containsKey("paymentCreditCardData")) {
      return false;
    }
    if (getPaymentCreditCardData() != null ? !getPaymentCreditCardData().equals(that.getPaymentCreditCardData()) : that.getPaymentCreditCardData() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // A null value gives 31 * 1 + 0 = 31; any other gives 31 plus the value's hashCode.
    result = 31 * result + (getPaymentCreditCardData() != null ? getPaymentCreditCardData().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SellerCreateAdPaymentCreditCardFragmentArgs{"
        + "paymentCreditCardData=" + getPaymentCreditCardData()
        + "}";
  }
}
