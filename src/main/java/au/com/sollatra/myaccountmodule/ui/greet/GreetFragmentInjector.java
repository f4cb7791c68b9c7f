/*
 * Hilt_GreetFragment.inject() casts its component to this and passes the fragment.
 */
package au.com.sollatra.myaccountmodule.ui.greet;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public interface GreetFragmentInjector {
  void injectGreetFragment(GreetFragment greetFragment);
}
