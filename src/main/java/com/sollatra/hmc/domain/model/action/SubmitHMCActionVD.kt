/*
 * Action data with a URL, parameter map and validation flag, each nullable.
 */
package com.sollatra.hmc.domain.model.action

import java.util.HashMap

class SubmitHMCActionVD(
    override val actionType: String?,
    override var url: String?,
    private val method: String?,
    val parameters: HashMap<String, String>?,
    private val checkForValidation: Boolean?
) : BaseHMCActionVD()
