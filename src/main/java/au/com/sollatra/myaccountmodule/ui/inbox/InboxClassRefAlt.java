package au.com.sollatra.myaccountmodule.ui.inbox;

import com.newrelic.agent.android.instrumentation.Instrumented;

/** Fully qualified name of an inbox class. */
@Instrumented
public final class InboxClassRefAlt {
    /**
     * Plain text, not followed by a class rename; match the other copy.
     */
    public static String className = "au.com.sollatra.myaccountmodule.ui.inbox.i";
}
