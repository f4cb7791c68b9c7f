/*
 * Sets the fragment's sellerCreateAdPostAddressPageMapper field through the static
 * injectDependency method. The MembersInjector entry point, injectMembers, leaves the instance
 * unchanged.
 */
package au.com.sollatra.globalsellmodule.ui.fragment;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.MembersInjector;

@Instrumented
public final class SellerCreateAdPostAddressPageFragmentMembersInjector implements
    MembersInjector<SellerCreateAdPostAddressPageFragment> {
  @Override
  public void injectMembers(
      SellerCreateAdPostAddressPageFragment instance) {
    // Fields are set through the static injectDependency method
  }

  public static void injectDependency(
      SellerCreateAdPostAddressPageFragment instance,
      globalsell.page.SellerCreateAdPostAddressPageFragmentComponent component) {
    // Assigns the given component object directly to the field.
    instance.sellerCreateAdPostAddressPageMapper = component;
  }
}
