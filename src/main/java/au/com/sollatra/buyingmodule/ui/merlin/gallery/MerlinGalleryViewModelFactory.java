/*
 * Builds MerlinGalleryViewModel instances for Dagger from six providers: the gallery and generic
 * form use cases, the gallery view mapper, the data list mapper, the action view data mapper and
 * the survey flow source. get resolves all six providers on each call and passes the results to
 * newInstance, which runs the constructor. newInstance serves callers that already hold the
 * dependencies, for example when the view model is built by hand.
 */
package au.com.sollatra.buyingmodule.ui.merlin.gallery;

import au.com.sollatra.retailbasemodule.api.domain.interactor.merlin.gallery.usecase.MerlinGalleryUseCase;
import au.com.sollatra.retailbasemodule.api.domain.interactor.merlin.generic.usecase.MerlinGenericFormUseCase;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.inbox.survey.SurveyFlowSource;
import app.merlin.datalist.MerlinDataListMapper;
import app.torqactions.ActionViewDataMapper;

@Instrumented
public final class MerlinGalleryViewModelFactory implements Factory<MerlinGalleryViewModel> {
  /**
   * Supplies the gallery use case, passed as the constructor's first argument.
   */
  private final Provider<MerlinGalleryUseCase> getMerlinGalleryUseCaseProvider;

  private final Provider<MerlinGenericFormUseCase> merlinGenericFormUseCaseProvider;

  private final Provider<MerlinGalleryViewMapper> merlinGalleryViewMapperProvider;

  private final Provider<MerlinDataListMapper> merlinDataListMapperProvider;

  private final Provider<ActionViewDataMapper> actionViewDataMapperProvider;

  /**
   * Supplies the survey flow source, passed last to the constructor.
   */
  private final Provider<SurveyFlowSource> surveyFlowSourceProvider;

  public MerlinGalleryViewModelFactory(
      Provider<MerlinGalleryUseCase> getMerlinGalleryUseCaseProvider,
      Provider<MerlinGenericFormUseCase> merlinGenericFormUseCaseProvider,
      Provider<MerlinGalleryViewMapper> merlinGalleryViewMapperProvider,
      Provider<MerlinDataListMapper> merlinDataListMapperProvider,
      Provider<ActionViewDataMapper> actionViewDataMapperProvider,
      Provider<SurveyFlowSource> surveyFlowSourceProvider) {
    this.getMerlinGalleryUseCaseProvider = getMerlinGalleryUseCaseProvider;
    this.merlinGenericFormUseCaseProvider = merlinGenericFormUseCaseProvider;
    this.merlinGalleryViewMapperProvider = merlinGalleryViewMapperProvider;
    this.merlinDataListMapperProvider = merlinDataListMapperProvider;
    this.actionViewDataMapperProvider = actionViewDataMapperProvider;
    this.surveyFlowSourceProvider = surveyFlowSourceProvider;
  }

  @Override
  public MerlinGalleryViewModel get() {
    // Each call reads all six providers in constructor order and builds a new view model, so no
    // instance is cached here.
    return newInstance(getMerlinGalleryUseCaseProvider.get(), merlinGenericFormUseCaseProvider.get(), merlinGalleryViewMapperProvider.get(), merlinDataListMapperProvider.get(), actionViewDataMapperProvider.get(), surveyFlowSourceProvider.get());
  }

  /**
   * Parameter order must match the MerlinGalleryViewModel constructor exactly; reordering either
   * side breaks the call below.
   */
  public static MerlinGalleryViewModel newInstance(MerlinGalleryUseCase getMerlinGalleryUseCase,
      MerlinGenericFormUseCase merlinGenericFormUseCase,
      MerlinGalleryViewMapper merlinGalleryViewMapper, MerlinDataListMapper merlinDataListMapper,
      ActionViewDataMapper actionViewDataMapper, SurveyFlowSource surveyFlowSource) {
    return new MerlinGalleryViewModel(getMerlinGalleryUseCase, merlinGenericFormUseCase, merlinGalleryViewMapper, merlinDataListMapper, actionViewDataMapper, surveyFlowSource);
  }
}
