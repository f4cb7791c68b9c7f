package au.com.sollatra.myaccountmodule.ui.base.model

import java.io.Serializable

/** A badge of a my-account item as it is shown (as app.myaccount.mapper.BadgeViewDataMapper makes it). */
data class BadgeViewData(
    val title: String? = null,
    val description: String? = null
) : Serializable
