package au.com.sollatra.buyingmodule.ui.editorial.result.state

import java.io.Serializable

/**
 * What the results screen keeps of its editorial view across recreation: the silo searched
 * ([query]), the results page and whether the editorial results show.
 */
data class EditorialResultViewState(
    var query: String? = null,
    var page: Int? = null,
    var showEditorial: Boolean? = null
) : Serializable
