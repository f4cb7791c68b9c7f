package au.com.sollatra.myaccountmodule.ui.garage.listing;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public interface GarageFragmentInjector {
  /**
   * The object from generatedComponent() must implement this or inject's cast fails.
   */
  void injectGarageFragment(GarageFragment garageFragment);
}
