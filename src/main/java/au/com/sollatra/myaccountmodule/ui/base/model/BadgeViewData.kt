package au.com.sollatra.myaccountmodule.ui.base.model

import java.io.Serializable

/** A badge of a my-account item as it is shown (written from app.myaccount.mapper.BadgeViewDataMapper). */
data class BadgeViewData(
    val title: String? = null,
    val description: String? = null
) : Serializable
