/*
 * Builds the refinement selection view model for the injection framework from four dependency
 * providers. get() asks each provider for a value on every call and passes the values to
 * newInstance. newInstance calls the constructor in a fixed order: navigation use case, update use
 * case, search mapper, autocomplete mapper. Whether those values are shared or new each time
 * depends on the providers, not on this class.
 */
package au.com.sollatra.buyingmodule.ui.merlin.refinement.select;

import au.com.sollatra.retailbasemodule.api.domain.interactor.merlin.refinement.usecase.MerlinRefinementNavigationUseCase;
import au.com.sollatra.retailbasemodule.api.domain.interactor.merlin.refinement.usecase.MerlinRefinementUpdateUseCase;

import app.merlin.search.MerlinBuySearchMapper;

import autocomplete.AutoCompleteResponseMapper;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;

import javax.inject.Provider;

@Instrumented
public final class MerlinRefinementSelectViewModel_Factory implements Factory<MerlinRefinementSelectViewModel> {
  private final Provider<MerlinRefinementNavigationUseCase> navigationUseCaseProvider;

  private final Provider<MerlinRefinementUpdateUseCase> updateUseCaseProvider;

  private final Provider<MerlinBuySearchMapper> buySearchMapperProvider;

  private final Provider<AutoCompleteResponseMapper> autoCompleteResponseMapperProvider;

  public MerlinRefinementSelectViewModel_Factory(Provider<MerlinRefinementNavigationUseCase> navigationUseCaseProvider,
      Provider<MerlinRefinementUpdateUseCase> updateUseCaseProvider,
      Provider<MerlinBuySearchMapper> buySearchMapperProvider,
      Provider<AutoCompleteResponseMapper> autoCompleteResponseMapperProvider) {
    this.navigationUseCaseProvider = navigationUseCaseProvider;
    this.updateUseCaseProvider = updateUseCaseProvider;
    this.buySearchMapperProvider = buySearchMapperProvider;
    this.autoCompleteResponseMapperProvider = autoCompleteResponseMapperProvider;
  }

  @Override
  public MerlinRefinementSelectViewModel get() {
    // Each call yields a new view model. A provider that throws aborts construction before the
    // constructor runs.
    return newInstance(navigationUseCaseProvider.get(), updateUseCaseProvider.get(), buySearchMapperProvider.get(),
        autoCompleteResponseMapperProvider.get());
  }

  /**
   * Static so that callers already holding the dependencies can build the view model without
   * providers.
   */
  public static MerlinRefinementSelectViewModel newInstance(MerlinRefinementNavigationUseCase navigationUseCase,
      MerlinRefinementUpdateUseCase updateUseCase, MerlinBuySearchMapper buySearchMapper,
      AutoCompleteResponseMapper autoCompleteResponseMapper) {
    return new MerlinRefinementSelectViewModel(navigationUseCase, updateUseCase, buySearchMapper,
        autoCompleteResponseMapper);
  }
}
