/*
 * Keeps the same fully qualified MerlinEditorialViewModel name as text; a rename or package move
 * of that class needs this string changed too.
 */
package au.com.sollatra.buyingmodule.ui.merlin.editorialDetail.viewmodel;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class MerlinEditorialViewModelNameHolder {
  public static String viewModelClassName = "au.com.sollatra.buyingmodule.ui.merlin.editorialDetail.viewmodel.MerlinEditorialViewModel";
}
