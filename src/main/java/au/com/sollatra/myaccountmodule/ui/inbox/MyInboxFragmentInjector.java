/*
 * Hilt_MyInboxFragment.inject() casts its component to this type and calls it with the fragment.
 */
package au.com.sollatra.myaccountmodule.ui.inbox;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public interface MyInboxFragmentInjector {
  void injectMyInboxFragment(MyInboxFragment myInboxFragment);
}
