package au.com.sollatra.buyingmodule.ui.merlin.mitigation.viewmodel;

import au.com.sollatra.retailbasemodule.api.domain.interactor.merlin.mitigation.usecase.MerlinMitigationUseCase;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;

import mitigationstate.SavedStateHolder;

@Instrumented
public final class MerlinMitigationViewModelFactory implements Factory<MerlinMitigationViewModel> {
  /**
   * Creates a new view model on each call; the argument order must match its constructor.
   */
  public static MerlinMitigationViewModel newInstance(MerlinMitigationUseCase mitigationUseCase,
      SavedStateHolder savedStateHolder) {
    return new MerlinMitigationViewModel(mitigationUseCase, savedStateHolder);
  }
}
