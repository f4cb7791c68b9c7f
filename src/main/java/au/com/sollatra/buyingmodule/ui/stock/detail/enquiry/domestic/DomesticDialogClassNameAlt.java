/*
 * Holds the same class name string as DomesticDialogClassName, in its own reassignable static
 * field.
 */
package au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class DomesticDialogClassNameAlt {
    public static String dialogClassName = "au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic.g0";
}
