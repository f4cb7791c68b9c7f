/*
 * Defines a closed set of navigation destinations, each a singleton object holding a path pattern
 * whose {name} segments are placeholders. Objects that take arguments override arguments with
 * typed NamedNavArgument entries and offer a buildRoute that puts concrete values into the
 * pattern. Every buildRoute returns routePair() with only its second element replaced, so first
 * stays the raw pattern and second is the filled path. Most builders write an absent value as the
 * literal segment "null", and some string values go through base64UrlEncode before insertion.
 * PreferencesWithData also keeps mutable state that its buildRoute sets.
 */
package app.navigation3

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument
import au.com.sollatra.basemodule.util.base64UrlEncode

/**
 * The private constructor is reachable only from inside this class body, so the nested objects are
 * the only possible subclasses, and route holds each one's fixed pattern.
 */
abstract class Route2 private constructor(protected val route: String) {

    /**
     * Empty unless a destination overrides it; objects such as Home keep this default and so
     * declare no typed arguments.
     */
    open val arguments: List<NamedNavArgument> = listOf()

    /**
     * Returns the pattern twice. Each buildRoute copies this pair and swaps in the filled path as
     * second; called directly on an object with placeholders, both halves still contain the {name}
     * markers.
     */
    fun routePair(): Pair<String, String> {
        return route to route
    }

    companion object

    object Home : Route2("home")

    object Listing : Route2("listing/{silo}/{predicate}/{sortByValue}/{savePredicate}/{isFromSavedSearch}/{sortByDefault}") {
        /**
         * Entries are keyed by name, so their order need not follow the order of the path
         * segments.
         */
        override val arguments: List<NamedNavArgument> = listOf(
            navArgument("silo") {
                type = NavType.StringType
                defaultValue = "stock"
            },
            navArgument("predicate") {
                type = NavType.StringType
                defaultValue = "default"
                nullable = true
            },
            navArgument("savePredicate") {
                type = NavType.BoolType
                defaultValue = true
            },
            navArgument("sortByValue") {
                type = NavType.StringType
                nullable = true
            },
            navArgument("isFromSavedSearch") {
                type = NavType.BoolType
                defaultValue = true
            },
            navArgument("sortByDefault") {
                type = NavType.BoolType
            }
        )

        /**
         * Fills the six placeholders one replace step at a time. A null silo or isFromSavedSearch
         * becomes "null" through toString, matching the null_ text used for a missing sort or
         * predicate. Example: silo "stock", predicate null, savePredicate true, sort null,
         * isFromSavedSearch false and defaultSort true give second =
         * "listing/stock/null/null/true/false/true".
         */
        fun buildRoute(
            silo: String?,
            predicate: String?,
            savePredicate: Boolean,
            sort: String?,
            isFromSavedSearch: Boolean?,
            defaultSort: Boolean
        ): Pair<String, String> {
            val null_ = "null"
            val filteredRoute =
                route
                    .replace("{silo}", silo.toString())
                    .replace("{sortByValue}", sort?.toString() ?: null_)
            val filteredRoute1 =
                filteredRoute.replace("{predicate}", predicate?.let { predicate.base64UrlEncode() } ?: null_)
            val filteredRoute2 = filteredRoute1.replace("{savePredicate}", savePredicate.toString())

            val filteredRoute3 =
                filteredRoute2.replace("{isFromSavedSearch}", isFromSavedSearch.toString())
            val filteredRoute4 = filteredRoute3.replace("{sortByDefault}", defaultSort.toString())
            return routePair().copy(second = filteredRoute4)
        }
    }

    object RouteNotFound : Route2("route_not_found")

    object ReviewListing : Route2("review/listing/{silo}/{predicate}/{sortByValue}/{savePredicate}/{isFromSavedSearch}/{sortByDefault}")

    object Editorial : Route2("editorial")

    object EditorialDetails : Route2("editorial_details/{networkId}/{isLimited}") {
        override val arguments: List<NamedNavArgument> = listOf(
            navArgument("networkID") {
                type = NavType.StringType
                defaultValue = "networkID"
            }, navArgument("isLimited") {
                type = NavType.BoolType
                defaultValue = false
            }
        )

        /**
         * A null networkID becomes the text "null" via toString. Example: networkID "42" and
         * isLimited true give second = "editorial_details/42/true".
         */
        fun buildRoute(networkID: String?, isLimited: Boolean): Pair<String, String> {
            val filteredRoute =
                route
                    .replace("{networkId}", networkID.toString())
                    .replace("{isLimited}", isLimited.toString())
            return routePair().copy(second = filteredRoute)
        }
    }

    object EditorialMerlinDetails : Route2("editorial_merlin_details/{networkId}") {
        override val arguments: List<NamedNavArgument> = listOf(
            navArgument("networkID") {
                type = NavType.StringType
                defaultValue = "networkID"
            }
        )

        /**
         * Same substitution with the single {networkId} segment; a null id yields second =
         * "editorial_merlin_details/null".
         */
        fun buildRoute(networkID: String?): Pair<String, String> {
            val filteredRoute =
                route.replace("{networkId}", networkID.toString())
            return routePair().copy(second = filteredRoute)
        }
    }

    object Sell : Route2("sell")

    object Saved : Route2("saved")

    object MyAccount : Route2("my_account")

    object MainDetailStock : Route2("main_detail_stock")

    object Preferences : Route2("preferences")

    object PreferencesWithData : Route2("preferences/{preferencesData}/{bypassMainScreen}") {
        // Held here instead of in the route; the {preferencesData} segment is left empty.
        var preferencesData: String = "{}"
            private set

        override val arguments: List<NamedNavArgument> = listOf(
            navArgument("preferencesData") {
                type = NavType.StringType
            },
            navArgument("bypassMainScreen") {
                type = NavType.BoolType
            }
        )

        /**
         * Stores prefData in the shared preferencesData property first, then fills only
         * bypassMainScreen, so the data never enters the path. Example: bypassMainScreen true
         * gives second = "preferences//true". Each call overwrites the property, so a later read
         * sees the value from the most recent call, or "{}" if none has run.
         */
        fun buildRoute(prefData: String, bypassMainScreen: Boolean): Pair<String, String> {
            preferencesData = prefData
            val filteredRoute = route.replace("{preferencesData}", "")
                .replace("{bypassMainScreen}", bypassMainScreen.toString())
            return routePair().copy(second = filteredRoute)
        }
    }

    object ListingMerlin : Route2("listingMerlin/{silo}/{predicate}/{sortByValue}/{savePredicate}/{isFromSavedSearch}/{sortByDefault}/{isRefinementExpanded}/{isFromSavedView}") {
        override val arguments: List<NamedNavArgument> = listOf(
            navArgument("silo") {
                type = NavType.StringType
                defaultValue = "stock"
            },
            navArgument("predicate") {
                type = NavType.StringType
                defaultValue = "default"
                nullable = true
            },
            navArgument("savePredicate") {
                type = NavType.BoolType
                defaultValue = true
            },
            navArgument("sortByValue") {
                type = NavType.StringType
                nullable = true
            },
            navArgument("isFromSavedSearch") {
                type = NavType.BoolType
                defaultValue = true
            },
            navArgument("sortByDefault") {
                type = NavType.BoolType
                defaultValue = false
            },
            navArgument("isFromSavedView") {
                type = NavType.BoolType
                defaultValue = false
            }
        )

        /**
         * Defaults let callers pass only silo and isFromSavedSearch, which has no default.
         * Example: buildRoute("stock", isFromSavedSearch = true) gives second =
         * "listingMerlin/stock/null/null/true/true/false/false/false".
         */
        fun buildRoute(
            silo: String?,
            predicate: String? = null,
            savePredicate: Boolean = true,
            sort: String? = null,
            isFromSavedSearch: Boolean?,
            defaultSort: Boolean = false,
            isRefinementExpanded: Boolean = false,
            isFromSavedView: Boolean = false
        ): Pair<String, String> {
            // Unlike Listing, an empty predicate is written as "null" rather than encoded, so null
            // and "" produce the same segment.
            val filteredRoute = route.replace("{silo}", silo.toString())
                .replace("{sortByValue}", sort?.toString() ?: "null")
                .replace("{predicate}", predicate?.let { if (predicate.isNullOrEmpty()) "null" else predicate.base64UrlEncode() } ?: "null")
                .replace("{savePredicate}", savePredicate.toString())
                .replace("{isFromSavedSearch}", isFromSavedSearch.toString())
                .replace("{sortByDefault}", defaultSort.toString())
                .replace("{isRefinementExpanded}", isRefinementExpanded.toString())
                .replace("{isFromSavedView}", isFromSavedView.toString())
            return routePair().copy(second = filteredRoute)
        }
    }

    /**
     * Shares the listingMerlin prefix with ListingMerlin but has three segments instead of eight,
     * so the two patterns differ by segment count.
     */
    object ListingMerlinAi : Route2("listingMerlin/{isFromAISearch}/{groupPostBack}/{sharedGroupPostBack}") {
        override val arguments: List<NamedNavArgument> = listOf(
            navArgument("isFromAISearch") {
                type = NavType.BoolType
                defaultValue = true
            },
            navArgument("groupPostBack") {
                type = NavType.StringType
                defaultValue = "default"
            },
            navArgument("sharedGroupPostBack") {
                type = NavType.StringType
                defaultValue = "default"
            },
        )

        /**
         * isFromAISearch is always written as "true" here; both post-back strings, empty ones
         * included, go through base64UrlEncode before insertion.
         */
        fun buildRoute(groupPostBack: String, sharedGroupPostBack: String): Pair<String, String> {
            val filteredRoute = route.replace("{isFromAISearch}", "true")
                .replace("{groupPostBack}", groupPostBack.base64UrlEncode())
                .replace("{sharedGroupPostBack}", sharedGroupPostBack.base64UrlEncode())
            return routePair().copy(second = filteredRoute)
        }
    }

    object HomeRefinement : Route2("home/refinement/{silo}/{predicate}/{savePredicate}") {
        override val arguments: List<NamedNavArgument> = listOf(
            navArgument("silo") {
                type = NavType.StringType
            },
            navArgument("predicate") {
                type = NavType.StringType
                nullable = true
            },
            navArgument("savePredicate") {
                type = NavType.BoolType
            }
        )

        /**
         * silo is a non-null String inserted as is; a null predicate becomes "null" and any other
         * value is encoded. Example: ("stock", null, false) gives second =
         * "home/refinement/stock/null/false".
         */
        fun buildRoute(silo: String, predicate: String?, savePredicate: Boolean): Pair<String, String> {
            val filteredRoute = route.replace("{silo}", silo)
            val null_ = "null"
            val filteredRoute1 = filteredRoute.replace("{predicate}", predicate?.let { predicate.base64UrlEncode() } ?: null_)
            val filteredRoute2 = filteredRoute1.replace("{savePredicate}", savePredicate.toString())
            return routePair().copy(second = filteredRoute2)
        }
    }

    object HomeRefinementMerlin : Route2("home/refinementMerlin/{silo}/{predicate}/{savePredicate}") {
        override val arguments: List<NamedNavArgument> = listOf(
            navArgument("silo") {
                type = NavType.StringType
            },
            navArgument("predicate") {
                type = NavType.StringType
                nullable = true
            },
            navArgument("savePredicate") {
                type = NavType.BoolType
            }
        )

        /**
         * Same steps as HomeRefinement.buildRoute, differing only in the refinementMerlin path
         * prefix.
         */
        fun buildRoute(silo: String, predicate: String?, savePredicate: Boolean): Pair<String, String> {
            val filteredRoute = route.replace("{silo}", silo)
            val null_ = "null"
            val filteredRoute1 = filteredRoute.replace("{predicate}", predicate?.let { predicate.base64UrlEncode() } ?: null_)
            val filteredRoute2 = filteredRoute1.replace("{savePredicate}", savePredicate.toString())
            return routePair().copy(second = filteredRoute2)
        }
    }

}
