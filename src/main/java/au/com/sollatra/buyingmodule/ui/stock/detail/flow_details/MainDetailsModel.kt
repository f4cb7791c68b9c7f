package au.com.sollatra.buyingmodule.ui.stock.detail.flow_details

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import java.io.Serializable

/**
 * What the listing screens hand the detail host under the "mainActionType" extra: the action that
 * opened the detail, the listing's id and silo, and where the user came from. Every field but the
 * action has a default, so each caller names only what it knows; deep links give the item url
 * instead of an id.
 */
data class MainDetailsModel(
    val shouldBypassAdScreen: Boolean = false,
    val actionViewData: ActionViewData? = null,
    val productUniqueID: String? = null,
    val productType: String? = null,
    val isGts: Boolean = false,
    val predicate: String? = null,
    val pageNumber: String? = null,
    val selectedPosition: Int = 0,
    val url: String? = null,
    val stockId: String? = null,
    val isInternalNavigation: Boolean? = null,
    val isFromShowcar: Int? = null,
    val isFromRelatedExperience: Boolean = false,
    val photosItems: ArrayList<String?>? = null
) : Serializable
