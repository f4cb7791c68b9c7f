/*
 * Dagger factory that builds a new SavedSearchesViewModel on each get(), reading the API and the
 * mapper from their providers at that moment rather than once.
 */
package au.com.sollatra.membershipmodule.ui.savedsearch.viewmodel;

import dagger.internal.Factory;

import app.membership.MembershipApi;

import au.com.sollatra.membershipmodule.ui.savedsearch.list.mapper.SavedSearchViewDataMapper;

import javax.inject.Provider;

public final class SavedSearchesViewModelFactory implements Factory<SavedSearchesViewModel> {
    private final Provider<MembershipApi> membershipApiProvider;
    private final Provider<SavedSearchViewDataMapper> saveSearchViewDataMapperProvider;

    public SavedSearchesViewModelFactory(Provider<MembershipApi> membershipApiProvider, Provider<SavedSearchViewDataMapper> saveSearchViewDataMapperProvider) {
        this.membershipApiProvider = membershipApiProvider;
        this.saveSearchViewDataMapperProvider = saveSearchViewDataMapperProvider;
    }

    /**
     * There is no caching: two calls give two view models, each holding whatever the providers
     * return at that time.
     */
    @Override
    public SavedSearchesViewModel get() {
        return new SavedSearchesViewModel(this.membershipApiProvider.get(), this.saveSearchViewDataMapperProvider.get());
    }

    /**
     * Static creator equivalent to the constructor, taking the same two providers.
     */
    public static SavedSearchesViewModelFactory create(Provider<MembershipApi> membershipApiProvider, Provider<SavedSearchViewDataMapper> saveSearchViewDataMapperProvider) {
        return new SavedSearchesViewModelFactory(membershipApiProvider, saveSearchViewDataMapperProvider);
    }
}
