/*
 * Builds MerlinGenericUIViewModel instances for Dagger. The constructor keeps nine providers. Each
 * get() asks every provider once, in constructor order, and passes the results straight to the
 * view model constructor through the static createMerlinGenericUIViewModel. That static method can
 * also be called with values already in hand, without the providers.
 */
package au.com.sollatra.globalapp.ui.merlingenericui;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import au.com.sollatra.globalapp.ui.merlingenericui.form.FormInteractor;
import au.com.sollatra.globalapp.ui.merlingenericui.handler.MerlinGenericScreenRefreshStore;
import au.com.sollatra.globalapp.ui.merlingenericui.navigation.NavigationDelegate;

import action.mapper.ActionMapper;

import app.merlin.list.MerlinDataListMapper;

import app.navigation2.MerlinActionMapper;

import app.upload.UploadRepository;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;

import javax.inject.Provider;

@Instrumented
public final class MerlinGenericUIViewModel_Factory implements Factory<MerlinGenericUIViewModel> {
    private final Provider<Context> contextProvider;
    /**
     * The SavedStateHandle is drawn on each call, so each view model gets whatever handle the
     * provider returns at creation time.
     */
    private final Provider<SavedStateHandle> savedStateHandleProvider;
    private final Provider<MerlinDataListMapper> dataListMapperProvider;
    /**
     * Two mapper types are taken side by side: MerlinActionMapper here and ActionMapper in the
     * next field, passed as actionMapper and actionMapper2.
     */
    private final Provider<MerlinActionMapper> actionMapperProvider;
    private final Provider<ActionMapper> actionMapper2Provider;
    private final Provider<FormInteractor> formInteractorProvider;
    private final Provider<NavigationDelegate> navigationDelegateProvider;
    private final Provider<MerlinGenericScreenRefreshStore> merlinGenericScreenRefreshStoreProvider;
    private final Provider<UploadRepository> uploadRepositoryProvider;

    public MerlinGenericUIViewModel_Factory(Provider<Context> contextProvider, Provider<SavedStateHandle> savedStateHandleProvider, Provider<MerlinDataListMapper> dataListMapperProvider, Provider<MerlinActionMapper> actionMapperProvider, Provider<ActionMapper> actionMapper2Provider, Provider<FormInteractor> formInteractorProvider, Provider<NavigationDelegate> navigationDelegateProvider, Provider<MerlinGenericScreenRefreshStore> merlinGenericScreenRefreshStoreProvider, Provider<UploadRepository> uploadRepositoryProvider) {
        this.contextProvider = contextProvider;
        this.savedStateHandleProvider = savedStateHandleProvider;
        this.dataListMapperProvider = dataListMapperProvider;
        this.actionMapperProvider = actionMapperProvider;
        this.actionMapper2Provider = actionMapper2Provider;
        this.formInteractorProvider = formInteractorProvider;
        this.navigationDelegateProvider = navigationDelegateProvider;
        this.merlinGenericScreenRefreshStoreProvider = merlinGenericScreenRefreshStoreProvider;
        this.uploadRepositoryProvider = uploadRepositoryProvider;
    }

    @Override
    public MerlinGenericUIViewModel get() {
        // Nothing is cached: every call builds a new view model and asks all nine providers again.
        // If one get() throws, no view model is built.
        return createMerlinGenericUIViewModel(contextProvider.get(), savedStateHandleProvider.get(), dataListMapperProvider.get(), actionMapperProvider.get(), actionMapper2Provider.get(), formInteractorProvider.get(), navigationDelegateProvider.get(), merlinGenericScreenRefreshStoreProvider.get(), uploadRepositoryProvider.get());
    }

    public static MerlinGenericUIViewModel createMerlinGenericUIViewModel(Context context, SavedStateHandle savedStateHandle, MerlinDataListMapper dataListMapper, MerlinActionMapper actionMapper, ActionMapper actionMapper2, FormInteractor formInteractor, NavigationDelegate navigationDelegate, MerlinGenericScreenRefreshStore merlinGenericScreenRefreshStore, UploadRepository uploadRepository) {
        // Arguments pass in the same order as the parameters. Swapping actionMapper and
        // actionMapper2 would not compile, because their types differ.
        return new MerlinGenericUIViewModel(context, savedStateHandle, dataListMapper, actionMapper, actionMapper2, formInteractor, navigationDelegate, merlinGenericScreenRefreshStore, uploadRepository);
    }
}
