/*
 * Sets three fields of a BuyResultFragment directly. Each static method writes the one dependency
 * it is given into the matching field of the given fragment, with no null checks. Those fields
 * must therefore be reachable from this package, and the caller decides the order and which of the
 * three get set.
 */
package au.com.sollatra.buyingmodule.ui.stock.listing;

import au.com.sollatra.basemodule.util.viewmodel.ViewModelFactory;

import au.com.sollatra.buyingmodule.ui.stock.listing.adapter.BuyResultAdapter;
import au.com.sollatra.buyingmodule.ui.stock.listing.viewmodel.ListingViewModelFactory;

import dagger.MembersInjector;

public final class BuyResultFragmentMembersInjector implements MembersInjector<BuyResultFragment> {
    public static void injectListingViewModelFactory(BuyResultFragment instance, ListingViewModelFactory listingViewModelFactory) {
        instance.listingViewModelFactory = listingViewModelFactory;
    }

    public static void injectAdapter(BuyResultFragment instance, BuyResultAdapter buyResultAdapter) {
        instance.resultAdapter = buyResultAdapter;
    }

    public static void injectViewModelFactory(BuyResultFragment instance, ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    @Override
    public void injectMembers(BuyResultFragment instance) {
    }
}
