package authordisplay

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData

/** The author section of the results' author card: who wrote the articles, and their page. */
class AuthorSectionViewData(
    val name: String? = null,
    val description: String? = null,
    val action: ActionViewData? = null
) : SectionViewData()
