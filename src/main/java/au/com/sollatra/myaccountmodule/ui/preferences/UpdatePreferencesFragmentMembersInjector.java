/*
 * Injects an ItemsDataViewMapper into an UpdatePreferencesFragment: injectMembers pulls one
 * instance from the provider and passes it to the static setter, which writes the fragment's
 * itemsDataViewMapper field. The setter can also be called directly with a ready mapper.
 */
package au.com.sollatra.myaccountmodule.ui.preferences;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.MembersInjector;

import javax.inject.Provider;

import mappers.ItemsDataViewMapper;

@Instrumented
public final class UpdatePreferencesFragmentMembersInjector implements MembersInjector<UpdatePreferencesFragment> {

    private final Provider<ItemsDataViewMapper> fragmentDependencyProvider;

    public UpdatePreferencesFragmentMembersInjector(Provider<ItemsDataViewMapper> fragmentDependencyProvider) {
        this.fragmentDependencyProvider = fragmentDependencyProvider;
    }

    @Override
    public void injectMembers(UpdatePreferencesFragment instance) {
        // A fresh get() runs on every injection; the provider decides whether instances repeat.
        injectFragmentDependency(instance, fragmentDependencyProvider.get());
    }

    public static void injectFragmentDependency(UpdatePreferencesFragment instance, ItemsDataViewMapper fragmentDependency) {
        instance.itemsDataViewMapper = fragmentDependency;
    }
}
