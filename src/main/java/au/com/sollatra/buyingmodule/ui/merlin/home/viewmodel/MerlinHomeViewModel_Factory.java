/*
 * Builds MerlinHomeViewModel for Dagger from eleven providers covering permissions, mappers, use
 * cases, the call permission store and the voice search toggle. The constructor only stores the
 * providers, and nothing is resolved until get runs. get asks each provider for one value and
 * passes all eleven to newInstance. newInstance forwards them by position to the
 * MerlinHomeViewModel constructor, so the parameter order here must stay in step with that
 * constructor. Every get call yields a new view model instance.
 */
package au.com.sollatra.buyingmodule.ui.merlin.home.viewmodel;

import au.com.sollatra.buyingmodule.ui.merlin.sell.MerlinSellMapper;
import au.com.sollatra.retailbasemodule.api.domain.interactor.merlin.generic.usecase.MerlinGenericFormUseCase;
import au.com.sollatra.retailbasemodule.api.domain.interactor.merlin.home.usecase.GetMerlinHomeUseCase;
import au.com.sollatra.retailbasemodule.api.domain.interactor.merlin.sell.MerlinSellUseCase;
import au.com.sollatra.retailbasemodule.featuretoggle.VoiceSearchFeatureToggle;

import app.permissions2.PermissionsManager;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.torqactions.ActionViewDataMapper;
import app.navbar2.NavigationBarMapper;
import app.merlin4.MerlinHomeMapper;
import actionmapping.MerlinTrackingMapper;
import app.ads.support.CallPermissionStore;

@Instrumented
public final class MerlinHomeViewModel_Factory implements Factory<MerlinHomeViewModel> {
  /**
   * There is one provider per view model constructor argument; each is final and set only in the
   * constructor, so the factory's dependencies cannot change after it is created.
   */
  private final Provider<PermissionsManager> permissionsManagerProvider;

  private final Provider<ActionViewDataMapper> actionViewDataMapperProvider;

  private final Provider<GetMerlinHomeUseCase> getMerlinHomeUseCaseProvider;

  private final Provider<MerlinHomeMapper> merlinHomeMapperProvider;

  private final Provider<NavigationBarMapper> navigationBarMapperProvider;

  private final Provider<MerlinGenericFormUseCase> merlinGenericFormUseCaseProvider;

  private final Provider<MerlinSellUseCase> merlinSellUseCaseProvider;

  private final Provider<MerlinSellMapper> merlinSellMapperProvider;

  private final Provider<CallPermissionStore> callPermissionStoreProvider;

  private final Provider<MerlinTrackingMapper> merlinTrackingMapperProvider;

  private final Provider<VoiceSearchFeatureToggle> voiceSearchFeatureToggleProvider;

  /**
   * Stores the providers without calling any of them, so creating the factory builds none of the
   * view model's dependencies.
   */
  public MerlinHomeViewModel_Factory(Provider<PermissionsManager> permissionsManagerProvider,
      Provider<ActionViewDataMapper> actionViewDataMapperProvider,
      Provider<GetMerlinHomeUseCase> getMerlinHomeUseCaseProvider,
      Provider<MerlinHomeMapper> merlinHomeMapperProvider,
      Provider<NavigationBarMapper> navigationBarMapperProvider,
      Provider<MerlinGenericFormUseCase> merlinGenericFormUseCaseProvider,
      Provider<MerlinSellUseCase> merlinSellUseCaseProvider,
      Provider<MerlinSellMapper> merlinSellMapperProvider,
      Provider<CallPermissionStore> callPermissionStoreProvider,
      Provider<MerlinTrackingMapper> merlinTrackingMapperProvider,
      Provider<VoiceSearchFeatureToggle> voiceSearchFeatureToggleProvider) {
    this.permissionsManagerProvider = permissionsManagerProvider;
    this.actionViewDataMapperProvider = actionViewDataMapperProvider;
    this.getMerlinHomeUseCaseProvider = getMerlinHomeUseCaseProvider;
    this.merlinHomeMapperProvider = merlinHomeMapperProvider;
    this.navigationBarMapperProvider = navigationBarMapperProvider;
    this.merlinGenericFormUseCaseProvider = merlinGenericFormUseCaseProvider;
    this.merlinSellUseCaseProvider = merlinSellUseCaseProvider;
    this.merlinSellMapperProvider = merlinSellMapperProvider;
    this.callPermissionStoreProvider = callPermissionStoreProvider;
    this.merlinTrackingMapperProvider = merlinTrackingMapperProvider;
    this.voiceSearchFeatureToggleProvider = voiceSearchFeatureToggleProvider;
  }

  @Override
  public MerlinHomeViewModel get() {
    // Resolves the eleven providers left to right, from permissionsManagerProvider to
    // voiceSearchFeatureToggleProvider; if one throws, the later ones are not queried and no view
    // model is created.
    return newInstance(permissionsManagerProvider.get(), actionViewDataMapperProvider.get(), getMerlinHomeUseCaseProvider.get(), merlinHomeMapperProvider.get(), navigationBarMapperProvider.get(), merlinGenericFormUseCaseProvider.get(), merlinSellUseCaseProvider.get(), merlinSellMapperProvider.get(), callPermissionStoreProvider.get(), merlinTrackingMapperProvider.get(), voiceSearchFeatureToggleProvider.get());
  }

  /**
   * Callers that already hold all eleven dependencies can use this directly, without providers;
   * its argument order mirrors the constructor exactly.
   */
  public static MerlinHomeViewModel newInstance(PermissionsManager permissionsManager,
      ActionViewDataMapper actionViewDataMapper, GetMerlinHomeUseCase getMerlinHomeUseCase,
      MerlinHomeMapper merlinHomeMapper, NavigationBarMapper navigationBarMapper,
      MerlinGenericFormUseCase merlinGenericFormUseCase, MerlinSellUseCase merlinSellUseCase,
      MerlinSellMapper merlinSellMapper, CallPermissionStore callPermissionStore,
      MerlinTrackingMapper merlinTrackingMapper, VoiceSearchFeatureToggle voiceSearchFeatureToggle) {
    // Each call creates a new MerlinHomeViewModel, while the dependency objects passed in may be
    // shared between instances, depending on how they are bound.
    return new MerlinHomeViewModel(permissionsManager, actionViewDataMapper, getMerlinHomeUseCase, merlinHomeMapper, navigationBarMapper, merlinGenericFormUseCase, merlinSellUseCase, merlinSellMapper, callPermissionStore, merlinTrackingMapper, voiceSearchFeatureToggle);
  }
}
