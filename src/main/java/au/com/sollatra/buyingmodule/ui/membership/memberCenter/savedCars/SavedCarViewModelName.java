/*
 * Holds the fully qualified saved-car view model class name as a public, non-final static string.
 */
package au.com.sollatra.buyingmodule.ui.membership.memberCenter.savedCars;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class SavedCarViewModelName {
    public static String className = "au.com.sollatra.buyingmodule.ui.membership.memberCenter.savedCars.SavedCarViewModel";
}
