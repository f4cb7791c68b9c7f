/*
 * Exposes the fully qualified name of SellerCreateAdSelectUpsellViewModel in this package as a
 * public static string, assigned during class initialisation.
 */
package au.com.sollatra.globalsellmodule.viewmodel;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class SellerCreateAdSelectUpsellTag {
    public static String className;

    static {
        String name;
        name = "au.com.sollatra.globalsellmodule.viewmodel.SellerCreateAdSelectUpsellViewModel";
        className = name;
    }
}
