/*
 * Exposes the fully qualified name of SellerCreateAdPaymentViewModel in this package as a public
 * static string, assigned during class initialisation.
 */
package au.com.sollatra.globalsellmodule.viewmodel;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class SellerCreateAdPaymentClassName {
    public static String className;

    static {
        String name;
        name = "au.com.sollatra.globalsellmodule.viewmodel.SellerCreateAdPaymentViewModel";
        className = name;
    }
}
