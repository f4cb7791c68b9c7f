package au.com.sollatra.myaccountmodule.ui.garage.listing.viewmodel;

import com.newrelic.agent.android.instrumentation.Instrumented;

/** Fully qualified name of the garage view model class. */
@Instrumented
public final class GarageViewModelNameRef {
    /**
     * Plain text, not followed by a class rename; match the Alt copy.
     */
    public static String className = "au.com.sollatra.myaccountmodule.ui.garage.listing.viewmodel.GarageViewModel";
}
