package com.sollatra.au.globalmembershipmodule.ui.joincenter

/**
 * Where the join center (the sign-in prompt shown to a signed-out user in place of a member-only
 * screen) was opened from: its title and subtitle say what signing in unlocks there. icon is a
 * drawable id, or null for the join center's own fallback icon.
 */
enum class JoinCenterType(val title: String, val subtitle: String, val icon: Int? = null) {
    SAVED_CAR("Save the cars you like", "Sign in to save cars and see them on any device."),
    SAVED_SEARCH("Save your searches", "Sign in to save searches and hear about new matches."),
    INSTANT_OFFER("Get an instant offer", "Join or sign in to get an instant offer for your car."),
    CREATE_AD("Sell your vehicle", "Join or sign in to create your ad."),
    MANAGE_ADS("Manage your ads", "Sign in to see and edit your ads."),
    NOTIFICATION("Stay up to date", "Join or sign in to get notifications about your cars and searches."),
    MESSAGES("Your messages", "Join or sign in to message sellers and see your conversations.")
}
