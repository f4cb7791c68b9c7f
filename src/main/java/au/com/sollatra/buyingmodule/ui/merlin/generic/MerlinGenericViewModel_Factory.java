/*
 * Creates MerlinGenericViewModel instances for Dagger. The constructor only stores four providers.
 * get pulls one value from each provider and passes them to newInstance, which calls the view
 * model constructor. Each get call builds a new view model, and whether its mappers and use case
 * are shared depends on how the providers are bound.
 */
package au.com.sollatra.buyingmodule.ui.merlin.generic;

import au.com.sollatra.retailbasemodule.api.domain.interactor.merlin.generic.usecase.MerlinGenericFormUseCase;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.torqactions.ActionViewDataMapper;
import autocomplete.AutoCompleteResponseMapper;
import app.merlin.datalist.MerlinDataListMapper;

@Instrumented
public final class MerlinGenericViewModel_Factory implements Factory<MerlinGenericViewModel> {
  private final Provider<MerlinDataListMapper> merlinDataListMapperProvider;

  private final Provider<AutoCompleteResponseMapper> autoCompleteResponseMapperProvider;

  private final Provider<ActionViewDataMapper> actionViewDataMapperProvider;

  private final Provider<MerlinGenericFormUseCase> merlinGenericFormUseCaseProvider;

  public MerlinGenericViewModel_Factory(Provider<MerlinDataListMapper> merlinDataListMapperProvider,
      Provider<AutoCompleteResponseMapper> autoCompleteResponseMapperProvider,
      Provider<ActionViewDataMapper> actionViewDataMapperProvider,
      Provider<MerlinGenericFormUseCase> merlinGenericFormUseCaseProvider) {
    this.merlinDataListMapperProvider = merlinDataListMapperProvider;
    this.autoCompleteResponseMapperProvider = autoCompleteResponseMapperProvider;
    this.actionViewDataMapperProvider = actionViewDataMapperProvider;
    this.merlinGenericFormUseCaseProvider = merlinGenericFormUseCaseProvider;
  }

  @Override
  public MerlinGenericViewModel get() {
    // Java evaluates these calls left to right, so each provider is queried once in constructor
    // order; if one throws, the later ones are not asked.
    return newInstance(merlinDataListMapperProvider.get(), autoCompleteResponseMapperProvider.get(), actionViewDataMapperProvider.get(), merlinGenericFormUseCaseProvider.get());
  }

  /**
   * Static, so callers that already hold the four dependencies can build the view model without
   * going through providers.
   */
  public static MerlinGenericViewModel newInstance(MerlinDataListMapper merlinDataListMapper,
      AutoCompleteResponseMapper autoCompleteResponseMapper,
      ActionViewDataMapper actionViewDataMapper, MerlinGenericFormUseCase merlinGenericFormUseCase) {
    return new MerlinGenericViewModel(merlinDataListMapper, autoCompleteResponseMapper, actionViewDataMapper, merlinGenericFormUseCase);
  }
}
