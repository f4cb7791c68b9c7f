/*
 * Carries a selection change at an index, with optional callbacks for new dropdown options and
 * loading; each instance gets its own empty parameters map by default.
 */
package au.com.sollatra.bellobasemodule.compose.domain.model.actions

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.bellobasemodule.compose.domain.model.components.DropdownOptionsComposeComponentVD

data class FormSelectionChangeActionVD(
    override var url: String?,
    val index: Int,
    val onContentValueChange: ((List<DropdownOptionsComposeComponentVD>, Int) -> Unit)? = null,
    val onLoading: (() -> Unit)? = null,
    val parameters: HashMap<String, String> = HashMap(),
) : ActionViewData()
