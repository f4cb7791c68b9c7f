package au.com.sollatra.buyingmodule.ui.merlin.lanviRa;

import android.app.Application;

import au.com.sollatra.retailbasemodule.api.domain.interactor.merlin.generic.usecase.MerlinGenericFormNewUseCase;
import au.com.sollatra.retailbasemodule.api.domain.interactor.merlin.lanviRa.MerlinLanviRaUseCase;

import app.torqactions.ActionViewDataMapper;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;

import javax.inject.Provider;

@Instrumented
public final class MerlinLanviRaViewModel_Factory implements Factory<MerlinLanviRaViewModel> {
  private final Provider<MerlinLanviRaUseCase> lanviRaUseCaseProvider;

  private final Provider<ActionViewDataMapper> actionViewDataMapperProvider;

  private final Provider<MerlinLanviRaViewDataMapper> lanviRaViewDataMapperProvider;

  private final Provider<MerlinGenericFormNewUseCase> genericFormNewUseCaseProvider;

  private final Provider<Application> applicationProvider;

  public MerlinLanviRaViewModel_Factory(Provider<MerlinLanviRaUseCase> lanviRaUseCaseProvider,
      Provider<ActionViewDataMapper> actionViewDataMapperProvider,
      Provider<MerlinLanviRaViewDataMapper> lanviRaViewDataMapperProvider,
      Provider<MerlinGenericFormNewUseCase> genericFormNewUseCaseProvider,
      Provider<Application> applicationProvider) {
    this.lanviRaUseCaseProvider = lanviRaUseCaseProvider;
    this.actionViewDataMapperProvider = actionViewDataMapperProvider;
    this.lanviRaViewDataMapperProvider = lanviRaViewDataMapperProvider;
    this.genericFormNewUseCaseProvider = genericFormNewUseCaseProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MerlinLanviRaViewModel get() {
    return newInstance(lanviRaUseCaseProvider.get(), actionViewDataMapperProvider.get(),
        lanviRaViewDataMapperProvider.get(), genericFormNewUseCaseProvider.get(), applicationProvider.get());
  }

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
