/*
 * Reads the formControlData navigation argument from a Bundle into a typed holder built only by
 * fromBundle. That method treats the key as optional, storing null when it is absent. The getter,
 * equals, hashCode and toString all read the one entry in the private map.
 */
package au.com.sollatra.globalsellmodule.ui.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import au.com.sollatra.globalsellmodule.domain.entity.page.TentaclePageViewData;

import com.newrelic.agent.android.instrumentation.Instrumented;

import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

@Instrumented
public class FormControlComposeFragmentArgs implements NavArgs {
  /**
   * After fromBundle this map always contains formControlData, possibly mapped to null.
   */
  private final HashMap values = new HashMap();

  private FormControlComposeFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static FormControlComposeFragmentArgs fromBundle(Bundle bundle) {
    FormControlComposeFragmentArgs __result = new FormControlComposeFragmentArgs();
    // Uses this class's loader so an app-defined Parcelable or Serializable value can be
    // unmarshalled from the Bundle.
    bundle.setClassLoader(FormControlComposeFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("formControlData")) {
      TentaclePageViewData formControlData;
      // If the type is neither Parcelable nor Serializable, any present key throws
      // UnsupportedOperationException instead of being read.
      if (Parcelable.class.isAssignableFrom(TentaclePageViewData.class) || Serializable.class.isAssignableFrom(TentaclePageViewData.class)) {
        formControlData = (TentaclePageViewData) bundle.get("formControlData");
      } else {
        throw new UnsupportedOperationException(TentaclePageViewData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.values.put("formControlData", formControlData);
    } else {
      // A missing key yields a null argument rather than an exception.
      __result.values.put("formControlData", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public TentaclePageViewData getFormControlData() {
    return (TentaclePageViewData) values.get("formControlData");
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
    FormControlComposeFragmentArgs that = (FormControlComposeFragmentArgs) object;
    // Both instances built by fromBundle hold the key, so equality comes down to the value check
    // that follows.
    if (values.containsKey("formControlData") != that.values.containsKey("formControlData")) {
      return false;
    }
    if (getFormControlData() != null ? !getFormControlData().equals(that.getFormControlData()) : that.getFormControlData() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For a null value this is 31 * 1 + 0 = 31; otherwise it is 31 plus the value's hashCode.
    result = 31 * result + (getFormControlData() != null ? getFormControlData().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "FormControlComposeFragmentArgs{"
        + "formControlData=" + getFormControlData()
        + "}";
  }
}
