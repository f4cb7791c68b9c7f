package au.com.sollatra.buyingmodule.ui.merlin.refinement.viewmodel;

import au.com.sollatra.retailbasemodule.api.domain.interactor.merlin.refinement.usecase.GetMerlinBuySearchUseCase;
import au.com.sollatra.retailbasemodule.api.domain.interactor.merlin.refinement.usecase.MerlinRefinementNavigationUseCase;

import app.merlin.search.MerlinBuySearchMapper;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;

@Instrumented
public final class MerlinBuySearchViewModel_Factory implements Factory<MerlinBuySearchViewModel> {
  /**
   * Each call constructs a new MerlinBuySearchViewModel from the three dependencies, in
   * constructor order. Nothing is cached or null-checked here.
   */
  public static MerlinBuySearchViewModel newInstance(GetMerlinBuySearchUseCase buySearchUseCase,
      MerlinRefinementNavigationUseCase navigationUseCase, MerlinBuySearchMapper buySearchMapper) {
    return new MerlinBuySearchViewModel(buySearchUseCase, navigationUseCase, buySearchMapper);
  }
}
