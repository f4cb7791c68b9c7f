package au.com.sollatra.myaccountmodule.ui.memberbenefit;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public interface MemberBenefitFragmentInjector {
  /**
   * generatedComponent() must return an implementer of this, or inject's cast throws.
   */
  void injectMemberBenefitFragment(MemberBenefitFragment memberBenefitFragment);
}
