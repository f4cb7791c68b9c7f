/*
 * Builds MerlinEditorialViewModel instances for Dagger from two providers: the editorial use case
 * and the detail mapper. get resolves both providers on each call and passes the results to
 * newInstance, which calls the constructor. newInstance can also be called directly when both
 * dependencies are already in hand.
 */
package au.com.sollatra.buyingmodule.ui.merlin.editorialDetail.viewmodel;

import app.editorial3.MerlinEditorialDetailMapper;

import au.com.sollatra.retailbasemodule.api.domain.interactor.merlin.editorialDetail.usecase.GetMerlinEditorialUseCase;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;

import javax.inject.Provider;

@Instrumented
public final class MerlinEditorialViewModelFactory implements Factory<MerlinEditorialViewModel> {
  private final Provider<GetMerlinEditorialUseCase> getMerlinEditorialUseCaseProvider;

  private final Provider<MerlinEditorialDetailMapper> merlinEditorialDetailMapperProvider;

  public MerlinEditorialViewModelFactory(
      Provider<GetMerlinEditorialUseCase> getMerlinEditorialUseCaseProvider,
      Provider<MerlinEditorialDetailMapper> merlinEditorialDetailMapperProvider) {
    this.getMerlinEditorialUseCaseProvider = getMerlinEditorialUseCaseProvider;
    this.merlinEditorialDetailMapperProvider = merlinEditorialDetailMapperProvider;
  }

  @Override
  public MerlinEditorialViewModel get() {
    // Both providers are read in constructor order on every call, and each call constructs a new
    // view model.
    return newInstance(getMerlinEditorialUseCaseProvider.get(), merlinEditorialDetailMapperProvider.get());
  }

  /**
   * Argument order must match the MerlinEditorialViewModel constructor.
   */
  public static MerlinEditorialViewModel newInstance(GetMerlinEditorialUseCase getMerlinEditorialUseCase,
      MerlinEditorialDetailMapper merlinEditorialDetailMapper) {
    return new MerlinEditorialViewModel(getMerlinEditorialUseCase, merlinEditorialDetailMapper);
  }
}
