package au.com.sollatra.buyingmodule.ui.merlin.lanviRa;

import android.app.Application;

import au.com.sollatra.retailbasemodule.api.domain.interactor.merlin.generic.usecase.MerlinGenericFormNewUseCase;
import au.com.sollatra.retailbasemodule.api.domain.interactor.merlin.lanviRa.MerlinLanviRaUseCase;

import app.welnelio.ActionViewDataMapper;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;

@Instrumented
public final class MerlinLanviRaViewModel_Factory implements Factory<MerlinLanviRaViewModel> {
  /**
   * Each call constructs a new MerlinLanviRaViewModel and passes all five dependencies, the
   * Application included, to the constructor in this order. Nothing is cached or null-checked.
   */
  public static MerlinLanviRaViewModel newInstance(MerlinLanviRaUseCase lanviRaUseCase,
      ActionViewDataMapper actionViewDataMapper, MerlinLanviRaViewDataMapper lanviRaViewDataMapper,
      MerlinGenericFormNewUseCase genericFormNewUseCase, Application application) {
    return new MerlinLanviRaViewModel(lanviRaUseCase, actionViewDataMapper, lanviRaViewDataMapper,
        genericFormNewUseCase, application);
  }
}
