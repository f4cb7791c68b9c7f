/*
 * Open base for action data: each constructor value is optional and defaults to null, and
 * subclasses can override apiUrl.
 */
package com.sollatra.hmc.domain.model.action

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData

open class BaseHMCActionVD(
    override val actionType: String? = null,
    private val webUrl: String? = null,
    open val apiUrl: String? = null,
    private val method: String? = null,
    val openInExternalBrowser: Boolean? = null
) : ActionViewData()
