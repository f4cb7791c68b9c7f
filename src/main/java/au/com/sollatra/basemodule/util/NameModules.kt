/*
 * Gives each module constant a string identifier through id. Every id here is distinct.
 */
package au.com.sollatra.basemodule.util

enum class NameModules(val id: String) {
    MERLIN_HOME_ID("MerlinHome"),
    MERLIN_EDITORIAL_DETAIL_ID("MerlinEditorialDetail"),
    MERLIN_REFINEMENT_ID("MerlinRefinement"),
    MERLIN_STOCK_DETAILS_ID("MerlinStockDetails"),
    MERLIN_GALLERY_ID("MerlinGallery"),
    MERLIN_SELL_ID("MerlinSell"),
    MERLIN_SAVED_CAR("MerlinSavedCar")
}
