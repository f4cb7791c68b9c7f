/*
 * Reads the stickerAddressData navigation argument from a Bundle into a typed holder that only
 * fromBundle builds. Unlike an optional argument, the key is required: fromBundle throws when it
 * is absent, though a present key mapped to null is accepted. The getter, equals, hashCode and
 * toString all read the value stored in the private map.
 */
package au.com.sollatra.globalsellmodule.ui.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import au.com.sollatra.globalsellmodule.domain.entity.page.SellerCreateAdPostAddressPageViewData;

import com.newrelic.agent.android.instrumentation.Instrumented;

import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

@Instrumented
public class SellerCreateAdPostAddressPageFragmentArgs implements NavArgs {
  /**
   * After a successful fromBundle it always holds stickerAddressData, whose value may still be
   * null.
   */
  private final HashMap values = new HashMap();

  private SellerCreateAdPostAddressPageFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static SellerCreateAdPostAddressPageFragmentArgs fromBundle(Bundle bundle) {
    SellerCreateAdPostAddressPageFragmentArgs __result = new SellerCreateAdPostAddressPageFragmentArgs();
    // This class's loader is needed so an app-defined Parcelable or Serializable value can be
    // unmarshalled on read.
    bundle.setClassLoader(SellerCreateAdPostAddressPageFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("stickerAddressData")) {
      SellerCreateAdPostAddressPageViewData stickerAddressData;
      // A type that is neither Parcelable nor Serializable makes every present key throw
      // UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(SellerCreateAdPostAddressPageViewData.class) || Serializable.class.isAssignableFrom(SellerCreateAdPostAddressPageViewData.class)) {
        // A value of another type stored under this key makes the cast throw ClassCastException.
        stickerAddressData = (SellerCreateAdPostAddressPageViewData) bundle.get("stickerAddressData");
      } else {
        throw new UnsupportedOperationException(SellerCreateAdPostAddressPageViewData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.values.put("stickerAddressData", stickerAddressData);
    } else {
      // No default exists, so an absent key stops construction; a present key holding null would
      // instead have been stored as null.
      throw new IllegalArgumentException("Required argument \"stickerAddressData\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SellerCreateAdPostAddressPageViewData getStickerAddressData() {
    return (SellerCreateAdPostAddressPageViewData) values.get("stickerAddressData");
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
    SellerCreateAdPostAddressPageFragmentArgs that = (SellerCreateAdPostAddressPageFragmentArgs) object;
    // Every instance holds the key, so equality rests on the value check below.
    if (values.containsKey("stickerAddressData") != that.values.containsKey("stickerAddressData")) {
      return false;
    }
    if (getStickerAddressData() != null ? !getStickerAddressData().equals(that.getStickerAddressData()) : that.getStickerAddressData() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // A null value hashes to 31 * 1 + 0 = 31; otherwise the result is 31 plus the value's
    // hashCode.
    result = 31 * result + (getStickerAddressData() != null ? getStickerAddressData().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SellerCreateAdPostAddressPageFragmentArgs{"
        + "stickerAddressData=" + getStickerAddressData()
        + "}";
  }
}
