/*
 * Contract for entering the sell flow: build its starting fragment, and look up suburb data for a
 * postcode with the result reported through a callback.
 */
package app.core.feature.sell.integration.entry;

import androidx.fragment.app.Fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface SellEntryPoint {
  public abstract Fragment createFragment();

  public abstract void loadSellerData(String postcode, Function1<? super String, Unit> onCompleted);
}
