/*
 * Builds MerlinSellViewModel for the Dagger graph: get() pulls a value from each of the three
 * providers and passes them to newInstance in constructor order.
 */
package au.com.sollatra.buyingmodule.ui.merlin.sell;

import au.com.sollatra.retailbasemodule.api.domain.interactor.merlin.sell.MerlinSellUseCase;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.torqactions.ActionViewDataMapper;

@Instrumented
public final class MerlinSellViewModelFactory implements Factory<MerlinSellViewModel> {
  @Override
  public MerlinSellViewModel get() {
    // Every call asks each provider anew, so whether two view models share a use case or mapper
    // depends on how each provider is scoped.
    return newInstance(sellUseCaseProvider.get(), actionDataMapperProvider.get(), merlinSellMapperProvider.get());
  }

  private final Provider<MerlinSellUseCase> sellUseCaseProvider;

  private final Provider<ActionViewDataMapper> actionDataMapperProvider;

  private final Provider<MerlinSellMapper> merlinSellMapperProvider;

  public MerlinSellViewModelFactory(Provider<MerlinSellUseCase> sellUseCaseProvider,
      Provider<ActionViewDataMapper> actionDataMapperProvider,
      Provider<MerlinSellMapper> merlinSellMapperProvider) {
    this.sellUseCaseProvider = sellUseCaseProvider;
    this.actionDataMapperProvider = actionDataMapperProvider;
    this.merlinSellMapperProvider = merlinSellMapperProvider;
  }

  /**
   * Static so that callers holding the three values directly can build the view model without
   * providers. The argument order must match the MerlinSellViewModel constructor.
   */
  public static MerlinSellViewModel newInstance(MerlinSellUseCase sellUseCase,
      ActionViewDataMapper actionDataMapper, MerlinSellMapper merlinSellMapper) {
    return new MerlinSellViewModel(sellUseCase, actionDataMapper, merlinSellMapper);
  }
}
