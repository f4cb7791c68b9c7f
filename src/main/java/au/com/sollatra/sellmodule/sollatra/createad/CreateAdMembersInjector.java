/*
 * A Dagger members injector for SellContentMediaFragment: injectMembers takes a ViewModelFactory
 * from the provider and passes it to the static helper, which writes it into the fragment's
 * viewModelFactory field.
 */
package au.com.sollatra.sellmodule.sollatra.createad;

import au.com.sollatra.basemodule.util.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateAdMembersInjector implements MembersInjector<SellContentMediaFragment> {
    private final Provider<ViewModelFactory> viewModelFactoryProvider;

    public CreateAdMembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    @Override
    public void injectMembers(SellContentMediaFragment instance) {
        // The provider is asked on every injection; whether the factory it returns is new or
        // shared depends on how it is bound.
        injectFeatures(instance, viewModelFactoryProvider.get());
    }

    public static void injectFeatures(SellContentMediaFragment instance, ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
