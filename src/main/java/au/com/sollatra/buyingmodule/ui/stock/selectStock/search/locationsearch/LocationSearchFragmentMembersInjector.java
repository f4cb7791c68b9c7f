/*
 * Dagger members injector that gives a LocationSearchFragment its view-model factory:
 * injectMembers takes one value from the provider and injectSettings writes it straight into the
 * fragment's viewModelFactory field.
 */
package au.com.sollatra.buyingmodule.ui.stock.selectStock.search.locationsearch;

import au.com.sollatra.basemodule.util.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationSearchFragmentMembersInjector implements MembersInjector<LocationSearchFragment> {
    private final Provider<ViewModelFactory> viewModelFactoryProvider;

    public LocationSearchFragmentMembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<LocationSearchFragment> create(Provider<ViewModelFactory> viewModelFactoryProvider) {
        return new LocationSearchFragmentMembersInjector(viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(LocationSearchFragment instance) {
        // Asks the provider again on every injection; whether that yields a shared or a new
        // factory depends on how the binding is scoped.
        injectSettings(instance, viewModelFactoryProvider.get());
    }

    public static void injectSettings(LocationSearchFragment instance, ViewModelFactory viewModelFactory) {
        // A direct field write, so the fragment's field must stay accessible from this package.
        instance.viewModelFactory = viewModelFactory;
    }
}
