package au.com.sollatra.buyingmodule.ui.editorial.detail.model

import java.io.Serializable

/**
 * The editorial detail screen's UI state: whether the item menu is shown. The screen saves it in
 * its instance state, so it is Serializable.
 */
data class EditorialDetailViewState(
    var isMenuShown: Boolean? = null
) : Serializable
