/*
 * Writes dependencies straight into a SavedCarFragment's fields through two static helpers:
 * injectAdapter stores a BuyResultAdapter in resultAdapter and injectViewModel stores a
 * MemberCenterViewModelFactory in savedRootViewModelFactory.
 */
package au.com.sollatra.buyingmodule.ui.membership.memberCenter.savedCars;

import au.com.sollatra.buyingmodule.ui.membership.memberCenter.MemberCenterViewModelFactory;
import au.com.sollatra.buyingmodule.ui.stock.listing.adapter.BuyResultAdapter;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.MembersInjector;

@Instrumented
public final class SavedCarFragmentMembersInjector implements MembersInjector<SavedCarFragment> {
    /**
     * Plain field assignment: a later call replaces the earlier adapter, and a null argument is
     * stored as given.
     */
    public static void injectAdapter(SavedCarFragment savedCarFragment, BuyResultAdapter buyResultAdapter) {
        savedCarFragment.resultAdapter = buyResultAdapter;
    }

    public static void injectViewModel(SavedCarFragment savedCarFragment, MemberCenterViewModelFactory memberCenterViewModelFactory) {
        savedCarFragment.savedRootViewModelFactory = memberCenterViewModelFactory;
    }

    @Override
    public void injectMembers(SavedCarFragment savedCarFragment) {
    }
}
