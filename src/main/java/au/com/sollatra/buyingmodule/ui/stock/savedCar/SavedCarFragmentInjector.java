/*
 * Entry point that Hilt_SavedCarFragment casts its component to for member injection.
 */
package au.com.sollatra.buyingmodule.ui.stock.savedCar;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public interface SavedCarFragmentInjector {
    void inject(SavedSearchDialogFragment fragment);
}
