/*
 * Serializable sign-out result for the UI; both fields may be null.
 */
package com.sollatra.au.globalmembershipmodule.ui.signout.model

import java.io.Serializable

data class SignOutViewData(
    val memberId: String?,
    val ssoPath : String?
) : Serializable
