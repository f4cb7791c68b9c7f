package au.com.sollatra.buyingmodule.ui.merlin.lanviRa;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class MerlinLanviRaViewModelName {

  /**
   * Same fully qualified name as MerlinLanviRaViewModelKey, so a rename must update both.
   */
  public static String viewModelClassName = "au.com.sollatra.buyingmodule.ui.merlin.lanviRa.MerlinLanviRaViewModel";
}
