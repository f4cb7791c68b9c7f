package com.sollatra.hmc.domain.model.page

import au.com.sollatra.basemodule.viewdata.projectretail.PageViewData

/** The answer to a help-me-choose action: the action's type and the page it leads to. */
open class BaseHMCActionPageVD(
    val actionType: String? = null,
    val page: PageViewData? = null,
)
