package au.com.sollatra.buyingmodule.ui.merlin.memberJourney.viewModel;

import au.com.sollatra.retailbasemodule.api.domain.interactor.merlin.lanviRa.GetMemberJourneyUseCase;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;

import app.merlin.datalist.MemberJourneyMapper;

@Instrumented
public final class MerlinMemberJourneyViewModelFactory implements Factory<MerlinMemberJourneyViewModel> {
  /**
   * Creates a new view model on each call; the argument order must match the
   * MerlinMemberJourneyViewModel constructor.
   */
  public static MerlinMemberJourneyViewModel newInstance(
      GetMemberJourneyUseCase getMemberJourneyUseCase,
      MemberJourneyMapper memberJourneyMapper) {
    return new MerlinMemberJourneyViewModel(getMemberJourneyUseCase, memberJourneyMapper);
  }
}
