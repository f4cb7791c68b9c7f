/*
 * Reads the pageData navigation argument from a Bundle into a typed holder. The constructor is
 * private, so fromBundle is the way to get an instance. fromBundle stores the value, or null when
 * the key is absent, in a private map that the getter, equals, hashCode and toString all read.
 */
package au.com.sollatra.globalsellmodule.ui.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import au.com.sollatra.globalsellmodule.domain.entity.page.SellerCreateAdSelectPackagePageViewData;

import com.newrelic.agent.android.instrumentation.Instrumented;

import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

@Instrumented
public class AdPackageComposeFragmentArgs implements NavArgs {
  /**
   * Holds one entry under pageData, and fromBundle always writes that key, possibly with a null
   * value.
   */
  private final HashMap values = new HashMap();

  private AdPackageComposeFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static AdPackageComposeFragmentArgs fromBundle(Bundle bundle) {
    AdPackageComposeFragmentArgs __result = new AdPackageComposeFragmentArgs();
    // Sets the Bundle's class loader to this class's loader so an app-defined Parcelable or
    // Serializable value can be unmarshalled when read.
    bundle.setClassLoader(AdPackageComposeFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("pageData")) {
      SellerCreateAdSelectPackagePageViewData pageData;
      // If the type is neither Parcelable nor Serializable, a present key always ends in
      // UnsupportedOperationException rather than a value.
      if (Parcelable.class.isAssignableFrom(SellerCreateAdSelectPackagePageViewData.class) || Serializable.class.isAssignableFrom(SellerCreateAdSelectPackagePageViewData.class)) {
        pageData = (SellerCreateAdSelectPackagePageViewData) bundle.get("pageData");
      } else {
        throw new UnsupportedOperationException(SellerCreateAdSelectPackagePageViewData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.values.put("pageData", pageData);
    } else {
      // An absent key is not an error: the argument reads back as null.
      __result.values.put("pageData", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SellerCreateAdSelectPackagePageViewData getPageData() {
    return (SellerCreateAdSelectPackagePageViewData) values.get("pageData");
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
    AdPackageComposeFragmentArgs that = (AdPackageComposeFragmentArgs) object;
    // Instances from fromBundle both hold the key, so the value comparison below settles the
    // result.
    if (values.containsKey("pageData") != that.values.containsKey("pageData")) {
      return false;
    }
    if (getPageData() != null ? !getPageData().equals(that.getPageData()) : that.getPageData() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For a null value this gives 31 * 1 + 0 = 31; otherwise it gives 31 plus the value's own
    // hash.
    result = 31 * result + (getPageData() != null ? getPageData().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "AdPackageComposeFragmentArgs{"
        + "pageData=" + getPageData()
        + "}";
  }
}
