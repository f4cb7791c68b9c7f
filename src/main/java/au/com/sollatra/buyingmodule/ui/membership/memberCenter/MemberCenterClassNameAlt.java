/*
 * Holds the same class name string as MemberCenterClassName, in a public, non-final static field.
 */
package au.com.sollatra.buyingmodule.ui.membership.memberCenter;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class MemberCenterClassNameAlt {
    public static String className = "au.com.sollatra.buyingmodule.ui.membership.memberCenter.j";
}
