/*
 * Holds a fully qualified class name in a public static field that any code may reassign.
 */
package au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class DomesticDialogClassName {
    public static String dialogClassName = "au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic.g0";
}
