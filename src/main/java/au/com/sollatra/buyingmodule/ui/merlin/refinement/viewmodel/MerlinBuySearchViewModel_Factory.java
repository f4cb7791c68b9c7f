/*
 * Supplies the buy search view model from three providers. get() reads the search use case,
 * navigation use case and search mapper in that order on every call and hands them to newInstance.
 */
package au.com.sollatra.buyingmodule.ui.merlin.refinement.viewmodel;

import au.com.sollatra.retailbasemodule.api.domain.interactor.merlin.refinement.usecase.GetMerlinBuySearchUseCase;
import au.com.sollatra.retailbasemodule.api.domain.interactor.merlin.refinement.usecase.MerlinRefinementNavigationUseCase;

import app.merlin.search.MerlinBuySearchMapper;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;

import javax.inject.Provider;

@Instrumented
public final class MerlinBuySearchViewModel_Factory implements Factory<MerlinBuySearchViewModel> {
  private final Provider<GetMerlinBuySearchUseCase> buySearchUseCaseProvider;

  private final Provider<MerlinRefinementNavigationUseCase> navigationUseCaseProvider;

  private final Provider<MerlinBuySearchMapper> buySearchMapperProvider;

  public MerlinBuySearchViewModel_Factory(Provider<GetMerlinBuySearchUseCase> buySearchUseCaseProvider,
      Provider<MerlinRefinementNavigationUseCase> navigationUseCaseProvider,
      Provider<MerlinBuySearchMapper> buySearchMapperProvider) {
    this.buySearchUseCaseProvider = buySearchUseCaseProvider;
    this.navigationUseCaseProvider = navigationUseCaseProvider;
    this.buySearchMapperProvider = buySearchMapperProvider;
  }

  @Override
  public MerlinBuySearchViewModel get() {
    // Nothing is cached here, so each call returns a new view model whose dependencies are only as
    // shared as their providers make them.
    return newInstance(buySearchUseCaseProvider.get(), navigationUseCaseProvider.get(),
        buySearchMapperProvider.get());
  }

  /**
   * Static so the view model can be built directly from ready dependencies, bypassing providers.
   */
  public static MerlinBuySearchViewModel newInstance(GetMerlinBuySearchUseCase buySearchUseCase,
      MerlinRefinementNavigationUseCase navigationUseCase, MerlinBuySearchMapper buySearchMapper) {
    return new MerlinBuySearchViewModel(buySearchUseCase, navigationUseCase, buySearchMapper);
  }
}
