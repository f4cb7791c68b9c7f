/*
 * Same string as SortMethodViewModelAlias: SortMethodViewModel's fully qualified class name, in a
 * reassignable public static field.
 */
package au.com.sollatra.buyingmodule.ui.stock.sortMethods.viewmodel;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class SortMethodViewModelName {


    public static String className = "au.com.sollatra.buyingmodule.ui.stock.sortMethods.viewmodel.SortMethodViewModel";

}
