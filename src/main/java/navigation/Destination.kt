/*
 * Names the screens routes point to; ActivityRoute and FragmentRoute each pair one of them with
 * the class that shows it.
 */
package navigation

/**
 * The screens a route can lead to.
 */
enum class Destination {
    Home,
    Refinement,
    Listing,
    RefinementMerlin,
    ListingMerlin,
    ListingMerlinAiSearch,
    ReviewListing,
    EditorialDetails,
    EditorialMerlinDetails,
    Sell,
    Saved,
    Editorial,
    MyAccount,
    Preferences,
    UpdatePreferences,
    RouteNotFound,
    MainDetailStock
}
