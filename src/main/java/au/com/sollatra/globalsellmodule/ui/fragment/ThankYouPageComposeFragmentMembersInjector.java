/*
 * Sets the fragment's viewModelFactory field through the static injectDependency method, while the
 * injectMembers override leaves the instance unchanged.
 */
package au.com.sollatra.globalsellmodule.ui.fragment;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.MembersInjector;

@Instrumented
public final class ThankYouPageComposeFragmentMembersInjector implements
    MembersInjector<ThankYouPageComposeFragment> {
  @Override
  public void injectMembers(ThankYouPageComposeFragment instance) {
    // Fields are set through the static injectDependency method
  }

  public static void injectDependency(
      ThankYouPageComposeFragment instance,
      globalsell.page.ThankYouPageFragmentComponent viewModelFactory) {
    // The component object passed in becomes the fragment's viewModelFactory as is.
    instance.viewModelFactory = viewModelFactory;
  }
}
