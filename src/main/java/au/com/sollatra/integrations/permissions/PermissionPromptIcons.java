/*
 * Publishes four final integer constants, fixed in the static initialiser, whose values rise by
 * exactly one from iconOne through iconFour.
 */
package au.com.sollatra.integrations.permissions;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class PermissionPromptIcons {
    public static final int iconOne;
    public static final int iconTwo;
    public static final int iconThree;
    public static final int iconFour;

    static {
        iconOne = 2131231228;

        iconTwo = 2131231229;

        iconThree = 2131231230;

        iconFour = 2131231231;
    }
}
