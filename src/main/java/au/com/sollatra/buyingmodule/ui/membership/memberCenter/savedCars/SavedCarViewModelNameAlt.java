/*
 * Holds the same saved-car view model class name as SavedCarViewModelName, in a public, non-final
 * static field.
 */
package au.com.sollatra.buyingmodule.ui.membership.memberCenter.savedCars;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class SavedCarViewModelNameAlt {
    public static String className = "au.com.sollatra.buyingmodule.ui.membership.memberCenter.savedCars.SavedCarViewModel";
}
