/*
 * Holds the same string as ForceUpgradeViewModelClassName, as a reassignable public static tag.
 */
package au.com.sollatra.globalapp.ui.forceUpgrade;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class ForceUpgradeViewModelTag {
    public static String viewModelTag = "au.com.sollatra.globalapp.ui.forceUpgrade.t";
}
