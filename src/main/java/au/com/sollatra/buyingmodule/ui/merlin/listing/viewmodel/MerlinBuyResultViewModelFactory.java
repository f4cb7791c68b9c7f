package au.com.sollatra.buyingmodule.ui.merlin.listing.viewmodel;

import android.app.Application;

import au.com.sollatra.retailbasemodule.api.domain.interactor.listing.useCase.MerlinUpdateListingUseCase;
import au.com.sollatra.retailbasemodule.api.domain.interactor.merlin.generic.usecase.MerlinGenericFormUseCase;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;

import cyvavia.CyvaViaMapper;

import javax.inject.Provider;

/**
 * Creates a new MerlinBuyResultViewModel on every call. The four arguments pass straight through
 * in constructor order, so the two lists must be kept in step.
 */
@Instrumented
public final class MerlinBuyResultViewModelFactory implements Factory<MerlinBuyResultViewModel> {
  private final Provider<MerlinUpdateListingUseCase> updateListingUseCaseProvider;

  private final Provider<CyvaViaMapper> cyvaViaMapperProvider;

  private final Provider<MerlinGenericFormUseCase> merlinGenericFormUseCaseProvider;

  private final Provider<Application> applicationProvider;

  public MerlinBuyResultViewModelFactory(Provider<MerlinUpdateListingUseCase> updateListingUseCaseProvider,
      Provider<CyvaViaMapper> cyvaViaMapperProvider,
      Provider<MerlinGenericFormUseCase> merlinGenericFormUseCaseProvider,
      Provider<Application> applicationProvider) {
    this.updateListingUseCaseProvider = updateListingUseCaseProvider;
    this.cyvaViaMapperProvider = cyvaViaMapperProvider;
    this.merlinGenericFormUseCaseProvider = merlinGenericFormUseCaseProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MerlinBuyResultViewModel get() {
    return newInstance(updateListingUseCaseProvider.get(), cyvaViaMapperProvider.get(),
        merlinGenericFormUseCaseProvider.get(), applicationProvider.get());
  }

  public static MerlinBuyResultViewModel newInstance(
      MerlinUpdateListingUseCase updateListingUseCase, CyvaViaMapper cyvaViaMapper,
      MerlinGenericFormUseCase merlinGenericFormUseCase, Application application) {
    return new MerlinBuyResultViewModel(updateListingUseCase, cyvaViaMapper, merlinGenericFormUseCase, application);
  }
}
