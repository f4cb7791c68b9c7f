package au.com.sollatra.sellmodule.payment.ui.page.model.field

import java.io.Serializable

/**
 * The details of a package or payment item: its colour ("#RRGGBB"), its price text ("Free" or an amount) and
 * its feature lines (dropdownItems, each with the option text shown).
 */
data class ItemDetails(
    val color: String? = null,
    val price: String? = null,
    val dropdownItems: List<DropdownItemModel>? = null
) : Serializable
