/*
 * Holds the same SellerCreateAdSelectUpsellViewModel name as SellerCreateAdSelectUpsellTag, in a
 * separate public static field set when the class initialises.
 */
package au.com.sollatra.globalsellmodule.viewmodel;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class SellerCreateAdSelectUpsellTagAlt {
    public static String className;

    static {
        String name;
        name = "au.com.sollatra.globalsellmodule.viewmodel.SellerCreateAdSelectUpsellViewModel";
        className = name;
    }
}
