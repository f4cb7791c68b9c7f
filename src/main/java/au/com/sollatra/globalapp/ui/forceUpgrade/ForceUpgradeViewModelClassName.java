/*
 * Holds a view model class name string in a public static field that is not final and can be
 * reassigned.
 */
package au.com.sollatra.globalapp.ui.forceUpgrade;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class ForceUpgradeViewModelClassName {
    public static String viewModelClassName = "au.com.sollatra.globalapp.ui.forceUpgrade.t";
}
