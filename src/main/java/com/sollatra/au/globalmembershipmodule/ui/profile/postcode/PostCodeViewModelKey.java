package com.sollatra.au.globalmembershipmodule.ui.profile.postcode;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Holds the fully qualified name of the post code view model.
 */
@Instrumented
public final class PostCodeViewModelKey {
    /**
     * A plain string, so it must be updated by hand if the view model class is renamed or moved.
     */
    public static String className = "com.sollatra.au.globalmembershipmodule.ui.profile.postcode.PostCodeViewModel";
}
