/*
 * Builds the navigation action that leads from the price brackets screen to the packages screen
 * and carries a single SellPackageParam under the key "arg_bracket_list_prams". The same key is
 * read back with getParcelable in VehicleAdvertCreatePackagesFragment.onCreate. Callers get an
 * instance through fromParams, and the navigation component then asks it for its action id and its
 * argument Bundle.
 */
package au.com.sollatra.sellmodule.sollatra.v6;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;

import app.di.ViewIds;

import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

public class PriceBracketsToPackagesDirections {

  /**
   * The only way to build the action, because its constructor is private; a null params value
   * throws IllegalArgumentException.
   */
  @NonNull
  public static ActionPriceBracketsToPackages fromParams(@NonNull SellPackageParam params) {
    return new ActionPriceBracketsToPackages(params);
  }

  /**
   * Pairs the fixed action id with one stored argument; equals and hashCode compare both, so two
   * actions with equal params count as the same.
   */
  public static class ActionPriceBracketsToPackages implements NavDirections {
    /**
     * Raw map from argument key to value; each read casts back to SellPackageParam, hence the
     * unchecked suppressions.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionPriceBracketsToPackages(@NonNull SellPackageParam params) {
      // @NonNull is not checked at runtime, so this check rejects null here rather than later in
      // getArguments.
      if (params == null) {
        throw new IllegalArgumentException("Argument \"arg_bracket_list_prams\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("arg_bracket_list_prams", params);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("arg_bracket_list_prams")) {
        SellPackageParam argBracketListPrams = (SellPackageParam) arguments.get("arg_bracket_list_prams");
        // The branch depends only on the SellPackageParam class, so every call takes the same
        // path; Parcelable wins over Serializable, and a null value goes to putParcelable.
        if (Parcelable.class.isAssignableFrom(SellPackageParam.class) || argBracketListPrams == null) {
          __result.putParcelable("arg_bracket_list_prams", Parcelable.class.cast(argBracketListPrams));
        } else if (Serializable.class.isAssignableFrom(SellPackageParam.class)) {
          __result.putSerializable("arg_bracket_list_prams", Serializable.class.cast(argBracketListPrams));
        } else {
          // Reached only if SellPackageParam is neither Parcelable nor Serializable.
          throw new UnsupportedOperationException(SellPackageParam.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @IdRes
    @Override
    public int getActionId() {
      return ViewIds.action_vehicleAdvertCreatePriceBracketsFragment_to_vehicleAdvertCreatePackagesFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SellPackageParam getArgBracketListPrams() {
      // The constructor always stores this key, so the cast value is the params given to
      // fromParams.
      return (SellPackageParam) arguments.get("arg_bracket_list_prams");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionPriceBracketsToPackages that = (ActionPriceBracketsToPackages) object;
      // Equal only if both hold the key, the params are equal by their own equals (or both null),
      // and the action ids match.
      if (arguments.containsKey("arg_bracket_list_prams") != that.arguments.containsKey("arg_bracket_list_prams")) {
        return false;
      }
      if (getArgBracketListPrams() != null ? !getArgBracketListPrams().equals(that.getArgBracketListPrams()) : that.getArgBracketListPrams() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Uses the same fields as equals, so equal actions hash alike: for a params hash h the
      // result is 31 * (31 + h) + actionId.
      result = 31 * result + (getArgBracketListPrams() != null ? getArgBracketListPrams().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionVehicleAdvertCreatePriceBracketsFragmentToVehicleAdvertCreatePackagesFragment(actionId=" + getActionId() + "){"
          + "argBracketListPrams=" + getArgBracketListPrams()
          + "}";
    }
  }
}
