/*
 * Builds MerlinMemberJourneyViewModel instances for Dagger. get() pulls one value from each of the
 * two providers on every call and passes them to newInstance, which calls the view model
 * constructor directly.
 */
package au.com.sollatra.buyingmodule.ui.merlin.memberJourney.viewModel;

import au.com.sollatra.retailbasemodule.api.domain.interactor.merlin.savedCars.GetMemberJourneyUseCase;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.merlin.datalist.MemberJourneyMapper;

@Instrumented
public final class MerlinMemberJourneyViewModelFactory implements Factory<MerlinMemberJourneyViewModel> {
  /**
   * Queried on every get(), so sharing of the use case between view models depends on this
   * provider's scoping.
   */
  private final Provider<GetMemberJourneyUseCase> getMemberJourneyUseCaseProvider;

  private final Provider<MemberJourneyMapper> memberJourneyMapperProvider;

  public MerlinMemberJourneyViewModelFactory(
      Provider<GetMemberJourneyUseCase> getMemberJourneyUseCaseProvider,
      Provider<MemberJourneyMapper> memberJourneyMapperProvider) {
    this.getMemberJourneyUseCaseProvider = getMemberJourneyUseCaseProvider;
    this.memberJourneyMapperProvider = memberJourneyMapperProvider;
  }

  @Override
  public MerlinMemberJourneyViewModel get() {
    return newInstance(getMemberJourneyUseCaseProvider.get(), memberJourneyMapperProvider.get());
  }

  /**
   * Arguments pass by position into the constructor, so their order must match it.
   */
  public static MerlinMemberJourneyViewModel newInstance(
      GetMemberJourneyUseCase getMemberJourneyUseCase,
      MemberJourneyMapper memberJourneyMapper) {
    return new MerlinMemberJourneyViewModel(getMemberJourneyUseCase, memberJourneyMapper);
  }
}
