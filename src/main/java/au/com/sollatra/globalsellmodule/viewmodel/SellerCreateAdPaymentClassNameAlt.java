/*
 * Holds the same SellerCreateAdPaymentViewModel name as SellerCreateAdPaymentClassName, in a
 * separate public static field set at class initialisation.
 */
package au.com.sollatra.globalsellmodule.viewmodel;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class SellerCreateAdPaymentClassNameAlt {
    public static String className;

    static {
        String name;
        name = "au.com.sollatra.globalsellmodule.viewmodel.SellerCreateAdPaymentViewModel";
        className = name;
    }
}
