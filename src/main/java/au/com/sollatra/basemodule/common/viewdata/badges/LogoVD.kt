package au.com.sollatra.basemodule.common.viewdata.badges

import java.io.Serializable

/** The logo a badge shows beside its text. */
data class LogoVD(
    val imageUrl: String? = null,
    val altText: String? = null,
) : Serializable
