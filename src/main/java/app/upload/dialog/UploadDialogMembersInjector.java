package app.upload.dialog;

import au.com.sollatra.basemodule.util.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

public final class UploadDialogMembersInjector implements MembersInjector<UploadVideoDialogFragment> {

    /**
     * Writes the field directly, so viewModelFactory must stay accessible to this package.
     */
    public static void injectViewModelFactory(UploadVideoDialogFragment instance, ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
