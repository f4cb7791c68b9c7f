/*
 * Dagger members injector for SortEditorialFragment. injectMembers pulls a ViewModelFactory and a
 * SortMethodAdapter from its providers and writes them straight into the fragment's public fields.
 * It has to run before the fragment's onCreate reads viewModelFactory. The static helpers let
 * either field be injected on its own.
 */
package au.com.sollatra.buyingmodule.ui.editorial.sort;

import au.com.sollatra.basemodule.util.viewmodel.ViewModelFactory;
import adapter.SortMethodAdapter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SortEditorialFragment_MembersInjector implements MembersInjector<SortEditorialFragment> {
    private final Provider<ViewModelFactory> viewModelFactoryProvider;
    private final Provider<SortMethodAdapter> sortMethodAdapterProvider;

    public SortEditorialFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider, Provider<SortMethodAdapter> sortMethodAdapterProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.sortMethodAdapterProvider = sortMethodAdapterProvider;
    }

    @Override
    public void injectMembers(SortEditorialFragment instance) {
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
        injectSortMethodAdapter(instance, sortMethodAdapterProvider.get());
    }

    public static void injectSortMethodAdapter(SortEditorialFragment sortEditorialFragment, SortMethodAdapter sortMethodAdapter) {
        sortEditorialFragment.sortMethodAdapter = sortMethodAdapter;
    }

    public static void injectViewModelFactory(SortEditorialFragment sortEditorialFragment, ViewModelFactory viewModelFactory) {
        sortEditorialFragment.viewModelFactory = viewModelFactory;
    }
}
