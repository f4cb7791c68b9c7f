package au.com.sollatra.globalapp.ui.merlingenericui;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import au.com.sollatra.globalapp.ui.merlingenericui.form.FormInteractor;
import au.com.sollatra.globalapp.ui.merlingenericui.handler.MerlinGenericScreenRefreshStore;
import au.com.sollatra.globalapp.ui.merlingenericui.navigation.NavigationDelegate;

import action.mapper.ActionMapper2;

import app.merlin.list.MerlinDataListMapper;

import app.navigation2.MerlinActionMapper;

import app.upload.UploadRepository;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;

@Instrumented
public final class MerlinGenericUIViewModel_Factory implements Factory<MerlinGenericUIViewModel> {
    
    /**
     * Arguments reach the constructor in this exact order without checks, so any change to the
     * constructor's parameters must be mirrored here.
     */
    public static MerlinGenericUIViewModel createMerlinGenericUIViewModel(Context context, SavedStateHandle savedStateHandle, MerlinDataListMapper dataListMapper, MerlinActionMapper actionMapper, ActionMapper2 actionMapper2, FormInteractor formInteractor, NavigationDelegate navigationDelegate, MerlinGenericScreenRefreshStore merlinGenericScreenRefreshStore, UploadRepository uploadRepository) {
        return new MerlinGenericUIViewModel(context, savedStateHandle, dataListMapper, actionMapper, actionMapper2, formInteractor, navigationDelegate, merlinGenericScreenRefreshStore, uploadRepository);
    }
}
