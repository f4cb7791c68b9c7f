package au.com.sollatra.buyingmodule.ui.merlin.refinement.select;

import au.com.sollatra.retailbasemodule.api.domain.interactor.merlin.refinement.usecase.MerlinRefinementNavigationUseCase;
import au.com.sollatra.retailbasemodule.api.domain.interactor.merlin.refinement.usecase.MerlinRefinementUpdateUseCase;

import app.merlin.search.MerlinBuySearchMapper;

import autocomplete.AutoCompleteResponseMapper;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;

@Instrumented
public final class MerlinRefinementSelectViewModel_Factory implements Factory<MerlinRefinementSelectViewModel> {
  /**
   * Each call constructs a new MerlinRefinementSelectViewModel and passes the four dependencies
   * straight to the constructor in this order. Nothing is cached or null-checked here.
   */
  public static MerlinRefinementSelectViewModel newInstance(MerlinRefinementNavigationUseCase navigationUseCase,
      MerlinRefinementUpdateUseCase updateUseCase, MerlinBuySearchMapper buySearchMapper,
      AutoCompleteResponseMapper autoCompleteResponseMapper) {
    return new MerlinRefinementSelectViewModel(navigationUseCase, updateUseCase, buySearchMapper,
        autoCompleteResponseMapper);
  }
}
