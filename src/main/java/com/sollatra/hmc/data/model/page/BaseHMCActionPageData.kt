package com.sollatra.hmc.data.model.page

import au.com.sollatra.basemodule.api.data.commons.TypeData

/** The API's answer to a help-me-choose action: the action's type and the page it leads to. */
open class BaseHMCActionPageData(
    val actionType: String? = null,
    val page: BaseHMCPageData? = null,
) : TypeData()
