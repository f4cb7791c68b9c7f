package au.com.sollatra.buyingmodule.ui.merlin.lanviRa;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class MerlinLanviRaViewModelKey {

  /**
   * Same string as MerlinLanviRaViewModelName.viewModelClassName; a rename must update both.
   */
  public static String viewModelClassKey = "au.com.sollatra.buyingmodule.ui.merlin.lanviRa.MerlinLanviRaViewModel";
}
