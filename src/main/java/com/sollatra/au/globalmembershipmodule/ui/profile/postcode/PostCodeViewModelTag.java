package com.sollatra.au.globalmembershipmodule.ui.profile.postcode;

import com.newrelic.agent.android.instrumentation.Instrumented;

/** Holds the fully qualified name of the post code view model. */
@Instrumented
public final class PostCodeViewModelTag {
    /**
     * Holds the same value as PostCodeViewModelKey, so keep the two in step when renaming.
     */
    public static String className = "com.sollatra.au.globalmembershipmodule.ui.profile.postcode.PostCodeViewModel";
}
