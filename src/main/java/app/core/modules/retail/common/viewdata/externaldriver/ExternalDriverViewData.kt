package app.core.modules.retail.common.viewdata.externaldriver

import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData

/** The external driver section of a listing ("externalDriver"): a heading, its button's text and its link's text. */
open class ExternalDriverViewData(
    val title: String? = null,
    val buttonText: String? = null,
    val linkText: String? = null
) : SectionViewData("externalDriver")
