package au.com.sollatra.myaccountmodule.ui.memberbenefit;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public interface MemberBenefitFragmentInjector {
  /**
   * V1() must return an implementer of this, or inject's cast throws.
   */
  void injectMemberBenefitFragment(MemberBenefitFragment memberBenefitFragment);
}
