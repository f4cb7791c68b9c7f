package app.core.modules.retail.sectionview.html.model

import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData

/** An article's html section: the html it shows. */
class HtmlViewData(val html: String? = null) : SectionViewData("html")
