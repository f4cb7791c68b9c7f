/*
 * Fills a SortMethodFragment's sortMethodAdapter field from a provider. injectMembers takes one
 * adapter from the provider per call and hands it to the static injectFactory, which does nothing
 * but assign the field; create is a plain factory for the constructor.
 */
package au.com.sollatra.buyingmodule.ui.stock.sortMethods;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.MembersInjector;

import adapter.SortMethodAdapter;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
@Instrumented
public final class SortMethodFragmentMembersInjector implements MembersInjector<SortMethodFragment> {
    private final Provider<SortMethodAdapter> factoryProvider;

    public SortMethodFragmentMembersInjector(Provider<SortMethodAdapter> factoryProvider) {
        this.factoryProvider = factoryProvider;
    }

    public static MembersInjector<SortMethodFragment> create(Provider<SortMethodAdapter> factoryProvider) {
        return new SortMethodFragmentMembersInjector(factoryProvider);
    }

    @Override
    public void injectMembers(SortMethodFragment instance) {
        // get() is called once per injection, so the provider alone decides whether each fragment
        // gets a new adapter or a shared one.
        injectFactory(instance, factoryProvider.get());
    }


    public static  void injectFactory(SortMethodFragment instance, SortMethodAdapter factory) {
    instance.sortMethodAdapter = factory;
  }
}
