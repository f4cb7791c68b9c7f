/*
 * Action data with a URL and a required new-window flag.
 */
package com.sollatra.hmc.domain.model.action

class NavigateHMCActionVD(
    override val actionType: String?,
    override var url: String?,
    val openLinkInNewWindow: Boolean
) : BaseHMCActionVD()
