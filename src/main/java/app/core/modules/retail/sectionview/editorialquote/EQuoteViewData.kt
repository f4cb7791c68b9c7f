package app.core.modules.retail.sectionview.editorialquote

import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData

/** An article's quote: the quoted text and who said it. */
class EQuoteViewData(
    val value: String? = null,
    val citation: String? = null
) : SectionViewData("quote")
