package au.com.sollatra.myaccountmodule.ui.mycar;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Holds a fully qualified class name as a string.
 */
@Instrumented
public final class ManageCarsClassNameRef {

    /**
     * This field is not final, so it is read at run time. It holds the same string as
     * ManageCarsClassName.
     */
    public static String manageCarsClassName = "au.com.sollatra.myaccountmodule.ui.mycar.q";
}
