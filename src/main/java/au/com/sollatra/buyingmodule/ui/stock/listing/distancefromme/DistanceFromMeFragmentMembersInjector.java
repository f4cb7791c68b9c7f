/*
 * Dagger members injector that copies a ViewModelFactory from its provider into the dialog
 * fragment's injected field.
 */
package au.com.sollatra.buyingmodule.ui.stock.listing.distancefromme;

import au.com.sollatra.basemodule.util.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DistanceFromMeFragmentMembersInjector implements MembersInjector<DistanceFromMeDialogFragment> {
    private final Provider<ViewModelFactory> viewModelFactoryProvider;

    public DistanceFromMeFragmentMembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    @Override public void injectMembers(DistanceFromMeDialogFragment instance) {
        // Asks the provider on every call, so each injected fragment gets whatever the provider
        // returns at that moment.
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    public static void injectViewModelFactory(DistanceFromMeDialogFragment instance,
            ViewModelFactory viewModelFactory) {
        // Static form used to set the field directly with an already obtained factory.
        instance.viewModelFactory = viewModelFactory;
    }
}
