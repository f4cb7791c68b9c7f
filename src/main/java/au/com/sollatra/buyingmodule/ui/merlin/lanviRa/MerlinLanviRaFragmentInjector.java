package au.com.sollatra.buyingmodule.ui.merlin.lanviRa;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public interface MerlinLanviRaFragmentInjector {
    /**
     * The component is cast to this type in Hilt_MerlinLanviRaFragment.inject(). A component
     * that lacks it fails there with ClassCastException.
     */
    void inject(MerlinLanviRaFragment fragment);
}
