/*
 * Creates MerlinStockDetailsViewModel for the Dagger graph from six providers. get() draws one
 * value from each and passes them to newInstance, which calls the view model constructor in the
 * same fixed order.
 */
package au.com.sollatra.buyingmodule.ui.merlin.stockDetail.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import au.com.sollatra.retailbasemodule.api.domain.interactor.merlin.generic.usecase.MerlinGenericFormUseCase;
import au.com.sollatra.retailbasemodule.api.domain.interactor.merlin.stock_details.usecase.GetMerlinStockDetailsUseCase;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.torqactions.ActionViewDataMapper;

import app.merlin.datalist.MerlinDataListMapper;

import app.inbox.survey.SurveyFlowSource;

@Instrumented
public final class MerlinStockDetailsViewModelFactory implements Factory<MerlinStockDetailsViewModel> {
  @Override
  public MerlinStockDetailsViewModel get() {
    // Every call runs get() on every provider, so whether two view models share a use case or
    // mapper depends on each provider's scope.
    return newInstance(getMerlinStockDetailsUseCaseProvider.get(), actionDataMapperProvider.get(), merlinGenericFormUseCaseProvider.get(), merlinDataListMapperProvider.get(), savedStateHandleProvider.get(), surveyFlowSourceProvider.get());
  }

  private final Provider<GetMerlinStockDetailsUseCase> getMerlinStockDetailsUseCaseProvider;

  private final Provider<ActionViewDataMapper> actionDataMapperProvider;

  private final Provider<MerlinGenericFormUseCase> merlinGenericFormUseCaseProvider;

  private final Provider<MerlinDataListMapper> merlinDataListMapperProvider;

  /**
   * Supplies the SavedStateHandle given to each new view model; what it holds depends on the
   * provider's binding, not on this factory.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<SurveyFlowSource> surveyFlowSourceProvider;

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public MerlinStockDetailsViewModelFactory(
      Provider<GetMerlinStockDetailsUseCase> getMerlinStockDetailsUseCaseProvider,
      Provider<ActionViewDataMapper> actionDataMapperProvider,
      Provider<MerlinGenericFormUseCase> merlinGenericFormUseCaseProvider,
      Provider<MerlinDataListMapper> merlinDataListMapperProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SurveyFlowSource> surveyFlowSourceProvider) {
    this.getMerlinStockDetailsUseCaseProvider = getMerlinStockDetailsUseCaseProvider;
    this.actionDataMapperProvider = actionDataMapperProvider;
    this.merlinGenericFormUseCaseProvider = merlinGenericFormUseCaseProvider;
    this.merlinDataListMapperProvider = merlinDataListMapperProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.surveyFlowSourceProvider = surveyFlowSourceProvider;
  }

  /**
   * Static so that callers holding the six values directly can build the view model without
   * providers. The parameter order is the constructor's, so adding a dependency means changing the
   * fields, the constructor, get() and this method together.
   */
  public static MerlinStockDetailsViewModel newInstance(
      GetMerlinStockDetailsUseCase getMerlinStockDetailsUseCase,
      ActionViewDataMapper actionDataMapper, MerlinGenericFormUseCase merlinGenericFormUseCase,
      MerlinDataListMapper merlinDataListMapper, SavedStateHandle savedStateHandle,
      SurveyFlowSource surveyFlowSource) {
    return new MerlinStockDetailsViewModel(getMerlinStockDetailsUseCase, actionDataMapper, merlinGenericFormUseCase, merlinDataListMapper, savedStateHandle, surveyFlowSource);
  }
}
