/*
 * Builds MerlinEnquiryFormViewModel instances for Dagger from four providers: the enquiry use
 * case, the data list mapper, the action view data mapper and the generic form use case. get
 * resolves every provider on each call and passes the results to newInstance, which runs the
 * constructor. newInstance can be called directly when all four dependencies are already at hand.
 */
package au.com.sollatra.buyingmodule.ui.merlin.enquiryForm.viewmodel;

import au.com.sollatra.retailbasemodule.api.domain.interactor.merlin.enquiryForm.usecase.GetMerlinEnquiryUseCase;
import au.com.sollatra.retailbasemodule.api.domain.interactor.merlin.generic.usecase.MerlinGenericFormUseCase;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.merlin.datalist.MerlinDataListMapper;
import app.torqactions.ActionViewDataMapper;

@Instrumented
public final class MerlinEnquiryFormViewModelFactory implements Factory<MerlinEnquiryFormViewModel> {
  private final Provider<GetMerlinEnquiryUseCase> getMerlinEnquiryUseCaseProvider;

  private final Provider<MerlinDataListMapper> merlinDataListMapperProvider;

  private final Provider<ActionViewDataMapper> actionViewDataMapperProvider;

  private final Provider<MerlinGenericFormUseCase> merlinGenericFormUseCaseProvider;

  public MerlinEnquiryFormViewModelFactory(
      Provider<GetMerlinEnquiryUseCase> getMerlinEnquiryUseCaseProvider,
      Provider<MerlinDataListMapper> merlinDataListMapperProvider,
      Provider<ActionViewDataMapper> actionViewDataMapperProvider,
      Provider<MerlinGenericFormUseCase> merlinGenericFormUseCaseProvider) {
    this.getMerlinEnquiryUseCaseProvider = getMerlinEnquiryUseCaseProvider;
    this.merlinDataListMapperProvider = merlinDataListMapperProvider;
    this.actionViewDataMapperProvider = actionViewDataMapperProvider;
    this.merlinGenericFormUseCaseProvider = merlinGenericFormUseCaseProvider;
  }

  @Override
  public MerlinEnquiryFormViewModel get() {
    // All four providers are read in constructor order on every call, and each call produces a new
    // view model.
    return newInstance(getMerlinEnquiryUseCaseProvider.get(), merlinDataListMapperProvider.get(), actionViewDataMapperProvider.get(), merlinGenericFormUseCaseProvider.get());
  }

  /**
   * Parameter order mirrors the MerlinEnquiryFormViewModel constructor and must change along with
   * it.
   */
  public static MerlinEnquiryFormViewModel newInstance(GetMerlinEnquiryUseCase getMerlinEnquiryUseCase,
      MerlinDataListMapper merlinDataListMapper, ActionViewDataMapper actionViewDataMapper,
      MerlinGenericFormUseCase merlinGenericFormUseCase) {
    return new MerlinEnquiryFormViewModel(getMerlinEnquiryUseCase, merlinDataListMapper, actionViewDataMapper, merlinGenericFormUseCase);
  }
}
