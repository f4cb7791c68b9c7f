/*
 * Reads the showcasePageData navigation argument from a Bundle into a typed holder, with
 * fromBundle as the way to create one. A missing key is allowed and reads back as null. The
 * getter, equals, hashCode and toString all use the value kept in a one-entry private map.
 */
package au.com.sollatra.globalsellmodule.ui.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import au.com.sollatra.globalsellmodule.domain.entity.section.SellerManageAdLearnMoreSectionViewData;

import com.newrelic.agent.android.instrumentation.Instrumented;

import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

@Instrumented
public class ShowcaseComposeFragmentArgs implements NavArgs {
  /**
   * fromBundle always puts showcasePageData here, mapped to null when the Bundle lacks it.
   */
  private final HashMap values = new HashMap();

  private ShowcaseComposeFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static ShowcaseComposeFragmentArgs fromBundle(Bundle bundle) {
    ShowcaseComposeFragmentArgs __result = new ShowcaseComposeFragmentArgs();
    // This class's loader is used so an app-defined Parcelable or Serializable value can be
    // unmarshalled.
    bundle.setClassLoader(ShowcaseComposeFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("showcasePageData")) {
      SellerManageAdLearnMoreSectionViewData showcasePageData;
      // If the type were neither Parcelable nor Serializable, any present key would throw
      // UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(SellerManageAdLearnMoreSectionViewData.class) || Serializable.class.isAssignableFrom(SellerManageAdLearnMoreSectionViewData.class)) {
        // A value of another type under this key makes the cast throw ClassCastException.
        showcasePageData = (SellerManageAdLearnMoreSectionViewData) bundle.get("showcasePageData");
      } else {
        throw new UnsupportedOperationException(SellerManageAdLearnMoreSectionViewData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.values.put("showcasePageData", showcasePageData);
    } else {
      // An absent key is optional and yields null rather than an exception.
      __result.values.put("showcasePageData", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SellerManageAdLearnMoreSectionViewData getShowcasePageData() {
    return (SellerManageAdLearnMoreSectionViewData) values.get("showcasePageData");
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
    ShowcaseComposeFragmentArgs that = (ShowcaseComposeFragmentArgs) object;
    // Instances from fromBundle both carry the key, so the value comparison decides the result.
    if (values.containsKey("showcasePageData") != that.values.containsKey("showcasePageData")) {
      return false;
    }
    if (getShowcasePageData() != null ? !getShowcasePageData().equals(that.getShowcasePageData()) : that.getShowcasePageData() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // A null value gives 31 * 1 + 0 = 31; any other value gives 31 plus its hashCode.
    result = 31 * result + (getShowcasePageData() != null ? getShowcasePageData().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ShowcaseComposeFragmentArgs{"
        + "showcasePageData=" + getShowcasePageData()
        + "}";
  }
}
