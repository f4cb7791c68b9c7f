/*
 * Builds MerlinMitigationViewModel instances for Dagger. Each get() takes a fresh value from both
 * providers and passes them to newInstance, which calls the view model constructor.
 */
package au.com.sollatra.buyingmodule.ui.merlin.mitigation.viewmodel;

import au.com.sollatra.retailbasemodule.api.domain.interactor.merlin.mitigation.usecase.MerlinMitigationUseCase;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;

import javax.inject.Provider;

import mapper.MitigationMapper;

@Instrumented
public final class MerlinMitigationViewModelFactory implements Factory<MerlinMitigationViewModel> {
  private final Provider<MerlinMitigationUseCase> mitigationUseCaseProvider;

  private final Provider<MitigationMapper> mitigationMapperProvider;

  public MerlinMitigationViewModelFactory(Provider<MerlinMitigationUseCase> mitigationUseCaseProvider,
      Provider<MitigationMapper> mitigationMapperProvider) {
    this.mitigationUseCaseProvider = mitigationUseCaseProvider;
    this.mitigationMapperProvider = mitigationMapperProvider;
  }

  @Override
  public MerlinMitigationViewModel get() {
    return newInstance(mitigationUseCaseProvider.get(), mitigationMapperProvider.get());
  }

  /**
   * Can be called without providers when a use case and mapper are already held; the argument
   * order matches the constructor.
   */
  public static MerlinMitigationViewModel newInstance(MerlinMitigationUseCase mitigationUseCase,
      MitigationMapper mitigationMapper) {
    return new MerlinMitigationViewModel(mitigationUseCase, mitigationMapper);
  }
}
