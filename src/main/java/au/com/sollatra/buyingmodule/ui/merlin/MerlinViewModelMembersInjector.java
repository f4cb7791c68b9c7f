/*
 * Fills four dependency fields on a MerlinViewModel from providers held by this object.
 * injectMembers takes one object from each provider and hands it to the matching static setter,
 * which writes a field on the instance. The setters can also be called on their own when the
 * object is already in hand. The fields they write must stay reachable from this package, so
 * hiding or renaming them on MerlinViewModel breaks these assignments.
 */
package au.com.sollatra.buyingmodule.ui.merlin;

import au.com.sollatra.retailbasemodule.api.domain.interactor.merlin.reloadpartials.usecase.MerlinReloadPartialsUseCase;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.MembersInjector;

import javax.inject.Provider;

import actionmapping.MerlinActionMapper;
import actionmapping.MerlinMetadataBaseTracking;
import metadata.mapper.MetaDataMapper;

@Instrumented
public final class MerlinViewModelMembersInjector implements MembersInjector<MerlinViewModel> {
  private final Provider<MerlinActionMapper> primaryServiceProvider;

  private final Provider<MerlinMetadataBaseTracking> secondaryServiceProvider;

  private final Provider<MetaDataMapper> tertiaryServiceProvider;

  private final Provider<MerlinReloadPartialsUseCase> reloadPartialsUseCaseProvider;

  public MerlinViewModelMembersInjector(Provider<MerlinActionMapper> primaryServiceProvider,
      Provider<MerlinMetadataBaseTracking> secondaryServiceProvider,
      Provider<MetaDataMapper> tertiaryServiceProvider,
      Provider<MerlinReloadPartialsUseCase> reloadPartialsUseCaseProvider) {
    this.primaryServiceProvider = primaryServiceProvider;
    this.secondaryServiceProvider = secondaryServiceProvider;
    this.tertiaryServiceProvider = tertiaryServiceProvider;
    this.reloadPartialsUseCaseProvider = reloadPartialsUseCaseProvider;
  }

  /**
   * Each provider's get() is called anew for every instance injected, in a fixed order: action
   * mapper, metadata tracking, metadata mapper, then the reload use case; whether two calls hand
   * back the same object depends on how each provider is bound.
   */
  @Override
  public void injectMembers(MerlinViewModel instance) {
    injectPrimaryService(instance, primaryServiceProvider.get());
    injectSecondaryService(instance, secondaryServiceProvider.get());
    injectTertiaryService(instance, tertiaryServiceProvider.get());
    injectReloadPartialsUseCase(instance, reloadPartialsUseCaseProvider.get());
  }

  /**
   * Plain field assignment with no null check, so passing null leaves merlinActionMapper null and
   * an earlier value is overwritten.
   */
  public static void injectPrimaryService(MerlinViewModel instance, MerlinActionMapper primaryService) {
    instance.merlinActionMapper = primaryService;
  }

  public static void injectSecondaryService(MerlinViewModel instance, MerlinMetadataBaseTracking secondaryService) {
    instance.merlinMetadataBaseTracking = secondaryService;
  }

  public static void injectTertiaryService(MerlinViewModel instance, MetaDataMapper tertiaryService) {
    instance.metaDataMapper = tertiaryService;
  }

  /**
   * Same pattern as the other setters: it replaces whatever reloadPartialsUseCase held before.
   */
  public static void injectReloadPartialsUseCase(MerlinViewModel instance,
      MerlinReloadPartialsUseCase reloadPartialsUseCase) {
    instance.reloadPartialsUseCase = reloadPartialsUseCase;
  }
}
