/*
 * Dagger Factory that builds a MerlinSavedCarsViewModel from five providers. get pulls one value
 * from each provider on every call and passes them to newInstance, so each call returns a new view
 * model built from what the providers give at that moment. newInstance passes its arguments in
 * constructor order: use case, action mapper, view data mapper, form use case, application. Its
 * parameters must keep matching the view model's constructor.
 */
package au.com.sollatra.buyingmodule.ui.merlin.savedCars;

import android.app.Application;

import au.com.sollatra.retailbasemodule.api.domain.interactor.merlin.generic.usecase.MerlinGenericFormNewUseCase;
import au.com.sollatra.retailbasemodule.api.domain.interactor.merlin.savedCars.MerlinSavedCarsUseCase;

import app.torqactions.ActionViewDataMapper;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;

import javax.inject.Provider;

@Instrumented
public final class MerlinSavedCarsViewModel_Factory implements Factory<MerlinSavedCarsViewModel> {
  private final Provider<MerlinSavedCarsUseCase> savedCarsUseCaseProvider;

  private final Provider<ActionViewDataMapper> actionViewDataMapperProvider;

  private final Provider<MerlinSavedCarsViewDataMapper> savedCarsViewDataMapperProvider;

  private final Provider<MerlinGenericFormNewUseCase> genericFormNewUseCaseProvider;

  private final Provider<Application> applicationProvider;

  public MerlinSavedCarsViewModel_Factory(Provider<MerlinSavedCarsUseCase> savedCarsUseCaseProvider,
      Provider<ActionViewDataMapper> actionViewDataMapperProvider,
      Provider<MerlinSavedCarsViewDataMapper> savedCarsViewDataMapperProvider,
      Provider<MerlinGenericFormNewUseCase> genericFormNewUseCaseProvider,
      Provider<Application> applicationProvider) {
    this.savedCarsUseCaseProvider = savedCarsUseCaseProvider;
    this.actionViewDataMapperProvider = actionViewDataMapperProvider;
    this.savedCarsViewDataMapperProvider = savedCarsViewDataMapperProvider;
    this.genericFormNewUseCaseProvider = genericFormNewUseCaseProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Calls each provider on every invocation; this factory caches nothing.
   */
  @Override
  public MerlinSavedCarsViewModel get() {
    return newInstance(savedCarsUseCaseProvider.get(), actionViewDataMapperProvider.get(),
        savedCarsViewDataMapperProvider.get(), genericFormNewUseCaseProvider.get(), applicationProvider.get());
  }

  /**
   * Static, so code that already holds the five dependencies can build the view model without
   * going through providers.
   */
  public static MerlinSavedCarsViewModel newInstance(MerlinSavedCarsUseCase savedCarsUseCase,
      ActionViewDataMapper actionViewDataMapper, MerlinSavedCarsViewDataMapper savedCarsViewDataMapper,
      MerlinGenericFormNewUseCase genericFormNewUseCase, Application application) {
    return new MerlinSavedCarsViewModel(savedCarsUseCase, actionViewDataMapper, savedCarsViewDataMapper,
        genericFormNewUseCase, application);
  }
}
