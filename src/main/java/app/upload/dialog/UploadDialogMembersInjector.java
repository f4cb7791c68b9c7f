/*
 * Fills the injected viewModelFactory field of UploadVideoDialogFragment: injectMembers asks the
 * held Provider for a value on each call and passes it to the static setter, which writes the
 * field directly.
 */
package app.upload.dialog;

import au.com.sollatra.basemodule.util.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UploadDialogMembersInjector implements MembersInjector<UploadVideoDialogFragment> {

    private final Provider<ViewModelFactory> viewModelFactoryProvider;

    public UploadDialogMembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    @Override
    public void injectMembers(UploadVideoDialogFragment instance) {
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    /**
     * Overwrites any factory already set on the instance.
     */
    public static void injectViewModelFactory(UploadVideoDialogFragment instance, ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
