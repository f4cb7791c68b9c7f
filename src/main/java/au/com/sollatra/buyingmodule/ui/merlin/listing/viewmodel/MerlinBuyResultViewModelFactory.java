/*
 * Builds MerlinBuyResultViewModel instances for Dagger. The four providers are held from
 * construction. Each get() call asks every provider for a value and passes the four values to
 * newInstance, which calls the view model constructor. newInstance can also be called directly
 * when the dependencies are already at hand.
 */
package au.com.sollatra.buyingmodule.ui.merlin.listing.viewmodel;

import android.app.Application;

import au.com.sollatra.retailbasemodule.api.domain.interactor.listing.useCase.MerlinUpdateListingUseCase;
import au.com.sollatra.retailbasemodule.api.domain.interactor.merlin.generic.usecase.MerlinGenericFormUseCase;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;

import stocklisting.StockListingMapper;

import javax.inject.Provider;

@Instrumented
public final class MerlinBuyResultViewModelFactory implements Factory<MerlinBuyResultViewModel> {
  /**
   * Each provider is asked once per get() call, so whether successive view models share a use case
   * or mapper depends on how that provider is scoped.
   */
  private final Provider<MerlinUpdateListingUseCase> updateListingUseCaseProvider;

  private final Provider<StockListingMapper> stockListingMapperProvider;

  private final Provider<MerlinGenericFormUseCase> merlinGenericFormUseCaseProvider;

  private final Provider<Application> applicationProvider;

  public MerlinBuyResultViewModelFactory(Provider<MerlinUpdateListingUseCase> updateListingUseCaseProvider,
      Provider<StockListingMapper> stockListingMapperProvider,
      Provider<MerlinGenericFormUseCase> merlinGenericFormUseCaseProvider,
      Provider<Application> applicationProvider) {
    this.updateListingUseCaseProvider = updateListingUseCaseProvider;
    this.stockListingMapperProvider = stockListingMapperProvider;
    this.merlinGenericFormUseCaseProvider = merlinGenericFormUseCaseProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MerlinBuyResultViewModel get() {
    return newInstance(updateListingUseCaseProvider.get(), stockListingMapperProvider.get(),
        merlinGenericFormUseCaseProvider.get(), applicationProvider.get());
  }

  /**
   * Values go straight through by position, so this argument order must stay in step with the
   * MerlinBuyResultViewModel constructor.
   */
  public static MerlinBuyResultViewModel newInstance(
      MerlinUpdateListingUseCase updateListingUseCase, StockListingMapper stockListingMapper,
      MerlinGenericFormUseCase merlinGenericFormUseCase, Application application) {
    return new MerlinBuyResultViewModel(updateListingUseCase, stockListingMapper, merlinGenericFormUseCase, application);
  }
}
