package au.com.sollatra.buyingmodule.ui.stock.selectStock.search.locationsearch;

import au.com.sollatra.basemodule.util.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

public final class LocationSearchFragmentMembersInjector implements MembersInjector<LocationSearchFragment> {
    public static void injectSettings(LocationSearchFragment instance, ViewModelFactory viewModelFactory) {
        // Assigns the field directly, so viewModelFactory must stay accessible from this package.
        instance.viewModelFactory = viewModelFactory;
    }
}
