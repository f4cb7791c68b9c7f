package au.com.sollatra.membershipmodule.ui.savedCars.list.model

import java.io.Serializable

/**
 * The member's saved cars: one page of items and where that page stands. items is a mutable
 * list, so a car the member removes can be taken out of the list shown without a reload.
 */
data class SavedCarsData(
    val items: ArrayList<SavedCarItem>? = null,
    val paging: SavedCarsPaging? = null
) : Serializable
